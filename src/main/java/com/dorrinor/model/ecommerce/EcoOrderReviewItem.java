/*
 * Holds one order summary for review as strings from JSON: order number and date, product name and
 * image, buyer name, billing and shipping addresses, contact and the money fields. Nothing derives
 * one value from another; each getter returns the stored text.
 */
package com.dorrinor.model.ecommerce;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class EcoOrderReviewItem {

    private String order_no;
    private String order_date;
    private String product_name;
    private String name;
    private String address;
    private String shipping_address;
    private String contact;
    /**
     * Price, discount, shipping charge and total are separate texts; any sum, or any check that
     * they add up, must parse them and cope with null.
     */
    private String product_price;
    private String product_discount;
    private String total_amount;
    private String product_shipping_charge;
    private String product_image;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public String getContact() {
        return contact;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getProduct_shipping_charge() {
        return product_shipping_charge;
    }

    public String getProduct_image() {
        return product_image;
    }
}
