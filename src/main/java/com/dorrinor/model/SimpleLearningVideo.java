package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for learning videos, with items under "data" and the status text under "success".
 */
public class SimpleLearningVideo {
    @SerializedName("data")
    private List<SimpleLearningVideoItem> data;
    @SerializedName("success")
    private String success;

    public List<SimpleLearningVideoItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SimpleLearningVideoItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
