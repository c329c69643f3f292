package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Both fields start null and are stored exactly as set, with no checks.
 */
public class PopularCourse{

	@b_2("data")
	private List<PopularCourseItem> data;

	@b_2("success")
	private String success;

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
