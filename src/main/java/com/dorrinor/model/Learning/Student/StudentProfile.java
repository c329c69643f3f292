package com.dorrinor.model.Learning.Student;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps the profile entries with a success value.
 */
public class StudentProfile {
    @b_2("data")
    private List<StudentProfileData> data;
    @b_2("success")
    private String success;

    /**
     * Returns the stored list, or null when none was set.
     */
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
