/*
 * Maps a Gson response: "data" into a list of DealItem, "success" into a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Deal {
    @SerializedName("data")
    private List<DealItem> data;

    /**
     * Compare this as text, since a JSON true arrives as "true".
     */
    @SerializedName("success")
    private String success;

    public List<DealItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<DealItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
