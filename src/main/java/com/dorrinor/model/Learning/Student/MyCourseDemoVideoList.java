package com.dorrinor.model.Learning.Student;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wraps the chapter entries of a demo video list with a success value.
 */
public class MyCourseDemoVideoList {

    @b_2("data")
    private List<MyCourseDemoVideoListData> data;
    @b_2("success")
    private String success;

    /**
     * Returns the stored list, or null when none was set.
     */
    public List<MyCourseDemoVideoListData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<MyCourseDemoVideoListData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
