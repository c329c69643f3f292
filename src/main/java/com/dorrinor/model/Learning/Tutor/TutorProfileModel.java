/*
 * Wraps a success string and a list of TutorProfileModelData records under the JSON keys success
 * and data.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorProfileModel {

    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private List<TutorProfileModelData> data;

    /**
     * Returns the stored list itself, not a copy, and null when the key was absent.
     */
    public List<TutorProfileModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TutorProfileModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
