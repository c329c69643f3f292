package com.dorrinor.model.ecommerce;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class EcoProductMediaItem {

    /**
     * type is free text; nothing here limits which values media may pair with.
     */
    private String type;
    private String media;

    public String getType() {
        return type;
    }

    public String getMedia() {
        return media;
    }
}
