/*
 * Wraps a success string and a data array whose elements Gson reads as SellerOrderDetailModelItem;
 * the list is returned and replaced by reference, and stays null when the key is missing.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerOrderDetailModel {

   @SerializedName("data")
    private List<SellerOrderDetailModelItem> data;

   @SerializedName("success")
    private String success;

    public List<SellerOrderDetailModelItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SellerOrderDetailModelItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
