/*
 * Gson wrapper whose "data" array becomes MyCourseAssignmentData entries and whose "success" value
 * is kept as text. The list may be null if the key is missing.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCourseAssignment {
    @SerializedName("data")
    private List<MyCourseAssignmentData> data;
    @SerializedName("success")
    private String success;

    public List<MyCourseAssignmentData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<MyCourseAssignmentData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
