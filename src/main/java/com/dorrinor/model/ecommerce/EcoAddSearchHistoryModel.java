/*
 * Gson maps the JSON keys "data", "product_id", "success" and "user_id" onto these four String
 * fields. The accessors only read or replace them, so no value is validated or converted.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class EcoAddSearchHistoryModel
{

	@SerializedName("data")
	private String data;

	@SerializedName("product_id")
	private String product_id;

	/**
	 * If a key is missing from the JSON, its field stays null, so any getter here can return null.
	 */
	@SerializedName("success")
	private String success;

	@SerializedName("user_id")
	private String user_id;

	public String getData(){
		return data;
	}

	public String getProduct_id(){
		return product_id;
	}

	public String getSuccess(){
		return success;
	}

	public String getUser_id(){
		return user_id;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
