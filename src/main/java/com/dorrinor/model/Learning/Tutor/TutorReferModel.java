package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

import java.util.List;

//Referral amount
public class TutorReferModel
{
    @b_2("success")
    private String success;
    @b_2("data")
    private List<TutorReferModelData> data;

    public List<TutorReferModelData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<TutorReferModelData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
