package com.dorrinor.model.ecommerce;

import f.m.e.b0.b_2;

import java.util.List;

public class EcomFromRetailer {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<EcomFromRetailerItem> data;

    public List<EcomFromRetailerItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcomFromRetailerItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
