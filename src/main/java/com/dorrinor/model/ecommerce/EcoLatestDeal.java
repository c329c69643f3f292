/*
 * Gson fills this from JSON, binding "data" to a List of EcoLatestDealItem and "success" to a
 * String. A key that is absent leaves its field null.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoLatestDeal
{

	@SerializedName("data")
	private List<EcoLatestDealItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoLatestDealItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoLatestDealItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
