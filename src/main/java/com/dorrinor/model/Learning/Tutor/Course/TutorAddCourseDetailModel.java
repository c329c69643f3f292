/*
 * Binds the course_id, data, success and title JSON keys to String fields through Gson. A payload
 * of {"course_id": 7} still parses, because Gson reads a JSON number into a String field as its
 * text, so getCourse_id() returns "7".
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddCourseDetailModel {

    @SerializedName("course_id")
    private String course_id;

    @SerializedName("data")
    private String data;

    /**
     * success is typed String, so any test of it compares text rather than a boolean.
     */
    @SerializedName("success")
    private String success;

    @SerializedName("title")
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
