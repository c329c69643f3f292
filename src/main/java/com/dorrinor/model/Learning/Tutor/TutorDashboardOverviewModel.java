package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper with a list of follower totals.
 */
public class TutorDashboardOverviewModel {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorDashboardOverviewModelList> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorDashboardOverviewModelList> getData() {
        return data;
    }

    public void setData(List<TutorDashboardOverviewModelList> data) {
        this.data = data;
    }
}
