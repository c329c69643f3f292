/*
 * Maps an institute response: Gson reads "data" into a list of AffiliateInsituteModelData and
 * "success" into text. The getter hands back the same list reference that was stored, not a copy.
 */
package com.dorrinor.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateInsituteModel {

    @SerializedName("data")
    private List<AffiliateInsituteModelData> data;
    @SerializedName("success")
    private String success;

    public List<AffiliateInsituteModelData> getData() {
        return data;
    }

    public void setData(List<AffiliateInsituteModelData> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
