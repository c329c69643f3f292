/*
 * Models one element of EcoRecommended's data list as three text fields; Gson matches the JSON
 * keys to the field names exactly and leaves absent keys null.
 */
package com.dorrinor.model.ecommerce;

public class EcoRecommednedItem {

    private String cover_image;
    private String id;
    private String product_id;

    public EcoRecommednedItem() {
    }

    /**
     * The arguments come in the order id, product_id, cover_image, which differs from the
     * declaration order; all three are Strings, so a swap compiles silently.
     */
    public EcoRecommednedItem(String id, String product_id, String cover_image) {
        this.id = id;
        this.product_id = product_id;
        this.cover_image = cover_image;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
