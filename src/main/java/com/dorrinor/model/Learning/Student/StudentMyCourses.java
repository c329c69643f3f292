/*
 * Gson wrapper whose "data" array becomes StudentMyCoursesData entries, with "success" kept as a
 * string. The getter returns the stored list itself.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentMyCourses {

    @SerializedName("data")
    private List<StudentMyCoursesData> data;
    @SerializedName("success")
    private String success;

    public List<StudentMyCoursesData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<StudentMyCoursesData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
