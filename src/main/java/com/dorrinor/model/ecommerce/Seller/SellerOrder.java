/*
 * Wraps a JSON array of SellerOrderItem under the data key plus a success string; Gson leaves data
 * null if the key is absent and gives an empty list for [].
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerOrder {

   @SerializedName("data")
    private List<SellerOrderItem> data;

   @SerializedName("success")
    private String success;

    public List<SellerOrderItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SellerOrderItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
