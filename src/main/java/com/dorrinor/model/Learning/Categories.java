/*
 * Holds a parsed response: Gson fills the list from the JSON key "data" and the status string from
 * "success".
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Categories{

	@SerializedName("data")
	private List<CategoriesItem> data;

	@SerializedName("success")
	private String success;

	/**
	 * Returns null if the JSON lacked "data", because Gson leaves an unmatched field untouched.
	 */
	public List<CategoriesItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<CategoriesItem> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
