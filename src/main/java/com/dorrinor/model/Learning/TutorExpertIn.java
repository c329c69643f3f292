package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for a tutor's areas of expertise. It maps "success" and "data" through SerializedName, and
 * success is held as text.
 */
public class TutorExpertIn {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorExpertInData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorExpertInData> getData() {
        return data;
    }

    public void setData(List<TutorExpertInData> data) {
        this.data = data;
    }
}
