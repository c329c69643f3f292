/*
 * Gson response wrapper for top banners: "success" is kept as text, not a boolean, and "data"
 * becomes a list of TopBannerItem, left null when the key is absent.
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopBanner {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TopBannerItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TopBannerItem> getData() {
        return data;
    }

    public void setData(List<TopBannerItem> data) {
        this.data = data;
    }
}
