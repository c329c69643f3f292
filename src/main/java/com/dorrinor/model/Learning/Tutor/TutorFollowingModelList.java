package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper with a list of following entries.
 */
public class TutorFollowingModelList {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorFollowingModelListItem> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorFollowingModelListItem> getData() {
        return data;
    }

    public void setData(List<TutorFollowingModelListItem> data) {
        this.data = data;
    }
}
