/*
 * Holds one response, with the banner list under "data" and the "success" value as text; getData
 * returns the same list object that is stored.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoTopBanners {

    @SerializedName("data")
    private List<EcoTopBannersItem> data;

    @SerializedName("success")
    private String success;

    public List<EcoTopBannersItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoTopBannersItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
