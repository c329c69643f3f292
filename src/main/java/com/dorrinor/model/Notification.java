/*
 * Wraps a Gson-parsed response: the "data" array becomes NotificationItem objects and "success"
 * stays a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notification {
    @SerializedName("data")
    private List<NotificationItem> data;

    @SerializedName("success")
    private String success;

    /**
     * Returns the live list or null, never a copy.
     */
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
