/*
 * Holds four strings bound by Gson to course_id, data, success and user_id. Both data and success
 * are single strings, so a JSON array under either key fails parsing.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

public class StudentDeleteWishlist {
    @SerializedName("course_id")
    private String course_id;
    @SerializedName("data")
    private String data;
    @SerializedName("success")
    private String success;
    @SerializedName("user_id")
    private String user_id;

    public String getCourse_id() {
        return course_id;
    }

    public String getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
