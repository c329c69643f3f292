package com.dorrinor.model.Learning.Student;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps the student's course entries with a success value.
 */
public class StudentMyCourses {

    @b_2("data")
    private List<StudentMyCoursesData> data;
    @b_2("success")
    private String success;

    /**
     * Returns the stored list, or null when none was set.
     */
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
