package com.dorrinor.model.Learning.Tutor;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorAccountSetupModelList {

    /**
     * Both fields stay null when the reply omits their keys.
     */
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
