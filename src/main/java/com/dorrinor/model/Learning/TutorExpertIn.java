package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Response wrapper for a tutor's areas of expertise. It maps "success" and "data" through b_2, and
 * success is held as text.
 */
public class TutorExpertIn {

    @b_2("success")
    private String success;

    @b_2("data")
    private List<TutorExpertInData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<TutorExpertInData> getData() {
        return data;
    }

    public void setData(List<TutorExpertInData> data) {
        this.data = data;
    }
}
