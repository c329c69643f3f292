/*
 * One trending entry with three text fields: its own id, a product id and a cover image value.
 * Gson reads keys named exactly like the fields, so renaming a field breaks parsing unless
 * @SerializedName is added.
 */
package com.dorrinor.model.ecommerce;

public class EcoTrendingItem {

    private String id;

    private String product_id;

    private String cover_image;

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

    /**
     * Needed by Gson to create the object before filling fields; every field stays null until
     * then.
     */
    public EcoTrendingItem() {

    }

    /**
     * Both ids are Strings, so passing them in the wrong order is not caught by the compiler.
     */
    public EcoTrendingItem(String id, String product_id, String cover_image) {
        this.id = id;
        this.product_id = product_id;
        this.cover_image = cover_image;
    }
}
