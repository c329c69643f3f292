/*
 * Wraps one JSON response for Gson: the "data" array becomes a list of CTopicData and "success" is
 * kept as raw text. The getters return the stored references themselves, so a caller that edits
 * the list changes this object's state.
 */
package com.dorrinor.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CTopics {

    @SerializedName("data")
    private List<CTopicData> data;

    @SerializedName("success")
    private String success;

    public List<CTopicData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<CTopicData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
