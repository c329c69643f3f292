/*
 * One banner entry holding an id, a course_id and a cover_image as text; Gson matches JSON keys to
 * these field names as spelled, and the no-argument constructor leaves all three null until they
 * are set.
 */
package com.dorrinor.model.Learning;

public class TopBannerItem {

    private String id;

    private String course_id;

    private String cover_image;

    public TopBannerItem(String id, String course_id, String cover_image) {
        this.id = id;
        this.course_id = course_id;
        this.cover_image = cover_image;
    }

    public TopBannerItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }
}
