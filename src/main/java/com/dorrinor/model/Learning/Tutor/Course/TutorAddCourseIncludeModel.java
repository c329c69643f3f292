/*
 * Maps a JSON object whose data array Gson converts into a List of TutorAddCourseIncludeModelItem,
 * with success kept as text. A missing data key leaves getData() returning null.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorAddCourseIncludeModel {

    @SerializedName("data")
    private List<TutorAddCourseIncludeModelItem> data;

    @SerializedName("success")
    private String success;

    public List<TutorAddCourseIncludeModelItem> getData() {
        return data;
    }

    public void setData(List<TutorAddCourseIncludeModelItem> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
