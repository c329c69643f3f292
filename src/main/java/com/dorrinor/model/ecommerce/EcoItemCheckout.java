/*
 * Wraps a checkout reply: the "data" array is parsed into EcoItemCheckoutItem objects and
 * "success" into a String. Each field is null when its key is missing.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoItemCheckout
{

	@SerializedName("data")
	private List<EcoItemCheckoutItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoItemCheckoutItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoItemCheckoutItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
