package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for a response body whose items sit under the "data" key and whose status is read from
 * "success".
 */
public class AppReviewModel {
    @b_2("data")
    private List<AppReviewModelData> data;

    @b_2("success")
    private String success;

    public List<AppReviewModelData> getData() {
        return data;
    }

    /**
     * The status is kept as a String, so any check on it has to compare text, not a boolean.
     */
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
