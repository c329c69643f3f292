/*
 * Binds a response's "success" key as a String and its "data" array as a list of
 * TutorCoursePackageModelList, through Gson's SerializedName keys.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCoursePackageModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCoursePackageModelList> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns null if the data key was missing when Gson filled this object.
     */
    public List<TutorCoursePackageModelList> getData() {
        return data;
    }

    public void setData(List<TutorCoursePackageModelList> data) {
        this.data = data;
    }
}
