package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper for offer items. getData returns the held list itself, so edits to it change this
 * object.
 */
public class LearningOffers{

	@b_2("data")
	private List<LearingOffersItem> data;

	@b_2("success")
	private String success;

	public List<LearingOffersItem> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<LearingOffersItem> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
