package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for learning videos, with items under "data" and the status text under "success".
 */
public class SimpleLearningVideo {
    @b_2("data")
    private List<SimpleLearningVideoItem> data;
    @b_2("success")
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
