/*
 * Carries a Gson-parsed response whose "data" array becomes AppUpdateModelItem entries and whose
 * "success" flag stays a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppUpdateModel {
    @SerializedName("data")
    private List<AppUpdateModelItem> data;

    @SerializedName("success")
    private String success;

    /**
     * Returns the stored list itself, or null when "data" was absent from the JSON.
     */
    public List<AppUpdateModelItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<AppUpdateModelItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
