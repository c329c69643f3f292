/*
 * Parses a trending-list JSON response with Gson, binding "success" as text and the "data" array
 * as EcoTrendingItem entries.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoTrending {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoTrendingItem> data;

    /**
     * Hands back the same list Gson built, not a copy; it is null if "data" was absent.
     */
    public List<EcoTrendingItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoTrendingItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
