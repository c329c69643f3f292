/*
 * Gson wrapper for a response whose "data" array becomes CourseFaqModelData entries and whose
 * "success" stays as a string. A null list means the key was absent or null.
 */
package com.dorrinor.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseFaqModel {
    @SerializedName("data")
    private List<CourseFaqModelData> data;
    @SerializedName("success")
    private String success;

    public List<CourseFaqModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<CourseFaqModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
