/*
 * Holds one lesson of a video list as six Strings. These are filled either by Gson from JSON or by
 * the six-argument constructor, and are read or changed through plain getters and setters.
 */
package com.dorrinor.model.Learning.Tutor.Course;

/**
 * Has no SerializedName annotations, so the JSON keys must match these field names exactly.
 */
public class TutorVideoModelListItem {
    private String chapter_id;

    private String id;

    private String lesson_name;

    private String duration;

    private String lesson_no;

    private String video_link;

    /**
     * Parameters run id, chapter_id, lesson_no, lesson_name, duration, video_link, which is not
     * the order the fields are declared in. Since all six are Strings, swapped arguments still
     * compile, so callers must follow this parameter order.
     */
    public TutorVideoModelListItem(String id, String chapter_id, String lesson_no, String lesson_name, String duration, String video_link) {
        this.id = id;
        this.chapter_id = chapter_id;
        this.lesson_no = lesson_no;
        this.lesson_name = lesson_name;
        this.duration = duration;
        this.video_link = video_link;
    }

    /**
     * Leaves every field null. Gson can build the object through this constructor before filling
     * the fields from JSON.
     */
    public TutorVideoModelListItem() {
    }


    public String getChapter_id() {
        return chapter_id;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getLesson_no() {
        return lesson_no;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setLesson_no(String lesson_no) {
        this.lesson_no = lesson_no;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }
}
