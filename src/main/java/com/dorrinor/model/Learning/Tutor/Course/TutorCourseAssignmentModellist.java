package com.dorrinor.model.Learning.Tutor.Course;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps the assignment list. data stays null when unset, so guard it before reading size or
 * iterating.
 */
public class TutorCourseAssignmentModellist {

    @b_2("data")
    private List<TutorCourseAssignmentModellistItem> data;

    @b_2("success")
    private String success;

    public List<TutorCourseAssignmentModellistItem> getData() {
        return data;
    }

    public void setData(List<TutorCourseAssignmentModellistItem> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
