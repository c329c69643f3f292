package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for a tutor list, with items under "data" and the status text under "success".
 */
public class ExpertTutor {
    @b_2("data")
    private List<ExpertTutorItem> data;
    @b_2("success")
    private String success;

    public List<ExpertTutorItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<ExpertTutorItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
