/*
 * Represents one FAQ element from CourseFaqModel with four unannotated strings, each filled only
 * from a JSON key of the identical name.
 */
package com.dorrinor.model.Learning.CouseDetail;

public class CourseFaqModelData {
    private String id;
    private String title;
    private String message;
    /**
     * Kept as a string. A rating sent as the JSON number 4.5 is read as "4.5", and numeric
     * comparison needs an explicit parse.
     */
    private String overall_rating;

    public CourseFaqModelData() {
    }

    /**
     * Assigns the four values positionally without validation.
     */
    public CourseFaqModelData(String id, String title, String message, String overall_rating) {
        this.id = id;
        this.title = title;
        this.message = message;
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

    public void setOverall_rating(String overall_rating) {
        this.overall_rating = overall_rating;
    }
}
