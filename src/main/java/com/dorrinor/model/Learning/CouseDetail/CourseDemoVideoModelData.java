/*
 * Describes one element of CourseDemoVideoModel's data list as seven plain strings with no
 * @SerializedName. Under Gson's default naming, each JSON key must therefore match its field name
 * exactly, for example course_thumbnail. Renaming a field silently stops it from being filled.
 */
package com.dorrinor.model.Learning.CouseDetail;

public class CourseDemoVideoModelData {

    private String ttableid;
    private String course_id;
    private String course_name;
    /**
     * Stored as text, not as a number. A JSON value of 2 arrives as "2".
     */
    private String course_hour;
    private String course_thumbnail;
    private String course_video;
    private String chapter_id;

    /**
     * When a no-argument constructor exists, Gson calls it, so every field starts as null until a
     * matching key is read.
     */
    public CourseDemoVideoModelData() {
    }

    /**
     * Builds an entry by hand. Arguments are assigned positionally with no checks, so swapping two
     * strings such as course_thumbnail and course_video compiles but stores each under the wrong
     * field.
     */
    public CourseDemoVideoModelData(String ttableid, String course_id, String course_name, String course_hour, String course_thumbnail, String course_video, String chapter_id) {
        this.ttableid = ttableid;
        this.course_id = course_id;
        this.course_name = course_name;
        this.course_hour = course_hour;
        this.course_thumbnail = course_thumbnail;
        this.course_video = course_video;
        this.chapter_id = chapter_id;
    }

    public String getTtableid() {
        return ttableid;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_hour() {
        return course_hour;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getCourse_video() {
        return course_video;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setTtableid(String ttableid) {
        this.ttableid = ttableid;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_hour(String course_hour) {
        this.course_hour = course_hour;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }

    public void setCourse_video(String course_video) {
        this.course_video = course_video;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }
}
