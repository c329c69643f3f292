/*
 * Gson wrapper pairing a "data" array of FaqModelData with a textual "success" value. The stored
 * list is handed out directly, not copied.
 */
package com.dorrinor.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqModel {
    @SerializedName("data")
    private List<FaqModelData> data;
    @SerializedName("success")
    private String success;

    public List<FaqModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<FaqModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
