/*
 * Seventeen String fields, each bound by @SerializedName to the JSON key of the same name. They
 * cover area, city, state, country, pincode, shipping address, contact, email, payment gateway,
 * the three totals, type, user_id, username, and the reply's "data" and "success". Because the
 * annotations name the keys, a field can be renamed in Java without changing the JSON it reads or
 * writes. The totals are kept as text, and the class never checks that they agree with each other.
 * The setters accept any value, including null, without validation.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class EcoPlaceOrder
{

	@SerializedName("area")
	private String area;

	@SerializedName("city")
	private String city;

	@SerializedName("contact")
	private String contact;

	@SerializedName("country")
	private String country;

	@SerializedName("data")
	private String data;

	@SerializedName("email")
	private String email;

	@SerializedName("payment_gateway")
	private String payment_gateway;

	/**
	 * Kept as a String, so leading zeros survive, which they would not if it were parsed to an
	 * int.
	 */
	@SerializedName("pincode")
	private String pincode;

	@SerializedName("shipping_address")
	private String shipping_address;

	@SerializedName("state")
	private String state;

	@SerializedName("success")
	private String success;

	/**
	 * A text amount: a value like "1499.50" needs new BigDecimal(...) before any arithmetic, and
	 * null or "" must be checked first.
	 */
	@SerializedName("total_amount")
	private String total_amount;

	/**
	 * total_item and total_qty are separate strings that nothing here keeps consistent. For
	 * example, 2 items with quantities 1 and 3 give total_qty "4" only if whoever sets the field
	 * writes that value.
	 */
	@SerializedName("total_item")
	private String total_item;

	@SerializedName("total_qty")
	private String total_qty;

	@SerializedName("type")
	private String type;

	@SerializedName("user_id")
	private String user_id;

	@SerializedName("username")
	private String username;

	public String getArea(){
		return area;
	}

	public String getCity(){
		return city;
	}

	public String getContact(){
		return contact;
	}

	public String getCountry(){
		return country;
	}

	public String getData(){
		return data;
	}

	public String getEmail(){
		return email;
	}

	public String getPayment_gateway(){
		return payment_gateway;
	}

	public String getPincode(){
		return pincode;
	}

	public String getShipping_address(){
		return shipping_address;
	}

	public String getState(){
		return state;
	}

	public String getSuccess(){
		return success;
	}

	public String getTotal_amount(){
		return total_amount;
	}

	public String getTotal_item(){
		return total_item;
	}

	public String getTotal_qty(){
		return total_qty;
	}

	public String getType(){
		return type;
	}

	public String getUser_id(){
		return user_id;
	}

	public String getUsername(){
		return username;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPayment_gateway(String payment_gateway) {
		this.payment_gateway = payment_gateway;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public void setShipping_address(String shipping_address) {
		this.shipping_address = shipping_address;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public void setTotal_amount(String total_amount) {
		this.total_amount = total_amount;
	}

	public void setTotal_item(String total_item) {
		this.total_item = total_item;
	}

	public void setTotal_qty(String total_qty) {
		this.total_qty = total_qty;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
