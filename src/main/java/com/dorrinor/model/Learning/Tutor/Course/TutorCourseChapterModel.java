package com.dorrinor.model.Learning.Tutor.Course;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps the chapter list. data is null until set and is returned by reference.
 */
public class TutorCourseChapterModel {

    @b_2("data")
    private List<TutorCourseChapterModelList> data;

    @b_2("success")
    private String success;

    public List<TutorCourseChapterModelList> getData() {
        return data;
    }

    public void setData(List<TutorCourseChapterModelList> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
