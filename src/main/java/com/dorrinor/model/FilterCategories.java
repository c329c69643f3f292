/*
 * Wraps a Gson-parsed response: the "data" array becomes FilterCategoriesItem objects and
 * "success" stays a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterCategories {
    @SerializedName("data")
    private List<FilterCategoriesItem> data;

    /**
     * A numeric JSON value such as 1 is stored as "1", so compare it as text.
     */
    @SerializedName("success")
    private String success;

    public List<FilterCategoriesItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<FilterCategoriesItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
