/*
 * Binds the chapter_name, chapter_no, course_id, data and success JSON keys to String fields
 * through Gson's @SerializedName. It stores a chapter's number and name against a course id, and
 * its setters accept null or empty text without any check.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddVideoCourseChapterModel {

    @SerializedName("chapter_name")
    private String chapter_name;

    /**
     * chapter_no is text, so ordering chapters needs numeric parsing; compared as strings, "10"
     * comes before "9".
     */
    @SerializedName("chapter_no")
    private String chapter_no;

    @SerializedName("course_id")
    private String course_id;

    @SerializedName("data")
    private String data;

    @SerializedName("success")
    private String success;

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
