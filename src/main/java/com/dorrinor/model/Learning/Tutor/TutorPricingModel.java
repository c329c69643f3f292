package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper with a list of pricing items.
 */
public class TutorPricingModel {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorPricingModelItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorPricingModelItem> getData() {
        return data;
    }

    public void setData(List<TutorPricingModelItem> data) {
        this.data = data;
    }
}
