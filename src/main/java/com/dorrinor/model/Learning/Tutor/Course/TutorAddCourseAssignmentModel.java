/*
 * Holds one JSON object as four String fields that Gson binds by their @SerializedName keys.
 * Renaming a Java field leaves the JSON shape unchanged, but editing an annotation string changes
 * which key is read and written.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddCourseAssignmentModel {

    /**
     * A key absent from the JSON leaves its field null, so the matching getter returns null rather
     * than an empty string.
     */
    @SerializedName("assignment")
    private String assignment;

    @SerializedName("course_id")
    private String course_id;

    @SerializedName("data")
    private String data;

    @SerializedName("success")
    private String success;

    public String getAssignment() {
        return assignment;
    }

    public void setAssignment(String assignment) {
        this.assignment = assignment;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
