/*
 * Holds one order's details for the seller as strings from JSON: order and product data, the
 * buyer's identity and contact, the shipping address split into pincode, area, city and state, and
 * the payment gateway. Every getter returns the stored text, or null for a missing key.
 */
package com.dorrinor.model.ecommerce.Seller;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class SellerOrderDetailModelItem {

    private String order_no;
    private String order_date;
    private String product_name;
    /**
     * Item count and amount are text; parse them before doing arithmetic, since a null or
     * non-numeric value makes a number parse throw.
     */
    private String total_item;
    private String total_amount;
    private String username;
    private String contact;
    private String shipping_address;
    private String pincode;
    private String area;
    private String city;
    private String state;
    private String payment_gateway;
    private String product_image;
    private String email;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTotal_item() {
        return total_item;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getUsername() {
        return username;
    }

    public String getContact() {
        return contact;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public String getPincode() {
        return pincode;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPayment_gateway() {
        return payment_gateway;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getEmail() {
        return email;
    }
}
