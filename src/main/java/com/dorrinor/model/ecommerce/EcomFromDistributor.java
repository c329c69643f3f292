/*
 * Binds a distributor product-list JSON response with Gson: "success" as text and "data" as a list
 * of EcomFromDistributorItem records.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcomFromDistributor {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcomFromDistributorItem> data;

    /**
     * Returns the stored list reference directly; a missing "data" key leaves it null, so check
     * before looping.
     */
    public List<EcomFromDistributorItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcomFromDistributorItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
