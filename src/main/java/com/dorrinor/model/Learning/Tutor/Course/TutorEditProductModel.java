/*
 * Binds a product-edit payload to JSON through Gson. It uses the same course keys, data and
 * success as TutorEditCourseModel, plus one extra product_link key. Each field is a String reached
 * only through its getter and setter. Nothing is computed, converted or validated, and a key
 * absent from parsed JSON leaves its field null. The two classes share no type and no copy method,
 * so moving values between them has to be done field by field.
 */
package com.dorrinor.model.Learning.Tutor.Course;

import com.google.gson.annotations.SerializedName;

public class TutorEditProductModel {
    /**
     * success and data are plain strings, so checking for a successful reply means comparing text
     * rather than reading a boolean.
     */
    @SerializedName("data")
    private String data;


    /**
     * The id key is course_id here as well, so the same identifier value can be passed whether
     * this class or TutorEditCourseModel is used.
     */
    @SerializedName("course_id")
    private String course_id;

    @SerializedName("course_name")
    private String course_name;

    @SerializedName("course_desc")
    private String course_desc;

    @SerializedName("category_id")
    private String category_id;

    @SerializedName("sub_category_id")
    private String sub_category_id;

    @SerializedName("course_language")
    private String course_language;

    @SerializedName("course_thumbnail")
    private String course_thumbnail;

    @SerializedName("course_listing_type")
    private String course_listing_type;

    /**
     * course_price, course_discount and course_final_amount hold text and are not linked. A new
     * price set here leaves the stored final amount as it was until setCourse_final_amount is
     * called.
     */
    @SerializedName("course_price")
    private String course_price;

    @SerializedName("course_discount")
    private String course_discount;

    @SerializedName("course_final_amount")
    private String course_final_amount;

    @SerializedName("course_video")
    private String course_video;

    @SerializedName("success")
    private String success;

    /**
     * course_month, course_hours, course_certification and course_chapter are free text, and this
     * class enforces no format on them.
     */
    @SerializedName("course_month")
    private String course_month;

    @SerializedName("course_hours")
    private String course_hours;

    @SerializedName("course_certification")
    private String course_certification;

    @SerializedName("course_chapter")
    private String course_chapter;


    /**
     * product_link is the one key this class has beyond the course-edit fields. Its accessors sit
     * apart from the others, at the end of the class.
     */
    @SerializedName("product_link")
    private String product_link;

    /**
     * Getters hand back the stored reference directly, and none substitutes a default for null.
     */
    public String getCategory_id() {
        return category_id;
    }

    public String getCourse_certification() {
        return course_certification;
    }

    public String getCourse_chapter() {
        return course_chapter;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public String getCourse_hours() {
        return course_hours;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_language() {
        return course_language;
    }

    public String getCourse_listing_type() {
        return course_listing_type;
    }

    public String getCourse_month() {
        return course_month;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_price() {
        return course_price;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getCourse_video() {
        return course_video;
    }

    public String getData() {
        return data;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getSuccess() {
        return success;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCourse_certification(String course_certification) {
        this.course_certification = course_certification;
    }

    public void setCourse_chapter(String course_chapter) {
        this.course_chapter = course_chapter;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public void setCourse_discount(String course_discount) {
        this.course_discount = course_discount;
    }

    public void setCourse_final_amount(String course_final_amount) {
        this.course_final_amount = course_final_amount;
    }

    public void setCourse_hours(String course_hours) {
        this.course_hours = course_hours;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_language(String course_language) {
        this.course_language = course_language;
    }

    public void setCourse_listing_type(String course_listing_type) {
        this.course_listing_type = course_listing_type;
    }

    public void setCourse_month(String course_month) {
        this.course_month = course_month;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }

    public void setCourse_video(String course_video) {
        this.course_video = course_video;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public void setSuccess(String success) {
        this.success = success;
    }



    /**
     * Reads and writes product_link with no URL checking, so any String, including null, is stored
     * as given.
     */
    public String getProduct_link() {
        return product_link;
    }

    public void setProduct_link(String product_link) {
        this.product_link = product_link;
    }
}
