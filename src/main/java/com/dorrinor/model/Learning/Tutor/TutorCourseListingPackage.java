package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for a response with a success flag and a list of package entries.
 */
public class TutorCourseListingPackage {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorCourseListingPackageData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorCourseListingPackageData> getData() {
        return data;
    }

    public void setData(List<TutorCourseListingPackageData> data) {
        this.data = data;
    }
}
