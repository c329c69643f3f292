package com.dorrinor.model.Learning.CouseDetail;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps the FAQ entries with a success value.
 */
public class FaqModel {
    @b_2("data")
    private List<FaqModelData> data;
    @b_2("success")
    private String success;

    /**
     * Returns the same list instance that was stored, or null if none was set.
     */
    public List<FaqModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<FaqModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
