/*
 * Wraps a newly-added-course response: Gson fills the NewAddedCourseItem list from "data" and the
 * status string from "success".
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewAddedCourse{

	@SerializedName("data")
	private List<NewAddedCourseItem> data;

	@SerializedName("success")
	private String success;

	/**
	 * Null when the JSON has no "data" key.
	 */
	public List<NewAddedCourseItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<NewAddedCourseItem> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
