/*
 * Wraps a search-keyword response: Gson maps the JSON key "data" to the list of
 * LearningSearchKeywordData and "success" to a status string.
 */
package com.dorrinor.model.Learning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearningSearchKeyword{

	@SerializedName("data")
	private List<LearningSearchKeywordData> data;

	@SerializedName("success")
	private String success;

	/**
	 * Null if the response carried no "data".
	 */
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
