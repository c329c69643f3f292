/*
 * Holds one product row of a seller's listing as strings from JSON. Status, price and discount are
 * returned as sent, so any number work or status matching has to parse or compare the raw text.
 */
package com.dorrinor.model.ecommerce.Seller;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class SellerProductListingItem {

    private String id;
    private String product_name;
    private String product_price;
    private String product_discount;
    private String product_status;
    private String product_image;

    public String getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getProduct_status() {
        return product_status;
    }

    public String getProduct_image() {
        return product_image;
    }
}
