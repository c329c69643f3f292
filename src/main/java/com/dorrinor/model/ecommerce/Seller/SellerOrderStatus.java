/*
 * Groups order_no, order_status and email with data and success, all plain Strings mapped through
 * the annotated keys. With Gson's defaults a null field is left out, so an instance with only
 * order_no set serializes to a one-key object.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

public class SellerOrderStatus {

   @SerializedName("order_no")
    private String order_no;

   @SerializedName("order_status")
    private String order_status;

   @SerializedName("email")
    private String email;

   /**
    * data here is a single String, not a list as in SellerOrder, so a JSON array or object under
    * that key makes Gson fail.
    */
   @SerializedName("data")
    private String data;

   @SerializedName("success")
    private String success;

    public String getData() {
        return data;
    }

    public String getEmail() {
        return email;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
