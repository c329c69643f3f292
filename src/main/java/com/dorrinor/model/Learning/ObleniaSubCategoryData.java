package com.dorrinor.model.Learning;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class ObleniaSubCategoryData {

    /**
     * The id is a String, so compare it with equals, not ==.
     */
    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
