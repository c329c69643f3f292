/*
 * Wraps a sub-category response: Gson maps "data" to the ObleniaSubCategoryData list and "success"
 * to a status string.
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObleniaSubCategory{

	@SerializedName("data")
	private List<ObleniaSubCategoryData> data;

	@SerializedName("success")
	private String success;

	/**
	 * Null when the JSON has no "data" key.
	 */
	public List<ObleniaSubCategoryData> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<ObleniaSubCategoryData> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
