/*
 * Holds one chapter row in id, course_id, chapter_no and chapter_name String fields. None is
 * annotated, so under Gson's default naming each field is filled from the key spelled exactly like
 * it.
 */
package com.dorrinor.model.Learning.Tutor.Course;

public class TutorCourseChapterModelList {


        private String chapter_name;

        private String chapter_no;

        private String course_id;

        private String id;

    /**
     * Keeps a no-argument constructor, which Java would otherwise drop because of the
     * four-argument one.
     */
    public TutorCourseChapterModelList() {

    }

    /**
     * The arguments run id, course_id, chapter_no, chapter_name. Swapping chapter_no and
     * chapter_name still compiles, since both are Strings.
     */
    public TutorCourseChapterModelList(String id, String course_id, String chapter_no, String chapter_name) {
        this.id = id;
        this.course_id = course_id;
        this.chapter_no = chapter_no;
        this.chapter_name = chapter_name;
    }

    public String getChapter_name() {
            return chapter_name;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public String getChapter_no() {
            return chapter_no;
        }

        public void setChapter_no(String chapter_no) {
            this.chapter_no = chapter_no;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
}
