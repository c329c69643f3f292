/*
 * Holds one course package offer as strings from JSON. Price and validity are text, so comparing
 * or totalling packages needs parsing, and type and mode are returned as sent without any check.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorCoursePackageModelList {

    private String id;
    private String title;
    private String sub_text;
    private String price;
    private String mode;
    private String type;
    private String validity;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_text() {
        return sub_text;
    }

    public String getPrice() {
        return price;
    }

    public String getMode() {
        return mode;
    }

    public String getType() {
        return type;
    }

    public String getValidity() {
        return validity;
    }
}
