/*
 * Wraps a success string and a list of TutorReferModelData under the keys success and data, each
 * element holding one earnings total.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//Referral amount
public class TutorReferModel
{
    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private List<TutorReferModelData> data;

    /**
     * Returns the live list, or null when the data key was missing.
     */
    public List<TutorReferModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TutorReferModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
