package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for reviews. It maps the keys "success" and "data" onto the fields named by
 * SerializedName.
 */
public class Reviews {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<ReviewsItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ReviewsItem> getData() {
        return data;
    }

    public void setData(List<ReviewsItem> data) {
        this.data = data;
    }
}
