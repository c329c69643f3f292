package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for upcoming courses. It maps "success" and "data" through SerializedName, and success is
 * a String rather than a boolean.
 */
public class UpcomingCourse {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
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
