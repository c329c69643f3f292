package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Response wrapper for the recommended course list. It maps the keys "success" and "data" through
 * the b_2 annotation.
 */
public class RecommendedCouses {

    @b_2("success")
    private String success;

    @b_2("data")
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
