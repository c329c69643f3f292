/*
 * Wraps a sponsored-entries JSON response for Gson, with "success" as text and "data" as a list of
 * SponsoredItem entries.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sponsored {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SponsoredItem> data;

    /**
     * Gives back the same list object stored here; it is null when "data" was absent.
     */
    public List<SponsoredItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SponsoredItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
