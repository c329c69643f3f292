/*
 * Wraps a Gson-parsed response: the "data" array becomes ExpertTutorItem objects and "success"
 * stays a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpertTutor {
    @SerializedName("data")
    private List<ExpertTutorItem> data;
    @SerializedName("success")
    private String success;

    /**
     * Hands back the stored list without copying, so a caller's edits change this object's data.
     */
    public List<ExpertTutorItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<ExpertTutorItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
