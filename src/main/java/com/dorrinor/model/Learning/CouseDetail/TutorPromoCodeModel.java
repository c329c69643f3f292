package com.dorrinor.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper whose "data" array becomes TutorPromoCodeModelList entries and whose "success"
 * value is kept as a string.
 */
public class TutorPromoCodeModel {

    @SerializedName("data")
    private List<TutorPromoCodeModelList> data;

    @SerializedName("success")
    private String success;


    public List<TutorPromoCodeModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TutorPromoCodeModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
