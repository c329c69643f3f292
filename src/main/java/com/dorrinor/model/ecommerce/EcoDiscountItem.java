package com.dorrinor.model.ecommerce;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class EcoDiscountItem {

    /**
     * The record's one field; a reply without an image key leaves it null.
     */
    private String image;

    public String getImage() {
        return image;
    }
}
