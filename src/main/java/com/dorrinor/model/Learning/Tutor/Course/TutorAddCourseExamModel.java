package com.dorrinor.model.Learning.Tutor.Course;

import f.m.e.b0.b_2;

/**
 * Holds an exam entry for one course. Its field set matches the detail model, so keep the
 * annotation keys distinct per class rather than the class names.
 */
public class TutorAddCourseExamModel {

    @b_2("course_id")
    private String course_id;

    @b_2("data")
    private String data;

    @b_2("success")
    private String success;

    @b_2("title")
    private String title;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
