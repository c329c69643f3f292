package com.dorrinor.model.Affiliate;

import f.m.e.b0.b_2;

import java.util.List;

public class AffiliateYoutubeModel {

    @b_2("data")
    private List<AffiliateYoutubeModelData> data;
    @b_2("success")
    private String success;

    public List<AffiliateYoutubeModelData> getData() {
        return data;
    }

    public void setData(List<AffiliateYoutubeModelData> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
