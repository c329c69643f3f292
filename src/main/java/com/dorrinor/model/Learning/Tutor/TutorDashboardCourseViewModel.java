package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper with a list of course view totals.
 */
public class TutorDashboardCourseViewModel {
    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorDashboardCourseViewModelList> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorDashboardCourseViewModelList> getData() {
        return data;
    }

    public void setData(List<TutorDashboardCourseViewModelList> data) {
        this.data = data;
    }
}
