/*
 * Holds one decoded app response: Gson reads the JSON key "data" into a list of
 * AffiliateAppsModelData and "success" into plain text, and the getters return both unchanged.
 */
package com.dorrinor.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateAppsModel {

    @SerializedName("data")
    private List<AffiliateAppsModelData> data;
    @SerializedName("success")
    private String success;

    public List<AffiliateAppsModelData> getData() {
        return data;
    }

    public void setData(List<AffiliateAppsModelData> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
