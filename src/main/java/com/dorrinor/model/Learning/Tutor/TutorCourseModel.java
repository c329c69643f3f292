/*
 * Binds a response's "success" text and its "data" array of TutorCourseData records through Gson's
 * SerializedName keys.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCourseData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Null if the data key was absent when Gson filled this object.
     */
    public List<TutorCourseData> getData() {
        return data;
    }

    public void setData(List<TutorCourseData> data) {
        this.data = data;
    }
}
