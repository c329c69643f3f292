/*
 * Wraps a Gson-parsed response: the "data" array becomes LargeSliderItem objects and "success"
 * stays a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LargeSlider {
    @SerializedName("data")
    private List<LargeSliderItem> data;
    @SerializedName("success")
    private String success;

    public List<LargeSliderItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Replaces the list reference outright; passing null clears it.
     */
    public void setData(List<LargeSliderItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
