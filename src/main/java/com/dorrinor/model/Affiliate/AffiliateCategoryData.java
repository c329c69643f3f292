package com.dorrinor.model.Affiliate;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class AffiliateCategoryData {

    /**
     * Gson leaves a field null when its key is missing from the reply.
     */
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
