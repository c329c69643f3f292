/*
 * Maps a website response: Gson fills "data" as a list of AffiliateWebsiteModelData and "success"
 * as text. getData returns the held list itself rather than a copy.
 */
package com.dorrinor.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateWebsiteModel {

    @SerializedName("data")
    private List<AffiliateWebsiteModelData> data;
    @SerializedName("success")
    private String success;

    public List<AffiliateWebsiteModelData> getData() {
        return data;
    }

    public void setData(List<AffiliateWebsiteModelData> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
