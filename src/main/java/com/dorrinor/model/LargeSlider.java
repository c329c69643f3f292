package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for slider entries, with items under "data" and the status text under "success".
 */
public class LargeSlider {
    @b_2("data")
    private List<LargeSliderItem> data;
    @b_2("success")
    private String success;

    public List<LargeSliderItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<LargeSliderItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
