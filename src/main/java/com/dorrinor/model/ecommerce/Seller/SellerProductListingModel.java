package com.dorrinor.model.ecommerce.Seller;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Response wrapper holding the seller's product listing items under data.
 */
public class SellerProductListingModel {

    /**
     * data is null when the key is absent, so a caller should check it before iterating.
     */
    @b_2("data")
    private List<SellerProductListingItem> data;

    @b_2("success")
    private String success;

    public List<SellerProductListingItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SellerProductListingItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
