/*
 * Wraps a Gson-parsed response: the "data" array becomes ProductItem objects and "success" stays a
 * string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {
    @SerializedName("data")
    private List<ProductItem> data;
    @SerializedName("success")
    private String success;

    public List<ProductItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setData(List<ProductItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
