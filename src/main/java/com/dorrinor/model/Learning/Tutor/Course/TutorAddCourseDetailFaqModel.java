package com.dorrinor.model.Learning.Tutor.Course;

import f.m.e.b0.b_2;

/**
 * Holds a course FAQ entry: the course id, title and data text, plus the success and message reply
 * fields. Every value is a String and is null until set.
 */
public class TutorAddCourseDetailFaqModel {

    @b_2("course_id")
    private String course_id;

    @b_2("data")
    private String data;

    /**
     * Only this course-detail class has a message field. Code that reads a message from the other
     * models will get nothing from them.
     */
    @b_2("message")
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
