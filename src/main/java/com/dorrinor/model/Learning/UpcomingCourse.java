package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Response wrapper for upcoming courses. It maps "success" and "data" through b_2, and success is
 * a String rather than a boolean.
 */
public class UpcomingCourse {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<UpcomingCourseItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<UpcomingCourseItem> getData() {
        return data;
    }

    public void setData(List<UpcomingCourseItem> data) {
        this.data = data;
    }
}
