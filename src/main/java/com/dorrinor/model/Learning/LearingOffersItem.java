/*
 * Data holder for one offer entry, filled by Gson by exact field name or built through the
 * five-argument constructor.
 */
package com.dorrinor.model.Learning;

public class LearingOffersItem{

	private String redirect_to;

	private String id;

	private String allow_click;

	private String tutor_id;

	private String cover_image;

	/**
	 * All five parameters are Strings, so swapping two of them, such as id and tutor_id, compiles
	 * and fills the wrong fields.
	 */
	public LearingOffersItem(String id, String tutor_id, String cover_image, String allow_click, String redirect_to) {
		this.id = id;
		this.tutor_id = tutor_id;
		this.cover_image = cover_image;
		this.allow_click = allow_click;
		this.redirect_to = redirect_to;
	}

	public LearingOffersItem() {
	}

	public String getRedirect_to(){
		return redirect_to;
	}

	public String getId(){
		return id;
	}

	/**
	 * allow_click is text rather than a boolean, so any check on it must compare its string value.
	 */
	public String getAllow_click(){
		return allow_click;
	}

	public String getTutor_id(){
		return tutor_id;
	}

	public String getCover_image(){
		return cover_image;
	}

	public void setRedirect_to(String redirect_to){
		this.redirect_to = redirect_to;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setAllow_click(String allow_click){
		this.allow_click = allow_click;
	}

	public void setTutor_id(String tutor_id){
		this.tutor_id = tutor_id;
	}

	public void setCover_image(String cover_image){
		this.cover_image = cover_image;
	}

}
