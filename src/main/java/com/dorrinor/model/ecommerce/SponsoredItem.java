/*
 * One sponsored entry with three text fields: its id, a product id and an ad image value. Gson
 * binds keys named exactly as the fields, so ad_image and product_id must keep their spelling.
 */
package com.dorrinor.model.ecommerce;

public class SponsoredItem {

    private String id;

    private String product_id;

    private String ad_image;

    public String getAd_image() {
        return ad_image;
    }

    public String getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Gson calls this and then fills fields reflectively, so all three start null.
     */
    public SponsoredItem() {
    }

    /**
     * Both ids are Strings; passing them in reverse order would still compile.
     */
    public SponsoredItem(String id, String product_id, String ad_image) {
        this.id = id;
        this.product_id = product_id;
        this.ad_image = ad_image;
    }
}
