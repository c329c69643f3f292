/*
 * Wraps a Gson-parsed response: the "data" array becomes TutorCommunityModelList objects and
 * "success" stays a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCommunityModel {
    @SerializedName("data")
    private List<TutorCommunityModelList> data;

    @SerializedName("success")
    private String success;

    public List<TutorCommunityModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Gson sets the field directly, so this is for building instances by hand.
     */
    public void setData(List<TutorCommunityModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
