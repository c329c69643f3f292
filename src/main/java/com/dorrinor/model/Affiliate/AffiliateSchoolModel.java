/*
 * Maps a school response: the JSON key "data" fills a list of AffiliateSchoolModelData and
 * "success" is kept as a string. A key missing from the JSON leaves its field null.
 */
package com.dorrinor.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateSchoolModel {

    @SerializedName("data")
    private List<AffiliateSchoolModelData> data;
    @SerializedName("success")
    private String success;

    public List<AffiliateSchoolModelData> getData() {
        return data;
    }

    public void setData(List<AffiliateSchoolModelData> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
