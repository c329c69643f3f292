/*
 * Represents one FAQ element from FaqModel. It adds created_at to the same id, title, message and
 * overall_rating strings, all bound by exact field-name match under default Gson naming.
 */
package com.dorrinor.model.Learning.CouseDetail;

public class FaqModelData {
    private String id;
    private String title;
    private String message;
    /**
     * The timestamp stays as the raw JSON string. Nothing here parses it, so ordering by this
     * field compares text, not time.
     */
    private String created_at;
    /**
     * Also text. A JSON number is stored in its literal form, such as "3".
     */
    private String overall_rating;

    public FaqModelData() {
    }

    /**
     * Positional constructor with no checks. The argument order must match the parameter list
     * exactly, because all five are strings.
     */
    public FaqModelData(String id, String title, String message, String created_at, String overall_rating) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.created_at = created_at;
        this.overall_rating = overall_rating;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOverall_rating() {
        return overall_rating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setOverall_rating(String overall_rating) {
        this.overall_rating = overall_rating;
    }
}
