/*
 * Wraps an intro response: Gson fills the ObleniaIntroModelList entries from the JSON key "data"
 * and the status string from "success".
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObleniaIntroModel{

	@SerializedName("data")
	private List<ObleniaIntroModelList> data;

	@SerializedName("success")
	private String success;

	/**
	 * Null if "data" is absent.
	 */
	public List<ObleniaIntroModelList> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<ObleniaIntroModelList> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
