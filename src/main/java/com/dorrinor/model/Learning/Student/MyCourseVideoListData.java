/*
 * Describes one lesson-level element of MyCourseVideoList with eleven unannotated strings. Under
 * Gson's default naming, each field is set only from a JSON key of exactly its name, and any key
 * that is missing leaves the field null after the no-argument constructor runs. Nothing here links
 * lessons to chapters or orders them; that grouping has to be done from these raw values by
 * whoever reads the list.
 */
package com.dorrinor.model.Learning.Student;

public class MyCourseVideoListData {

    private String id;
    private String ttableid;
    private String name;
    private String course_name;
    private String course_chapter;
    /**
     * Stored as text, like course_chapter. Comparing "9" with "10" as strings puts "10" first, so
     * numeric ordering needs a parse.
     */
    private String lesson_no;
    private String chapter_name;
    private String lesson_name;
    /**
     * The duration string is kept exactly as sent. Nothing converts it to a time unit here.
     */
    private String course_duration;
    private String video_link;
    private String video_image;

    public MyCourseVideoListData() {
    }

    /**
     * Takes all eleven fields positionally as strings. Because every parameter has the same type,
     * the compiler cannot catch arguments passed in the wrong order, for example video_link and
     * video_image swapped.
     */
    public MyCourseVideoListData(String id, String ttableid, String name, String course_name, String course_chapter, String lesson_no, String chapter_name, String lesson_name, String course_duration, String video_link, String video_image) {
        this.id = id;
        this.ttableid = ttableid;
        this.name = name;
        this.course_name = course_name;
        this.course_chapter = course_chapter;
        this.lesson_no = lesson_no;
        this.chapter_name = chapter_name;
        this.lesson_name = lesson_name;
        this.course_duration = course_duration;
        this.video_link = video_link;
        this.video_image = video_image;
    }

    public String getId() {
        return id;
    }

    public String getTtableid() {
        return ttableid;
    }

    public String getName() {
        return name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_chapter() {
        return course_chapter;
    }

    public String getLesson_no() {
        return lesson_no;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getCourse_duration() {
        return course_duration;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getVideo_image() {
        return video_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTtableid(String ttableid) {
        this.ttableid = ttableid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_chapter(String course_chapter) {
        this.course_chapter = course_chapter;
    }

    public void setLesson_no(String lesson_no) {
        this.lesson_no = lesson_no;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setCourse_duration(String course_duration) {
        this.course_duration = course_duration;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }
}
