/*
 * Wraps one response: "data" becomes the list of EcoSuggestItem and "success" a String, and both
 * are null when their keys are absent.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoSuggest {

    @SerializedName("data")
    private List<EcoSuggestItem> data;

    @SerializedName("success")
    private String success;

    public List<EcoSuggestItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoSuggestItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
