/*
 * Maps a YouTube-channel response: the JSON key "data" becomes a list of AffiliateYoutubeModelData
 * and "success" a string. Either field is null when its key is absent from the JSON.
 */
package com.dorrinor.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateYoutubeModel {

    @SerializedName("data")
    private List<AffiliateYoutubeModelData> data;
    @SerializedName("success")
    private String success;

    public List<AffiliateYoutubeModelData> getData() {
        return data;
    }

    public void setData(List<AffiliateYoutubeModelData> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
