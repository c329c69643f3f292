package com.dorrinor.model.ecommerce;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class BestSellerItem {

    private String name;
    /**
     * store_logo and store_image keep the reply's key names; renaming them leaves them null.
     */
    private String store_logo;
    private String store_image;

    public String getName() {
        return name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_image() {
        return store_image;
    }
}
