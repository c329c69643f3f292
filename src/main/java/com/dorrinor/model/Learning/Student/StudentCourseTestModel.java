/*
 * Gson wrapper whose "data" array becomes StudentCourseTestModelList entries and whose "success"
 * value stays as text. The list is null when the key is absent.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCourseTestModel {

    @SerializedName("data")
    private List<StudentCourseTestModelList> data;
    @SerializedName("success")
    private String success;

    public List<StudentCourseTestModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<StudentCourseTestModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
