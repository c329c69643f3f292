/*
 * Binds a response's "success" key as a String and its "data" array as a list of
 * TutorPricingModelItem, using Gson's SerializedName keys.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorPricingModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorPricingModelItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Null when the data key was missing as Gson filled this object.
     */
    public List<TutorPricingModelItem> getData() {
        return data;
    }

    public void setData(List<TutorPricingModelItem> data) {
        this.data = data;
    }
}
