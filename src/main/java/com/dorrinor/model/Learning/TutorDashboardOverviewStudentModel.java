/*
 * Gson response wrapper whose "data" key becomes a list of TutorDashboardOverviewStudentModelList
 * from the Tutor package. "success" is held as a String, so callers compare text rather than test
 * a boolean, and absent keys leave fields null.
 */
package com.dorrinor.model.Learning;

import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewStudentModelList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorDashboardOverviewStudentModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorDashboardOverviewStudentModelList> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorDashboardOverviewStudentModelList> getData() {
        return data;
    }

    public void setData(List<TutorDashboardOverviewStudentModelList> data) {
        this.data = data;
    }
}
