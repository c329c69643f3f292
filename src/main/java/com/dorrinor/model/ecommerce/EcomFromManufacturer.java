package com.dorrinor.model.ecommerce;

import f.m.e.b0.b_2;

import java.util.List;

public class EcomFromManufacturer {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<EcomFromManufacturerItem> data;

    public List<EcomFromManufacturerItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcomFromManufacturerItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
