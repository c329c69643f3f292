package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper whose list of TopBannerItem is read from "data" and whose status is read from "success".
 */
public class Topbanners {
    @b_2("data")
    private List<TopBannerItem> data;
    @b_2("success")
    private String success;


    public List<TopBannerItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TopBannerItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
