/*
 * Holds one product record of nineteen string fields, from ids through price, tax, stock and
 * status. Gson fills it from JSON keys matching the field names, or the all-argument constructor
 * does. Nothing is parsed or checked: numeric values arrive as their JSON text and missing keys
 * stay null.
 */
package com.dorrinor.model;

public class ProductItem {
    private String id;
    private String category_id;
    private String seller_id;
    private String product_name;
    private String product_image;
    private String product_code;
    private String product_type;
    private String product_desc;
    private String product_tag;
    private String product_manufacturer;
    /**
     * Price, tax, shipping charge and discount are all kept as text, so a JSON 12.50 becomes
     * "12.50". Arithmetic needs parsing first, for example with Double.parseDouble, which throws
     * on null or non-numeric text.
     */
    private String product_price;
    private String product_tax;
    private String product_shipping_charge;
    private String product_discount;
    /**
     * Quantity is text too, so compare it only after parsing: as strings "10" sorts before "9".
     */
    private String product_qty;
    private String product_info;
    private String product_offer;
    private String discount_code;
    /**
     * Status is a string, so compare it with equals, not ==.
     */
    private String product_status;

    public ProductItem() {
    }

    /**
     * All nineteen parameters are String, so the compiler cannot catch two swapped arguments; pass
     * them in field declaration order, id first and product_status last.
     */
    public ProductItem(String id, String category_id, String seller_id, String product_name, String product_image, String product_code, String product_type, String product_desc, String product_tag, String product_manufacturer, String product_price, String product_tax, String product_shipping_charge, String product_discount, String product_qty, String product_info, String product_offer, String discount_code, String product_status) {
        this.id = id;
        this.category_id = category_id;
        this.seller_id = seller_id;
        this.product_name = product_name;
        this.product_image = product_image;
        this.product_code = product_code;
        this.product_type = product_type;
        this.product_desc = product_desc;
        this.product_tag = product_tag;
        this.product_manufacturer = product_manufacturer;
        this.product_price = product_price;
        this.product_tax = product_tax;
        this.product_shipping_charge = product_shipping_charge;
        this.product_discount = product_discount;
        this.product_qty = product_qty;
        this.product_info = product_info;
        this.product_offer = product_offer;
        this.discount_code = discount_code;
        this.product_status = product_status;
    }

    /**
     * The getters and setters only read and write fields, listed alphabetically rather than in
     * declaration order; none trims, validates or converts.
     */
    public String getCategory_id() {
        return category_id;
    }

    public String getDiscount_code() {
        return discount_code;
    }

    public String getId() {
        return id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_info() {
        return product_info;
    }

    public String getProduct_manufacturer() {
        return product_manufacturer;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_offer() {
        return product_offer;
    }

    /**
     * Returns the raw text, so parse it before adding tax or shipping: "100" + "5" as strings
     * gives "1005", not 105.
     */
    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_qty() {
        return product_qty;
    }

    public String getProduct_shipping_charge() {
        return product_shipping_charge;
    }

    public String getProduct_status() {
        return product_status;
    }

    public String getProduct_tag() {
        return product_tag;
    }

    public String getProduct_tax() {
        return product_tax;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setDiscount_code(String discount_code) {
        this.discount_code = discount_code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public void setProduct_discount(String product_discount) {
        this.product_discount = product_discount;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public void setProduct_info(String product_info) {
        this.product_info = product_info;
    }

    public void setProduct_manufacturer(String product_manufacturer) {
        this.product_manufacturer = product_manufacturer;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_offer(String product_offer) {
        this.product_offer = product_offer;
    }

    /**
     * Accepts any text, including null or non-numeric values; no check happens here.
     */
    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setProduct_qty(String product_qty) {
        this.product_qty = product_qty;
    }

    public void setProduct_shipping_charge(String product_shipping_charge) {
        this.product_shipping_charge = product_shipping_charge;
    }

    public void setProduct_status(String product_status) {
        this.product_status = product_status;
    }

    public void setProduct_tag(String product_tag) {
        this.product_tag = product_tag;
    }

    public void setProduct_tax(String product_tax) {
        this.product_tax = product_tax;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }
}
