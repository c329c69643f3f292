/*
 * Maps a response whose "data" key holds EcoRelatedItem elements and whose "success" key is read
 * as text; a missing key leaves its field null.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoRelated {

    @SerializedName("data")
    private List<EcoRelatedItem> data;

    @SerializedName("success")
    private String success;

    public List<EcoRelatedItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoRelatedItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
