/*
 * Holds one wishlisted course as flat strings read from JSON by reflection: course details, its
 * listing type and link, and the seller's company and name. Every field name is also the JSON key,
 * so the underscores must stay as written.
 */
package com.dorrinor.model.Learning.Student;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class StudentWishlistData {

    private String course_id;
    /**
     * Kept apart from course_id; both are returned as read, and either is null if its key is
     * missing.
     */
    private String ttableid;
    private String course_name;
    /**
     * Price, discount and final amount arrive as text, so arithmetic needs parsing that copes with
     * null or non-numeric values; nothing here ties the final amount to price minus discount.
     */
    private String course_price;
    private String course_discount;
    private String course_final_amount;
    private String course_desc;
    private String course_thumbnail;
    private String course_mode;
    private String course_certification;
    /**
     * The duration figures are strings too, so month and hour counts must be parsed before they
     * are compared or summed.
     */
    private String course_month;
    private String course_hours;
    private String course_chapter;
    private String course_video;
    private String course_selling_for;
    private String course_listing_type;
    private String product_link;
    private String company_name;
    private String name;

    public String getCourse_id() {
        return course_id;
    }

    public String getTtableid() {
        return ttableid;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_price() {
        return course_price;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getCourse_mode() {
        return course_mode;
    }

    public String getCourse_certification() {
        return course_certification;
    }

    public String getCourse_month() {
        return course_month;
    }

    public String getCourse_hours() {
        return course_hours;
    }

    public String getCourse_chapter() {
        return course_chapter;
    }

    public String getCourse_video() {
        return course_video;
    }

    public String getCourse_selling_for() {
        return course_selling_for;
    }

    public String getCourse_listing_type() {
        return course_listing_type;
    }

    public String getProduct_link() {
        return product_link;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getName() {
        return name;
    }
}
