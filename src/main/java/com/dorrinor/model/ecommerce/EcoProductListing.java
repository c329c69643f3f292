package com.dorrinor.model.ecommerce;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Response wrapper pairing a list of EcoProductListingItem with a success value that is text, not
 * a boolean.
 */
public class EcoProductListing {

    @b_2("data")
    private List<EcoProductListingItem> data;

    @b_2("success")
    private String success;

    /**
     * Returns the stored list itself; null until set.
     */
    public List<EcoProductListingItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoProductListingItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
