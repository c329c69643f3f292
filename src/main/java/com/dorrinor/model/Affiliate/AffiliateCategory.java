/*
 * Wraps a category response: the "data" key becomes a list of AffiliateCategoryData entries and
 * "success" stays a string. If either key is missing from the JSON, Gson leaves that field null.
 */
package com.dorrinor.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateCategory {

    @SerializedName("data")
    private List<AffiliateCategoryData> data;
    @SerializedName("success")
    private String success;

    public List<AffiliateCategoryData> getData() {
        return data;
    }

    public void setData(List<AffiliateCategoryData> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
