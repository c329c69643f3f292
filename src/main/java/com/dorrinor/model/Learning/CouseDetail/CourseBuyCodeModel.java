/*
 * Holds four strings that Gson binds to the keys code, course_id, data and user_id. Unlike the
 * wrappers in this package, data is a single string rather than a list, so a JSON array or object
 * under "data" fails with a JsonSyntaxException instead of being parsed.
 */
package com.dorrinor.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

public class CourseBuyCodeModel {

    @SerializedName("code")
    private String code;
    @SerializedName("course_id")
    private String course_id;
    @SerializedName("data")
    private String data;
    @SerializedName("user_id")
    private String user_id;


    public String getCode() {
        return code;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getData() {
        return data;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCode(String code) {
        this.code = code;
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
