package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for a success flag and a list of subscription rows.
 */
public class TutorCourseSubscriptionModel {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorCourseSubscriptionModelData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorCourseSubscriptionModelData> getData() {
        return data;
    }

    public void setData(List<TutorCourseSubscriptionModelData> data) {
        this.data = data;
    }
}
