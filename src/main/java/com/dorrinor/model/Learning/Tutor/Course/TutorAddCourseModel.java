/*
 * Gathers the attributes of one course as String fields that Gson binds by their @SerializedName
 * keys: name, description, language, price, discount, final amount, hours, months, thumbnail,
 * video, category, sub-category and tutor id. The data and success keys sit in the same object.
 * The class only stores and returns values: no setter checks, trims or converts its argument, and
 * no field is derived from another. Each getter returns null until its setter runs or Gson finds
 * the matching key.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorAddCourseModel {
    /**
     * category_id and sub_category_id are separate fields, and nothing here checks that the
     * sub-category agrees with the category.
     */
    @SerializedName("category_id")
    private String category_id;

    @SerializedName("course_certification")
    private String course_certification;

    @SerializedName("course_chapter")
    private String course_chapter;

    @SerializedName("course_desc")
    private String course_desc;

    /**
     * course_price, course_discount and course_final_amount are independent Strings, and the class
     * computes no total. Whatever sets them must keep them consistent; a price of "500" with any
     * discount still leaves course_final_amount null until it is set.
     */
    @SerializedName("course_discount")
    private String course_discount;

    @SerializedName("course_final_amount")
    private String course_final_amount;

    /**
     * course_hours and course_month hold text, so numeric use needs parsing. Integer.parseInt
     * throws NumberFormatException on values such as "" or "2.5".
     */
    @SerializedName("course_hours")
    private String course_hours;

    @SerializedName("course_language")
    private String course_language;

    @SerializedName("course_listing_type")
    private String course_listing_type;

    @SerializedName("course_month")
    private String course_month;

    @SerializedName("course_name")
    private String course_name;

    @SerializedName("course_price")
    private String course_price;

    @SerializedName("course_selling_for")
    private String course_selling_for;

    /**
     * course_thumbnail and course_video are plain Strings, and this class never reads or loads
     * what they refer to.
     */
    @SerializedName("course_thumbnail")
    private String course_thumbnail;

    @SerializedName("course_video")
    private String course_video;

    /**
     * Gson fills data and success from the same object as the course fields. An instance parsed
     * from JSON that carries only these two keys therefore has every course field null.
     */
    @SerializedName("data")
    private String data;

    @SerializedName("sub_category_id")
    private String sub_category_id;

    @SerializedName("success")
    private String success;

    /**
     * tutor_id is a String, so an id sent as the JSON number 12 reads back as "12".
     */
    @SerializedName("tutor_id")
    private String tutor_id;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCourse_certification() {
        return course_certification;
    }

    public void setCourse_certification(String course_certification) {
        this.course_certification = course_certification;
    }

    public String getCourse_chapter() {
        return course_chapter;
    }

    public void setCourse_chapter(String course_chapter) {
        this.course_chapter = course_chapter;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public void setCourse_discount(String course_discount) {
        this.course_discount = course_discount;
    }

    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public void setCourse_final_amount(String course_final_amount) {
        this.course_final_amount = course_final_amount;
    }

    public String getCourse_hours() {
        return course_hours;
    }

    public void setCourse_hours(String course_hours) {
        this.course_hours = course_hours;
    }

    public String getCourse_language() {
        return course_language;
    }

    public void setCourse_language(String course_language) {
        this.course_language = course_language;
    }

    public String getCourse_listing_type() {
        return course_listing_type;
    }

    public void setCourse_listing_type(String course_listing_type) {
        this.course_listing_type = course_listing_type;
    }

    public String getCourse_month() {
        return course_month;
    }

    public void setCourse_month(String course_month) {
        this.course_month = course_month;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_price() {
        return course_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public String getCourse_selling_for() {
        return course_selling_for;
    }

    public void setCourse_selling_for(String course_selling_for) {
        this.course_selling_for = course_selling_for;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }

    public String getCourse_video() {
        return course_video;
    }

    public void setCourse_video(String course_video) {
        this.course_video = course_video;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }
}
