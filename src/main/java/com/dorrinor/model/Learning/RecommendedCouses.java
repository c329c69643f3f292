package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for the recommended course list. It maps the keys "success" and "data" through
 * the SerializedName annotation.
 */
public class RecommendedCouses {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<RecommendedCourseItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<RecommendedCourseItem> getData() {
        return data;
    }

    public void setData(List<RecommendedCourseItem> data) {
        this.data = data;
    }
}
