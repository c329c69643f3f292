/*
 * Data holder for one newly added course, filled by Gson or built by hand through the full
 * constructor. There is no @SerializedName, so Gson's default naming ties each JSON key to the
 * exact field name, and the snake_case names are the wire format. All values, including prices and
 * counts, are kept as Strings, and nothing here validates them. The fields match
 * FeaturedCourseItem except that there is no tutor_name.
 */
package com.dorrinor.model.Learning;

public class NewAddedCourseItem{

	/**
	 * Renaming a field changes which JSON key Gson reads, so a renamed field silently stays null.
	 */
	private String ttableid;

	private String course_video;

	/**
	 * Final amount, price and discount are raw text; any arithmetic needs parsing and must handle
	 * null or non-numeric input.
	 */
	private String course_final_amount;

	private String course_chapter;

	private String id;

	private String course_hours;

	private String course_price;

	private String course_mode;

	private String course_listing_type;

	private String company_name;

	private String course_language;

	private String course_selling_for;

	private String course_name;

	private String course_discount;

	private String course_certification;

	private String course_desc;

	private String name;

	private String product_link;

	private String course_thumbnail;

	private String course_month;

	/**
	 * Takes twenty String arguments in an order unlike the field declarations, so a swapped pair,
	 * such as name and company_name, compiles and fills the wrong fields.
	 */
	public NewAddedCourseItem(String id, String course_thumbnail, String course_name, String ttableid, String name, String company_name, String course_price, String course_discount, String course_final_amount, String course_mode, String course_language, String course_desc, String course_certification, String course_chapter, String course_month, String course_hours, String course_video, String course_selling_for, String course_listing_type, String product_link) {
		this.id = id;
		this.course_thumbnail = course_thumbnail;
		this.course_name = course_name;
		this.ttableid = ttableid;
		this.name = name;
		this.company_name = company_name;
		this.course_price = course_price;
		this.course_discount = course_discount;
		this.course_final_amount = course_final_amount;
		this.course_mode = course_mode;
		this.course_language = course_language;
		this.course_desc = course_desc;
		this.course_certification = course_certification;
		this.course_chapter = course_chapter;
		this.course_month = course_month;
		this.course_hours = course_hours;
		this.course_video = course_video;
		this.course_selling_for = course_selling_for;
		this.course_listing_type = course_listing_type;
		this.product_link = product_link;
	}

	/**
	 * Lets Gson create the instance before assigning fields; keys absent from the JSON leave their
	 * fields null.
	 */
	public NewAddedCourseItem() {
	}

	/**
	 * Getters hand back the stored value unchanged and may return null for any key the response
	 * omitted.
	 */
	public String getTtableid(){
		return ttableid;
	}

	public String getCourse_video(){
		return course_video;
	}

	public String getCourse_final_amount(){
		return course_final_amount;
	}

	public String getCourse_chapter(){
		return course_chapter;
	}

	/**
	 * Ids are Strings, so compare them with equals, not ==.
	 */
	public String getId(){
		return id;
	}

	public String getCourse_hours(){
		return course_hours;
	}

	public String getCourse_price(){
		return course_price;
	}

	public String getCourse_mode(){
		return course_mode;
	}

	public String getCourse_listing_type(){
		return course_listing_type;
	}

	public String getCompany_name(){
		return company_name;
	}

	public String getCourse_language(){
		return course_language;
	}

	public String getCourse_selling_for(){
		return course_selling_for;
	}

	/**
	 * May be null on a partly filled object, so display code cannot assume text is present.
	 */
	public String getCourse_name(){
		return course_name;
	}

	public String getCourse_discount(){
		return course_discount;
	}

	public String getCourse_certification(){
		return course_certification;
	}

	public String getCourse_desc(){
		return course_desc;
	}

	public String getName(){
		return name;
	}

	public String getProduct_link(){
		return product_link;
	}

	public String getCourse_thumbnail(){
		return course_thumbnail;
	}

	public String getCourse_month(){
		return course_month;
	}



	/**
	 * Setters replace one field without checks, accepting null or empty text.
	 */
	public void setTtableid(String ttableid){
		this.ttableid = ttableid;
	}

	public void setCourse_video(String course_video){
		this.course_video = course_video;
	}

	public void setCourse_final_amount(String course_final_amount){
		this.course_final_amount = course_final_amount;
	}

	public void setCourse_chapter(String course_chapter){
		this.course_chapter = course_chapter;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setCourse_hours(String course_hours){
		this.course_hours = course_hours;
	}

	public void setCourse_price(String course_price){
		this.course_price = course_price;
	}

	public void setCourse_mode(String course_mode){
		this.course_mode = course_mode;
	}

	public void setCourse_listing_type(String course_listing_type){
		this.course_listing_type = course_listing_type;
	}

	public void setCompany_name(String company_name){
		this.company_name = company_name;
	}

	public void setCourse_language(String course_language){
		this.course_language = course_language;
	}

	public void setCourse_selling_for(String course_selling_for){
		this.course_selling_for = course_selling_for;
	}

	public void setCourse_name(String course_name){
		this.course_name = course_name;
	}

	public void setCourse_discount(String course_discount){
		this.course_discount = course_discount;
	}

	public void setCourse_certification(String course_certification){
		this.course_certification = course_certification;
	}

	public void setCourse_desc(String course_desc){
		this.course_desc = course_desc;
	}

	public void setName(String name){
		this.name = name;
	}

	/**
	 * Stored as given; nothing checks that it is a usable link.
	 */
	public void setProduct_link(String product_link){
		this.product_link = product_link;
	}

	public void setCourse_thumbnail(String course_thumbnail){
		this.course_thumbnail = course_thumbnail;
	}

	public void setCourse_month(String course_month){
		this.course_month = course_month;
	}

}
