/*
 * Data holder for one intro entry with cover info, tutor id and type, filled by Gson by field name
 * or through the three-argument constructor.
 */
package com.dorrinor.model.Learning;

public class ObleniaIntroModelList{

	/**
	 * The parameter order differs from the field order, and because all three are Strings, a
	 * swapped pair compiles unnoticed.
	 */
	public ObleniaIntroModelList(String tutor_id, String cover_info, String type) {
		this.tutor_id = tutor_id;
		this.cover_info = cover_info;
		this.type = type;
	}

	public ObleniaIntroModelList() {
	}

	private String cover_info;

	private String tutor_id;

	private String type;

	public String getCover_info(){
		return cover_info;
	}

	public String getTutor_id(){
		return tutor_id;
	}

	public String getType(){
		return type;
	}

	public void setCover_info(String cover_info){
		this.cover_info = cover_info;
	}

	public void setTutor_id(String tutor_id){
		this.tutor_id = tutor_id;
	}

	public void setType(String type){
		this.type = type;
	}

}
