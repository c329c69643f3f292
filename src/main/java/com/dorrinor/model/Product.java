package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for products, with items under "data" and the status text under "success".
 */
public class Product {
    @b_2("data")
    private List<ProductItem> data;
    @b_2("success")
    private String success;

    public List<ProductItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<ProductItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
