/*
 * Maps product_id, seller_id and success as Strings through annotated keys. It has no data field,
 * unlike SellerProductDelete, so Gson ignores a data key in incoming JSON rather than raising an
 * error.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

public class SellerProductDisabled {

    @SerializedName("product_id")
    private String product_id;

    @SerializedName("seller_id")
    private String seller_id;

    @SerializedName("success")
    private String success;

    public String getProduct_id() {
        return product_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSuccess() {
        return success;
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
