/*
 * Maps a category-list JSON response with Gson: the "success" key fills a text field and the
 * "data" array becomes a list of EcoTopCategoriesItem entries.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoTopCategories {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcoTopCategoriesItem> data;

    /**
     * Returns the stored list itself, not a copy, so edits by a caller change this object; it is
     * null when the response had no "data" key.
     */
    public List<EcoTopCategoriesItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoTopCategoriesItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
