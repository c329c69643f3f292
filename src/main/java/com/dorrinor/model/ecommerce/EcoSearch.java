/*
 * Holds one search response: the list under "data" and the text of "success"; getData returns the
 * stored list instance, and null when "data" was absent.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoSearch {

    @SerializedName("data")
    private List<EcoSearchItem> data;

    @SerializedName("success")
    private String success;

    public List<EcoSearchItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoSearchItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
