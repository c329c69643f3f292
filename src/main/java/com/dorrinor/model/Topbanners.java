/*
 * Wraps a Gson-parsed response: the "data" array becomes TopBannerItem objects and "success" stays
 * a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Topbanners {
    @SerializedName("data")
    private List<TopBannerItem> data;
    /**
     * Holds the raw text of the JSON "success" value, or null if absent.
     */
    @SerializedName("success")
    private String success;


    public List<TopBannerItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TopBannerItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
