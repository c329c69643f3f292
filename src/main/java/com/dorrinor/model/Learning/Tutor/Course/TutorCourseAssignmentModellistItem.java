/*
 * Holds one assignment row in assignment, course_name, id and updated_at String fields. None
 * carries @SerializedName, so under Gson's default naming each field is read from the JSON key
 * spelled exactly like it.
 */
package com.dorrinor.model.Learning.Tutor.Course;

public class TutorCourseAssignmentModellistItem {

        private String assignment;

        private String course_name;

        private String id;

        private String updated_at;

    /**
     * Keeps a no-argument constructor available, which Java drops once the four-argument
     * constructor below is declared.
     */
    public TutorCourseAssignmentModellistItem() {

    }

    /**
     * The arguments run id, course_name, assignment, updated_at, unlike the field order. Because
     * all are Strings, a swapped pair compiles and silently stores values in the wrong fields.
     */
    public TutorCourseAssignmentModellistItem(String id, String course_name, String assignment, String updated_at) {
        this.id = id;
        this.course_name = course_name;
        this.assignment = assignment;
        this.updated_at = updated_at;
    }

    public String getAssignment() {
            return assignment;
        }

        public void setAssignment(String assignment) {
            this.assignment = assignment;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
}
