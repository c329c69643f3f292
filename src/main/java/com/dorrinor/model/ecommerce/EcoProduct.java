/*
 * Holds a product-list reply: Gson maps "data" to EcoProductItem objects and "success" to a
 * String, leaving either one null when its key is absent.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoProduct
{

	@SerializedName("data")
	private List<EcoProductItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoProductItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoProductItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
