/*
 * Reads a manufacturer product-list JSON response through Gson, keeping "success" as text and
 * turning "data" into EcomFromManufacturerItem records.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcomFromManufacturer {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<EcomFromManufacturerItem> data;

    /**
     * The caller receives the very list held here, not a copy; it is null whenever the response
     * omitted "data".
     */
    public List<EcomFromManufacturerItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcomFromManufacturerItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
