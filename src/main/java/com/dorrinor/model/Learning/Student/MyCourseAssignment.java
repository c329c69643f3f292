package com.dorrinor.model.Learning.Student;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps the assignment entries with a success value.
 */
public class MyCourseAssignment {
    @b_2("data")
    private List<MyCourseAssignmentData> data;
    @b_2("success")
    private String success;

    /**
     * Returns the stored list itself, or null if none was set.
     */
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
