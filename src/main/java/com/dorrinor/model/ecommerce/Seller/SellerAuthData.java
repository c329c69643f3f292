package com.dorrinor.model.ecommerce.Seller;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class SellerAuthData {

    /**
     * The id arrives as text and is kept as text, unparsed.
     */
    private String id;

    public String getId() {
        return id;
    }
}
