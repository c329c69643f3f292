/*
 * Gson fills this from a reply where "data" holds an array of EcoCartItem and "success" holds a
 * string. getData returns the same list object, not a copy.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoCart
{
	@SerializedName("data")
	private List<EcoCartItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoCartItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoCartItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
