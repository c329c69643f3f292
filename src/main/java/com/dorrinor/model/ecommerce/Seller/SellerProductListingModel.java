/*
 * Wraps a data array read element by element as SellerProductListingItem and a success string; a
 * missing data key leaves getData returning null, so callers must check before iterating.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerProductListingModel {

    @SerializedName("data")
    private List<SellerProductListingItem> data;

    @SerializedName("success")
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
