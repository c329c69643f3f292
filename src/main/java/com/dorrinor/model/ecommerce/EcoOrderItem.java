/*
 * One order entry in EcoOrder's list, holding the order number, product name, product image,
 * status and date as Strings. Under default Gson settings each field is matched by name to a JSON
 * key.
 */
package com.dorrinor.model.ecommerce;

public class EcoOrderItem
{

	private String order_no;

	private String product_name;

	private String product_image;

	private String order_status;

	/**
	 * The date arrives as text in whatever format the JSON uses, so turning it into a date value
	 * needs a formatter that matches that format.
	 */
	private String order_date;

	/**
	 * Gson uses this constructor; the fields stay null until they are filled.
	 */
	public EcoOrderItem(){}

	public EcoOrderItem(String order_no, String product_name, String product_image, String order_status, String order_date) {
		this.order_no = order_no;
		this.product_name = product_name;
		this.product_image = product_image;
		this.order_status = order_status;
		this.order_date = order_date;
	}

	public String getOrder_date(){
		return order_date;
	}

	public String getOrder_no(){
		return order_no;
	}

	public String getOrder_status(){
		return order_status;
	}

	public String getProduct_image(){
		return product_image;
	}

	public String getProduct_name(){
		return product_name;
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

	public void setProduct_image(String product_image) {
		this.product_image = product_image;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
}
