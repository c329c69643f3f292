package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for offers, with items under "data" and the status text under "success".
 */
public class Offer {
    @b_2("data")
    private List<OfferItem> data;

    @b_2("success")
    private String success;

    public List<OfferItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<OfferItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
