/*
 * Wraps one response: "data" becomes the list of EcoRecommednedItem and "success" a String, and
 * getData hands back that same list instance rather than a copy.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoRecommended {

    @SerializedName("data")
    private List<EcoRecommednedItem> data;

    @SerializedName("success")
    private String success;

    public List<EcoRecommednedItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoRecommednedItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
