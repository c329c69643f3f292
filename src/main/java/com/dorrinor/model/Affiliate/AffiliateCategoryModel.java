/*
 * Maps a category response envelope: Gson fills "data" as a list of AffiliateCategoryModelData and
 * "success" as text. getData returns the held list itself, so changes a caller makes to it show up
 * here.
 */
package com.dorrinor.model.Affiliate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AffiliateCategoryModel {

    @SerializedName("data")
    private List<AffiliateCategoryModelData> data;
    @SerializedName("success")
    private String success;

    public List<AffiliateCategoryModelData> getData() {
        return data;
    }

    public void setData(List<AffiliateCategoryModelData> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
