/*
 * Holds one entry with an id and a cover image value, both text, bound by Gson to JSON keys
 * spelled exactly like the fields.
 */
package com.dorrinor.model.ecommerce;

public class WhytoSellItem {
   private String id;

   private String cover_image;

    public String getCover_image() {
        return cover_image;
    }

    public String getId() {
        return id;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Required for Gson to instantiate before setting fields; both fields start null.
     */
    public WhytoSellItem() {

    }

    /**
     * Sets both fields; as both are Strings, reversed arguments are not caught at compile time.
     */
    public WhytoSellItem(String id, String cover_image) {
        this.id = id;
        this.cover_image = cover_image;
    }
}
