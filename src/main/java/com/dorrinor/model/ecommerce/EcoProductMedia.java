/*
 * Gson fills the list of EcoProductMediaItem from the key "data" and the String success from
 * "success"; getData returns the held list itself, so changes to it show through this object.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoProductMedia {

    @SerializedName("data")
    private List<EcoProductMediaItem> data;

    @SerializedName("success")
    private String success;

    public List<EcoProductMediaItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoProductMediaItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
