/*
 * Holds one total_students count as a String. Under Gson's default naming it is read from the key
 * of the same name, and callers parse it for arithmetic.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * Tutor dashboard overview student model list
 */
public class TutorDashboardOverviewStudentModelList {

    private String total_students;

    public TutorDashboardOverviewStudentModelList(String total_students) {
        this.total_students = total_students;
    }

    public TutorDashboardOverviewStudentModelList() {
    }

    public String getTotal_students() {
        return total_students;
    }

    public void setTotal_students(String total_students) {
        this.total_students = total_students;
    }
}
