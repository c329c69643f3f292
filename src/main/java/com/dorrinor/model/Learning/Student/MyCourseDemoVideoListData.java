/*
 * Holds one element of MyCourseDemoVideoList's data as four strings matched to identically named
 * JSON keys.
 */
package com.dorrinor.model.Learning.Student;

public class MyCourseDemoVideoListData {

    private String id;
    private String course_id;
    /**
     * Kept as text, so ordering by it is lexical. For example, "10" sorts before "2" unless the
     * value is parsed to a number first.
     */
    private String chapter_no;
    private String chapter_name;

    public MyCourseDemoVideoListData() {
    }

    /**
     * Assigns id, course_id, chapter_no and chapter_name in that order without checks.
     */
    public MyCourseDemoVideoListData(String id, String course_id, String chapter_no, String chapter_name) {
        this.id = id;
        this.course_id = course_id;
        this.chapter_no = chapter_no;
        this.chapter_name = chapter_name;
    }

    public String getId() {
        return id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getChapter_no() {
        return chapter_no;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setChapter_no(String chapter_no) {
        this.chapter_no = chapter_no;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }
}
