package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Data and success start null; success stays text, with no boolean conversion here.
 */
public class Categories{

	@b_2("data")
	private List<CategoriesItem> data;

	@b_2("success")
	private String success;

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
