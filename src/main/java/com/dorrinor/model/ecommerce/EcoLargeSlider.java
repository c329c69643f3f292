/*
 * A parsed slider reply: "data" becomes a List of EcoLargeSliderItem and "success" a String.
 * getData returns that very list, not a copy.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoLargeSlider
{

	@SerializedName("data")
	private List<EcoLargeSliderItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoLargeSliderItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoLargeSliderItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
