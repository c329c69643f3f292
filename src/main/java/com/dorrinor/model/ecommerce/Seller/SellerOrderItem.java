/*
 * Holds one order row as Strings: order and user identifiers, product name, amount and item count,
 * date, status and payment gateway. There are two constructors. Gson uses the empty one and then
 * sets fields by reflection, while code can use the eight-argument one to build a row directly.
 */
package com.dorrinor.model.ecommerce.Seller;

/**
 * Its fields carry no SerializedName names, so JSON keys have to match the Java field names exactly, for
 * example order_no, total_amount or payment_gateway.
 */
public class SellerOrderItem {

    private String order_no;

    private String user_id;

    private String product_name;

    /**
     * total_amount and total_item stay as text, so summing or comparing them needs parsing first;
     * a JSON number 250.5 arrives as the string "250.5".
     */
    private String total_amount;

    private String total_item;

    private String order_date;

    private String order_status;

    private String payment_gateway;

    /**
     * All eight parameters are Strings, so the compiler cannot catch two swapped arguments; the
     * order is order_no, user_id, product_name, total_amount, total_item, order_date,
     * order_status, payment_gateway, matching the field declarations.
     */
    public SellerOrderItem(String order_no, String user_id, String product_name, String total_amount, String total_item, String order_date, String order_status, String payment_gateway) {
        this.order_no = order_no;
        this.user_id = user_id;
        this.product_name = product_name;
        this.total_amount = total_amount;
        this.total_item = total_item;
        this.order_date = order_date;
        this.order_status = order_status;
        this.payment_gateway = payment_gateway;
    }

    public SellerOrderItem() {
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPayment_gateway() {
        return payment_gateway;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_item() {
        return total_item;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPayment_gateway(String payment_gateway) {
        this.payment_gateway = payment_gateway;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_item(String total_item) {
        this.total_item = total_item;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
