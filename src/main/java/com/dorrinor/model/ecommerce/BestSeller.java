/*
 * Holds a JSON reply that Gson fills in: the "data" key becomes a list of BestSellerItem, and the
 * "success" key stays as text.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BestSeller
{

	@SerializedName("data")
	private List<BestSellerItem> data;

	@SerializedName("success")
	private String success;

	public List<BestSellerItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<BestSellerItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
