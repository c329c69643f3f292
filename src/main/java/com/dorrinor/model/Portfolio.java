/*
 * Wraps a Gson-parsed response: the "data" array becomes PortfolioItem objects and "success" stays
 * a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Portfolio {
    /**
     * Null when "data" is absent, so guard before use.
     */
    @SerializedName("data")
    private List<PortfolioItem> data;
    @SerializedName("success")
    private String success;

    public List<PortfolioItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<PortfolioItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
