/*
 * Models one element of EcoTopBanners' data list. Gson fills id and offer_image by their exact
 * field names, and a missing key leaves its field null.
 */
package com.dorrinor.model.ecommerce;

public class EcoTopBannersItem {

    private String id;
    private String offer_image;

    public EcoTopBannersItem() {
    }

    public EcoTopBannersItem(String id, String offer_image) {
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
