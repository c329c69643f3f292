package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Response wrapper for reviews. It maps the keys "success" and "data" onto the fields named by
 * b_2.
 */
public class Reviews {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<ReviewsItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ReviewsItem> getData() {
        return data;
    }

    public void setData(List<ReviewsItem> data) {
        this.data = data;
    }
}
