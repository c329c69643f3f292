package com.dorrinor.model.ecommerce;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class EcoCartCountItem {

    /**
     * The count is held as text; nothing here turns it into a number.
     */
    private String count;

    public String getCount() {
        return count;
    }
}
