/*
 * Gson wrapper whose "data" array becomes StudentProfileData entries and whose "success" value is
 * kept as a string.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentProfile {
    @SerializedName("data")
    private List<StudentProfileData> data;
    @SerializedName("success")
    private String success;

    public List<StudentProfileData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<StudentProfileData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
