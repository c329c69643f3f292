/*
 * Holds one entry's id, tutor_id and cover_image strings, filled by Gson through the field names
 * or by the constructor.
 */
package com.dorrinor.model;

public class ExpertTutorItem {
    /**
     * id and tutor_id are separate values; the constructor takes id first, then tutor_id, then
     * cover_image.
     */
    private String id;
    private String tutor_id;
    private String cover_image;

    public ExpertTutorItem() {
    }

    public ExpertTutorItem(String id, String tutor_id, String cover_image) {
        this.id = id;
        this.tutor_id = tutor_id;
        this.cover_image = cover_image;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getId() {
        return id;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }
}
