/*
 * Wraps a reply whose "data" array Gson converts to EcoOrderReviewItem objects, with "success"
 * read as a String. Nothing is checked after parsing.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcoOrderReview
{

	@SerializedName("data")
	private List<EcoOrderReviewItem> data;

	@SerializedName("success")
	private String success;

	public List<EcoOrderReviewItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<EcoOrderReviewItem> data) {
		this.data = data;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
