/*
 * Binds five JSON keys, each read as a String through SerializedName: success, data, mode,
 * course_id and validity. Because the keys are named in the annotations, a Java field can be
 * renamed without changing its key. Here data is a single string, not a list.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

public class TutorCoursePublishModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private String data;

    /**
     * Kept as raw text; nothing here limits it to a known set of modes.
     */
    @SerializedName("mode")
    private String mode;

    @SerializedName("course_id")
    private String course_id;

    @SerializedName("validity")
    private String validity;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Returned unparsed, so any date or duration meaning is up to the caller.
     */
    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
