/*
 * Holds a Gson-parsed response: the "data" array as a list of AppReviewModelData, and the
 * "success" value as text.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppReviewModel {
    @SerializedName("data")
    private List<AppReviewModelData> data;

    /**
     * Gson stores a JSON boolean or number here as its text, so true arrives as "true".
     */
    @SerializedName("success")
    private String success;

    public List<AppReviewModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AppReviewModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
