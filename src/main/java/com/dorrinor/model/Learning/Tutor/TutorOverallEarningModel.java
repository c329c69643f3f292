/*
 * Binds a response's "success" key as a String and its "data" array as a list of
 * TutorOverallEarningModelList entries, through Gson's SerializedName keys.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tutor current overall earning model
 */
public class TutorOverallEarningModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorOverallEarningModelList> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Null if the data key was absent when Gson filled this object.
     */
    public List<TutorOverallEarningModelList> getData() {
        return data;
    }

    public void setData(List<TutorOverallEarningModelList> data) {
        this.data = data;
    }
}
