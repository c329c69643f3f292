package com.dorrinor.model.Learning.Tutor.Course;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorAddCourseIncludeModelItem {

    /**
     * Stays null when the reply omits a key, so check before display.
     */
    private String id;
    private String title;
    private String message;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
