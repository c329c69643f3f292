/*
 * Wraps a JSON object whose data array Gson turns into a List of TutorAddCourseExamModelItemList
 * rows, using the field's generic type.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorAddCourseExamModelItem {

    /**
     * A missing or null data key leaves this field null rather than an empty list, so callers
     * check before iterating.
     */
    @SerializedName("data")
    private List<TutorAddCourseExamModelItemList> data;

    @SerializedName("success")
    private String success;

    public List<TutorAddCourseExamModelItemList> getData() {
        return data;
    }

    public void setData(List<TutorAddCourseExamModelItemList> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
