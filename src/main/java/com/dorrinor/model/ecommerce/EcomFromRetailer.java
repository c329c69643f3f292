/*
 * Binds a retailer product-list JSON response via Gson: "success" as text and the "data" array as
 * EcomFromRetailerItem records.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcomFromRetailer {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcomFromRetailerItem> data;

    /**
     * Returns the held list, not a copy; null if "data" was missing, so guard before iterating.
     */
    public List<EcomFromRetailerItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcomFromRetailerItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
