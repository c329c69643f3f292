package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper pairing a success flag with a list of package items.
 */
public class TutorCoursePackageModel {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorCoursePackageModelList> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorCoursePackageModelList> getData() {
        return data;
    }

    public void setData(List<TutorCoursePackageModelList> data) {
        this.data = data;
    }
}
