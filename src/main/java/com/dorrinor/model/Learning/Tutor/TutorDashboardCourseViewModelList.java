/*
 * Holds one total_course_view value as text. Without SerializedName, Gson's default naming reads
 * it from the key of the same name, and callers must parse it to get a number.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * Tutor dashboard course view model list
 */
public class TutorDashboardCourseViewModelList {

    private String total_course_view;

    public TutorDashboardCourseViewModelList(String total_course_view) {
        this.total_course_view = total_course_view;
    }

    public TutorDashboardCourseViewModelList() {
    }

    public String getTotal_course_view() {
        return total_course_view;
    }

    public void setTotal_course_view(String total_course_view) {
        this.total_course_view = total_course_view;
    }
}
