package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for a profile reply; data is a list, so a caller wanting one tutor must check the list
 * for null or empty before taking an element.
 */
public class TutorProfileModel {

    @b_2("success")
    private String success;
    @b_2("data")
    private List<TutorProfileModelData> data;

    public List<TutorProfileModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TutorProfileModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
