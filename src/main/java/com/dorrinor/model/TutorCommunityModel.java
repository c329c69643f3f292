package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper whose list of TutorCommunityModelList comes from "data" and whose status comes from the
 * "success" text.
 */
public class TutorCommunityModel {
    @b_2("data")
    private List<TutorCommunityModelList> data;

    @b_2("success")
    private String success;

    public List<TutorCommunityModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TutorCommunityModelList> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
