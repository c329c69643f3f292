package com.dorrinor.model.Learning.CouseDetail;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps the course FAQ entries with a success value.
 */
public class CourseFaqModel {
    @b_2("data")
    private List<CourseFaqModelData> data;
    @b_2("success")
    private String success;

    /**
     * May return null when no list was set, so check before iterating.
     */
    public List<CourseFaqModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<CourseFaqModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
