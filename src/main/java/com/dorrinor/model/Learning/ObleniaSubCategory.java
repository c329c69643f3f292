package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Success is returned exactly as stored text, and data may be null if never set.
 */
public class ObleniaSubCategory{

	@b_2("data")
	private List<ObleniaSubCategoryData> data;

	@b_2("success")
	private String success;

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
