package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Holds a list under "data". The getter returns the stored list itself, not a copy.
 */
public class FeaturedCourse{

	@b_2("data")
	private List<FeaturedCourseItem> data;

	@b_2("success")
	private String success;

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
