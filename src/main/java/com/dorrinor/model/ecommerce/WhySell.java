/*
 * Binds a JSON response through Gson, reading "success" as text and the "data" array as
 * WhytoSellItem entries.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WhySell {
@SerializedName("success")
private String success;

@SerializedName("data")
private List<WhytoSellItem> data;

    /**
     * Returns the held list itself, not a copy; null if "data" was missing.
     */
    public List<WhytoSellItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<WhytoSellItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
