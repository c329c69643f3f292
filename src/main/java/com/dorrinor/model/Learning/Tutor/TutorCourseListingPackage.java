/*
 * Binds a response's "success" key as a String and its "data" array as a list of
 * TutorCourseListingPackageData, through Gson's SerializedName keys.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseListingPackage {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCourseListingPackageData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns null if the data key was absent when Gson filled this object, so check before
     * iterating.
     */
    public List<TutorCourseListingPackageData> getData() {
        return data;
    }

    public void setData(List<TutorCourseListingPackageData> data) {
        this.data = data;
    }
}
