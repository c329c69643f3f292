/*
 * Wraps a Gson-parsed response: the "data" array becomes DiscoverAppItem objects and "success"
 * stays a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscoverApps {
    /**
     * This is null, not empty, when the response omits "data", so check it before iterating.
     */
    @SerializedName("data")
    private List<DiscoverAppItem> data;

    @SerializedName("success")
    private String success;

    public List<DiscoverAppItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<DiscoverAppItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
