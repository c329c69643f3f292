/*
 * Wraps a JSON response for Gson, with "data" parsed into a list of CourseDemoVideoModelData and
 * "success" kept as text. A missing or null "data" key leaves the list null, so callers must check
 * it before iterating.
 */
package com.dorrinor.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseDemoVideoModel {

    @SerializedName("data")
    private List<CourseDemoVideoModelData> data;
    @SerializedName("success")
    private String success;


    public List<CourseDemoVideoModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<CourseDemoVideoModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
