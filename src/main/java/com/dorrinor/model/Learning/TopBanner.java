package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Response wrapper for top banners. It maps the keys "success" and "data" onto these fields.
 */
public class TopBanner {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TopBannerItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TopBannerItem> getData() {
        return data;
    }

    public void setData(List<TopBannerItem> data) {
        this.data = data;
    }
}
