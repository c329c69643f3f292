/*
 * Binds a response's "success" key as a String and its "data" array as a list of
 * TutorCourseSubscriptionModelData rows, using Gson's SerializedName keys.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseSubscriptionModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<TutorCourseSubscriptionModelData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Null when the data key was absent as Gson filled this object.
     */
    public List<TutorCourseSubscriptionModelData> getData() {
        return data;
    }

    public void setData(List<TutorCourseSubscriptionModelData> data) {
        this.data = data;
    }
}
