package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for a deals response, with items under "data" and the status text under "success".
 */
public class Deal {
    @b_2("data")
    private List<DealItem> data;

    @b_2("success")
    private String success;

    public List<DealItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<DealItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
