/*
 * Describes one element of MyCourseAssignment's list with four unannotated strings. Each is filled
 * only from a JSON key spelled exactly like the field, and is otherwise left null by the empty
 * constructor.
 */
package com.dorrinor.model.Learning.Student;

public class MyCourseAssignmentData {
    private String course_name;
    private String course_chapter;
    private String assignment;
    /**
     * The raw timestamp string as received. It is never parsed, so any sorting by it is lexical.
     */
    private String updated_at;

    public MyCourseAssignmentData() {
    }

    /**
     * Positional assignment of four strings with no validation.
     */
    public MyCourseAssignmentData(String course_name, String course_chapter, String assignment, String updated_at) {
        this.course_name = course_name;
        this.course_chapter = course_chapter;
        this.assignment = assignment;
        this.updated_at = updated_at;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_chapter() {
        return course_chapter;
    }

    public String getAssignment() {
        return assignment;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_chapter(String course_chapter) {
        this.course_chapter = course_chapter;
    }

    public void setAssignment(String assignment) {
        this.assignment = assignment;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
