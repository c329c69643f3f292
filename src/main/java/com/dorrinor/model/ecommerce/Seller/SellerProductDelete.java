/*
 * Maps product_id, seller_id, data and success through Gson's annotated keys, all as Strings, with
 * no checks in the accessors.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

public class SellerProductDelete {

    @SerializedName("product_id")
    private String product_id;

   @SerializedName("seller_id")
    private String seller_id;

    /**
     * data is a single String, so Gson accepts a quoted value or a number under that key but fails
     * if the key holds an array or object.
     */
    @SerializedName("data")
    private String data;

   @SerializedName("success")
    private String success;

    public String getData() {
        return data;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
