/*
 * Maps a JSON object with course_id, user_id, data and success keys to String fields through Gson.
 * It pairs a course id with a user id and checks neither value.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddProductTransfer {

    @SerializedName("course_id")
    private String course_id;

    @SerializedName("data")
    private String data;

    @SerializedName("success")
    private String success;

    /**
     * Gson matches fields by key, not by position, so placing user_id last has no effect on
     * parsing.
     */
    @SerializedName("user_id")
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
