/*
 * Wraps a JSON reply whose data key holds an array of lesson entries, next to a success string.
 * Gson parses each entry into a TutorVideoModelListItem.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorVideoModelList {
    /**
     * The list stays null when the reply has no data key, so iterating it without a null check
     * would throw NullPointerException.
     */
    @SerializedName("data")
    private List<TutorVideoModelListItem> data;

    @SerializedName("success")
    private String success;

    public List<TutorVideoModelListItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TutorVideoModelListItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
