/*
 * Wraps a popular-course response: Gson fills the PopularCourseItem list from "data" and the
 * status text from "success".
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularCourse{

	@SerializedName("data")
	private List<PopularCourseItem> data;

	@SerializedName("success")
	private String success;

	/**
	 * Returns null if "data" was missing from the JSON.
	 */
	public List<PopularCourseItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<PopularCourseItem> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
