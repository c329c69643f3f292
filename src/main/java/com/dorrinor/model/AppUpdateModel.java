package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for an update response; the items sit under "data" and the status under "success".
 */
public class AppUpdateModel {
    @b_2("data")
    private List<AppUpdateModelItem> data;

    @b_2("success")
    private String success;

    public List<AppUpdateModelItem> getData() {
        return data;
    }

    public String getSuccess() {
        // The status is kept as text exactly as it was sent, with no conversion to a boolean.
        return success;
    }

    public void setData(List<AppUpdateModelItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
