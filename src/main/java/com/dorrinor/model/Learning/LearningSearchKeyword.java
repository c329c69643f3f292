package com.dorrinor.model.Learning;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Data and success are null on a fresh instance. Nothing here sets defaults or checks values.
 */
public class LearningSearchKeyword{

	@b_2("data")
	private List<LearningSearchKeywordData> data;

	@b_2("success")
	private String success;

	public List<LearningSearchKeywordData> getData(){
		return data;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<LearningSearchKeywordData> data){
		this.data = data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
