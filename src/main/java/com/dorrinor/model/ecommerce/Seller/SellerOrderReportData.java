/*
 * Holds one report row of order number, date, status and a total_order value, each a String set
 * either by Gson or by the four-argument constructor.
 */
package com.dorrinor.model.ecommerce.Seller;

/**
 * The fields have no SerializedName names, so the JSON keys must equal the field names.
 */
public class SellerOrderReportData {

    private String total_order;

    private String order_no;

    private String order_date;

    private String order_status;

    /**
     * Parameter order differs from field order: total_order is declared first but passed last, so
     * a call like new SellerOrderReportData("A1", d, s, "3") sets total_order to "3" and order_no
     * to "A1".
     */
    public SellerOrderReportData(String order_no, String order_date, String order_status, String total_order) {
        this.order_no = order_no;
        this.order_date = order_date;
        this.order_status = order_status;
        this.total_order = total_order;
    }

    public SellerOrderReportData() {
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

    public String getTotal_order() {
        return total_order;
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

    public void setTotal_order(String total_order) {
        this.total_order = total_order;
    }
}
