/*
 * Carries a JSON object with course_id, data, message, success and title keys as String fields
 * bound by Gson through @SerializedName. The class has no logic, so each getter returns exactly
 * what was last set or parsed.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddCourseDetailFaqModel {

    @SerializedName("course_id")
    private String course_id;

    @SerializedName("data")
    private String data;

    /**
     * Unlike TutorAddCourseDetailModel, this class also maps a message key, and a JSON object
     * without that key leaves this field null.
     */
    @SerializedName("message")
    private String message;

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
