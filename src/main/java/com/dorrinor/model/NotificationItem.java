package com.dorrinor.model;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class NotificationItem {

    private String title;
    private String message;
    private String date;
    private String photo;
    /**
     * Field names must match the reply's keys exactly, so action_url keeps its underscore;
     * renaming it leaves it unfilled.
     */
    private String action_url;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAction_url() {
        return action_url;
    }
}
