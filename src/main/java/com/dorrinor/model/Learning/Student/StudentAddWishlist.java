/*
 * Holds three strings that Gson binds to course_id, data and user_id. Here data is a single
 * string, so a JSON array or object under that key fails to parse rather than being stored.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

public class StudentAddWishlist {

    @SerializedName("course_id")
    private String course_id;
    @SerializedName("data")
    private String data;
    @SerializedName("user_id")
    private String user_id;

    public String getCourse_id() {
        return course_id;
    }

    public String getData() {
        return data;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
