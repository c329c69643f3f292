/*
 * Holds one offer's id and image reference as strings, filled by Gson through the field names or
 * by the constructor.
 */
package com.dorrinor.model;

public class OfferItem {
    private String id;
    private String offer_image;

    /**
     * Gson can build instances through this no-argument constructor.
     */
    public OfferItem() {
    }

    public OfferItem(String id, String offer_image) {
        this.id = id;
        this.offer_image = offer_image;
    }

    public String getId() {
        return id;
    }

    public String getOffer_image() {
        return offer_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOffer_image(String offer_image) {
        this.offer_image = offer_image;
    }
}
