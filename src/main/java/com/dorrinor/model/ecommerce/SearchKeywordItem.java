package com.dorrinor.model.ecommerce;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class SearchKeywordItem {

    /**
     * One keyword per record; the title is the whole of it.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}
