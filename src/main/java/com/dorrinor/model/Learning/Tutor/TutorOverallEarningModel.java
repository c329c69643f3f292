package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Tutor current overall earning model
 */
public class TutorOverallEarningModel {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorOverallEarningModelList> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorOverallEarningModelList> getData() {
        return data;
    }

    public void setData(List<TutorOverallEarningModelList> data) {
        this.data = data;
    }
}
