/*
 * Wraps a mode response, with Gson filling the ModeItem list from "data" and the status text from
 * "success".
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Mode{

	@SerializedName("data")
	private List<ModeItem> data;

	@SerializedName("success")
	private String success;

	/**
	 * Null if "data" is missing.
	 */
	public List<ModeItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<ModeItem> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
