package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Both fields start null. The list is not defaulted to empty, so check it before iterating.
 */
public class ObleniaIntroModel{

	@b_2("data")
	private List<ObleniaIntroModelList> data;

	@b_2("success")
	private String success;

	public List<ObleniaIntroModelList> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<ObleniaIntroModelList> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
