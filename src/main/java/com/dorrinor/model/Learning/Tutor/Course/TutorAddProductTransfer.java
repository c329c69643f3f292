package com.dorrinor.model.Learning.Tutor.Course;

import f.m.e.b0.b_2;

/**
 * Pairs a course_id with a user_id, plus the success and data reply fields. Both ids are plain
 * Strings with no format check.
 */
public class TutorAddProductTransfer {

    @b_2("course_id")
    private String course_id;

    @b_2("data")
    private String data;

    @b_2("success")
    private String success;

    @b_2("user_id")
    private String user_id;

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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
