/*
 * Gson builds this from a reply: the "data" array becomes a List of EcoDiscountItem, and the
 * "success" value stays a plain String.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoDiscount
{

	@SerializedName("data")
	private List<EcoDiscountItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoDiscountItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoDiscountItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
