package com.dorrinor.model;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper whose list of NotificationItem comes from "data" and whose status comes from the
 * "success" text.
 */
public class Notification {
    @b_2("data")
    private List<NotificationItem> data;

    @b_2("success")
    private String success;

    public List<NotificationItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<NotificationItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
