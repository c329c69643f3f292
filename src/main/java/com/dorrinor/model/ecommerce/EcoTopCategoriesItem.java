/*
 * Holds one category entry as three text values: an id, a name and an icon. Without
 * @SerializedName, Gson matches JSON keys to the field names exactly, so category_name and
 * category_icon must keep their underscores.
 */
package com.dorrinor.model.ecommerce;

public class EcoTopCategoriesItem {

    private String id;

    private String category_name;

    private String category_icon;

    public String getCategory_icon() {
        return category_icon;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gson uses this constructor and then sets the fields by reflection, so all three start as
     * null.
     */
    public EcoTopCategoriesItem() {
    }

    /**
     * Arguments follow the field order; all are Strings, so swapped name and icon would still
     * compile.
     */
    public EcoTopCategoriesItem(String id, String category_name, String category_icon) {
        this.id = id;
        this.category_name = category_name;
        this.category_icon = category_icon;
    }
}
