package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * The list under "data" may be null or empty; both cases pass through unchanged.
 */
public class Mode{

	@b_2("data")
	private List<ModeItem> data;

	@b_2("success")
	private String success;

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
