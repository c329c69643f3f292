/*
 * Wraps a JSON object whose data array Gson turns into a List of TutorCourseChapterModelList rows,
 * with success kept as text. A missing data key leaves getData() returning null.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorCourseChapterModel {

    @SerializedName("data")
    private List<TutorCourseChapterModelList> data;

    @SerializedName("success")
    private String success;

    public List<TutorCourseChapterModelList> getData() {
        return data;
    }

    public void setData(List<TutorCourseChapterModelList> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
