/*
 * Wraps a JSON reply. Gson turns its "data" array into EcoBestBrandsItem objects, each built
 * through that class's no-argument constructor, and keeps "success" as a String.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoBestBrands
{

	@SerializedName("data")
	private List<EcoBestBrandsItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoBestBrandsItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoBestBrandsItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
