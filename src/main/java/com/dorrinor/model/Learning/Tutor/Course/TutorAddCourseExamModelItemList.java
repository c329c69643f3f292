/*
 * Holds one exam row in five String fields that carry no @SerializedName. Under Gson's default
 * naming, the JSON keys must therefore be spelled exactly like the fields, and renaming a field
 * changes the key it reads.
 */
package com.dorrinor.model.Learning.Tutor.Course;

public class TutorAddCourseExamModelItemList {

        private String course_id;

        private String created_at;

        private String id;

        private String status;

        private String test_for;

    /**
     * Keeps a no-argument constructor available, which Java drops once the five-argument
     * constructor below is declared.
     */
    public TutorAddCourseExamModelItemList() {

    }

    /**
     * The arguments run id, course_id, test_for, created_at, status, which is not the field order.
     * Because every parameter is a String, a swapped pair still compiles; passing created_at
     * second, for example, would store a timestamp in course_id.
     */
    public TutorAddCourseExamModelItemList(String id,String course_id, String test_for, String created_at, String status) {
        this.id = id;
        this.course_id = course_id;
        this.test_for = test_for;
        this.created_at = created_at;
        this.status = status;
    }

    public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTest_for() {
            return test_for;
        }

        public void setTest_for(String test_for) {
            this.test_for = test_for;
        }
}
