/*
 * Holds one parsed response: Gson reads the JSON key "data" into the item list and "success" into
 * a String, so a JSON boolean true arrives as the text "true".
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoProductListing {

    @SerializedName("data")
    private List<EcoProductListingItem> data;

    @SerializedName("success")
    private String success;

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
