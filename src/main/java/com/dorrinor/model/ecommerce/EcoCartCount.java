/*
 * Holds a parsed reply: "data" becomes a List of EcoCartCountItem and "success" a String. Either
 * one is null when its key is absent.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoCartCount
{

	@SerializedName("data")
	private List<EcoCartCountItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoCartCountItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoCartCountItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
