/*
 * Binds a response's "success" key as a String and its "data" array as a list of
 * TutorDashboardOverviewModelList entries, using Gson's SerializedName keys.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorDashboardOverviewModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorDashboardOverviewModelList> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Null if the data key was missing when Gson filled this object.
     */
    public List<TutorDashboardOverviewModelList> getData() {
        return data;
    }

    public void setData(List<TutorDashboardOverviewModelList> data) {
        this.data = data;
    }
}
