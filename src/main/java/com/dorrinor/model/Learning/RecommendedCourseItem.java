/*
 * Holds one recommended course as a flat set of text values, each with its own getter and setter
 * and no logic between them. When Gson fills the data list of the RecommendedCouses wrapper, each
 * element becomes one instance. No field carries SerializedName, so each JSON key is matched to
 * the field with exactly that spelling. Instances share no state, and no call order is needed
 * beyond construction.
 */
package com.dorrinor.model.Learning;

public class RecommendedCourseItem {

    /**
     * Every field is a String, including the price, duration and count values, so no number
     * parsing or range check happens here; a key missing from the JSON leaves its field null.
     */
    private String id;

    private String course_thumbnail;

    private String course_name;

    private String ttableid;

    private String profile;

    private String name;

    private String company_name;

    private String tag;

    /**
     * course_price, course_discount and course_final_amount are stored independently; nothing in
     * this class computes the final amount from the other two or checks that they agree.
     */
    private String course_price;

    private String course_discount;

    private String course_final_amount;

    private String course_mode;

    private String course_language;

    private String course_desc;

    private String course_certification;

    private String course_chapter;

    private String course_month;

    private String course_hours;

    private String course_video;

    private String course_selling_for;

    private String course_listing_type;

    /**
     * Renaming any field changes the JSON key it is read from under Gson's default naming, so a
     * renamed field silently stays null after parsing.
     */
    private String product_link;

    /**
     * Takes all 22 values by position and copies each one into the field of the same name. Every
     * parameter is a String, so swapping two arguments still compiles but stores the values under
     * the wrong fields; the order must match the field list exactly.
     */
    public RecommendedCourseItem(String id, String course_thumbnail, String course_name, String ttableid, String profile, String name, String company_name, String tag, String course_price, String course_discount, String course_final_amount, String course_mode, String course_language, String course_desc, String course_certification, String course_chapter, String course_month, String course_hours, String course_video, String course_selling_for, String course_listing_type, String product_link) {
        this.id = id;
        this.course_thumbnail = course_thumbnail;
        this.course_name = course_name;
        this.ttableid = ttableid;
        this.profile = profile;
        this.name = name;
        this.company_name = company_name;
        this.tag = tag;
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
     * Lets an instance be created empty, as Gson does before it sets fields, and leaves every
     * field null until a setter or the parser assigns it.
     */
    public RecommendedCourseItem() {
    }

    /**
     * Getters return the stored reference as is, so callers must handle null for any value that
     * was never set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getTtableid() {
        return ttableid;
    }

    public void setTtableid(String ttableid) {
        this.ttableid = ttableid;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the price text exactly as received; callers that need a number must parse it
     * themselves and handle empty or non-numeric text.
     */
    public String getCourse_price() {
        return course_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public void setCourse_discount(String course_discount) {
        this.course_discount = course_discount;
    }

    /**
     * Returns the stored final amount as given, since no arithmetic here ties it to the price or
     * the discount.
     */
    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public void setCourse_final_amount(String course_final_amount) {
        this.course_final_amount = course_final_amount;
    }

    public String getCourse_mode() {
        return course_mode;
    }

    public void setCourse_mode(String course_mode) {
        this.course_mode = course_mode;
    }

    public String getCourse_language() {
        return course_language;
    }

    public void setCourse_language(String course_language) {
        this.course_language = course_language;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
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

    public String getCourse_month() {
        return course_month;
    }

    public void setCourse_month(String course_month) {
        this.course_month = course_month;
    }

    public String getCourse_hours() {
        return course_hours;
    }

    public void setCourse_hours(String course_hours) {
        this.course_hours = course_hours;
    }

    public String getCourse_video() {
        return course_video;
    }

    public void setCourse_video(String course_video) {
        this.course_video = course_video;
    }

    public String getCourse_selling_for() {
        return course_selling_for;
    }

    public void setCourse_selling_for(String course_selling_for) {
        this.course_selling_for = course_selling_for;
    }

    public String getCourse_listing_type() {
        return course_listing_type;
    }

    public void setCourse_listing_type(String course_listing_type) {
        this.course_listing_type = course_listing_type;
    }

    public String getProduct_link() {
        return product_link;
    }

    /**
     * Setters do no validation or trimming, so empty strings and null are stored as given.
     */
    public void setProduct_link(String product_link) {
        this.product_link = product_link;
    }
}
