/*
 * Holds a parsed featured-course response: Gson fills the FeaturedCourseItem list from "data" and
 * the status text from "success".
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedCourse{

	@SerializedName("data")
	private List<FeaturedCourseItem> data;

	@SerializedName("success")
	private String success;

	/**
	 * Returns null when the JSON has no "data" key.
	 */
	public List<FeaturedCourseItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<FeaturedCourseItem> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
