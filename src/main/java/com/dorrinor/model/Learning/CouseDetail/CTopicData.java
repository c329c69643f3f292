package com.dorrinor.model.Learning.CouseDetail;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class CTopicData {

    /**
     * Stays null if the reply has no title key.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}
