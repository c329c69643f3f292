/*
 * Wraps a success string and a data array of SellerProfileItem; an empty [] yields an empty list,
 * while a missing or null key leaves data null.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerProfileModel {

    @SerializedName("data")
    private List<SellerProfileItem> data;

    @SerializedName("success")
    private String success;

    public List<SellerProfileItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SellerProfileItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
