/*
 * Holds an order-list reply: "data" becomes EcoOrderItem objects in the same order as the JSON
 * array, and "success" stays as text.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoOrder
{

	@SerializedName("data")
	private List<EcoOrderItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoOrderItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoOrderItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
