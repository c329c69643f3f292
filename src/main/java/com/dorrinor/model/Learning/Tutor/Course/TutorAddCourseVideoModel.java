/*
 * Represents one lesson tied to a course id and a chapter id, with a name, a number, a duration
 * and a video link, plus data and success. Gson binds all of these as String fields through
 * @SerializedName. The class only stores values and checks neither the order nor the uniqueness of
 * lesson numbers.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddCourseVideoModel {

    /**
     * Both chapter_id and course_id are held, and nothing here checks that the chapter belongs to
     * the course.
     */
    @SerializedName("chapter_id")
    private String chapter_id;

    @SerializedName("course_id")
    private String course_id;

    @SerializedName("data")
    private String data;

    /**
     * duration is free text, and the class does no parsing, so its unit and format depend entirely
     * on whoever fills it.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("lesson_name")
    private String lesson_name;

    /**
     * lesson_no is a String, so sorting by it is lexical unless it is parsed first: "10" sorts
     * before "2".
     */
    @SerializedName("lesson_no")
    private String lesson_no;

    @SerializedName("success")
    private String success;

    @SerializedName("video_link")
    private String video_link;

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getLesson_no() {
        return lesson_no;
    }

    public void setLesson_no(String lesson_no) {
        this.lesson_no = lesson_no;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }
}
