/*
 * Binds a response's "success" key as a String and its "data" array as a list of
 * TutorFollowingModelListItem entries, through Gson's SerializedName keys.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorFollowingModelList {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorFollowingModelListItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns null when the data key was absent as Gson filled this object.
     */
    public List<TutorFollowingModelListItem> getData() {
        return data;
    }

    public void setData(List<TutorFollowingModelListItem> data) {
        this.data = data;
    }
}
