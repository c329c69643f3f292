package com.dorrinor.model.Learning.Tutor.Course;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps a list of TutorAddCourseIncludeModelItem rows. data is null until set and is returned
 * without copying.
 */
public class TutorAddCourseIncludeModel {

    @b_2("data")
    private List<TutorAddCourseIncludeModelItem> data;

    @b_2("success")
    private String success;

    public List<TutorAddCourseIncludeModelItem> getData() {
        return data;
    }

    public void setData(List<TutorAddCourseIncludeModelItem> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
