/*
 * Wraps an offers response: Gson fills the LearingOffersItem list from the JSON key "data" and the
 * status string from "success".
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearningOffers{

	@SerializedName("data")
	private List<LearingOffersItem> data;

	@SerializedName("success")
	private String success;

	/**
	 * Null when "data" is absent from the JSON.
	 */
	public List<LearingOffersItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<LearingOffersItem> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
