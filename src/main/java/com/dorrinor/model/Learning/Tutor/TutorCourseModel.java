package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper whose data list holds TutorCourseData entries.
 */
public class TutorCourseModel {
    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorCourseData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorCourseData> getData() {
        return data;
    }

    public void setData(List<TutorCourseData> data) {
        this.data = data;
    }
}
