/*
 * Wraps a JSON object whose data array Gson maps, through the field's generic type, into a List of
 * TutorCourseAssignmentModellistItem rows.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseAssignmentModellist {

    /**
     * A missing or null data key leaves this field null, while an empty array yields an empty
     * list.
     */
    @SerializedName("data")
    private List<TutorCourseAssignmentModellistItem> data;

    @SerializedName("success")
    private String success;

    public List<TutorCourseAssignmentModellistItem> getData() {
        return data;
    }

    public void setData(List<TutorCourseAssignmentModellistItem> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
