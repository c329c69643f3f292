/*
 * Holds six text values, each bound by @SerializedName to the JSON key of the same name: success,
 * data, user_id, product_id, qty and price. No constructor is declared, so an instance starts with
 * all fields null and is filled by Gson or by the setters.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class EcoUpdateCart {

   @SerializedName("success")
   private String success;

    @SerializedName("data")
   private String data;

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("product_id")
    private String product_id;

    /**
     * Quantity and price are strings, so arithmetic needs parsing first; for example
     * Integer.parseInt("3") gives 3, but "3.0" or "" throws NumberFormatException.
     */
    @SerializedName("qty")
    private String qty;

    @SerializedName("price")
    private String price;

    /**
     * Here "data" is a single string, unlike the list-valued "data" in the other response
     * wrappers.
     */
    public String getData() {
        return data;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getQty() {
        return qty;
    }

    public String getSuccess() {
        return success;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
