/*
 * Wraps a Gson-parsed response: the "data" array becomes OfferItem objects and "success" stays a
 * string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {
    @SerializedName("data")
    private List<OfferItem> data;

    @SerializedName("success")
    private String success;

    public List<OfferItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Gson writes fields directly, so this setter is not needed for parsing.
     */
    public void setData(List<OfferItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
