/*
 * Holds one subscription row as nine plain Strings: profile, username and contact, the course name
 * and final amount, and the transaction id, date, status and payment mode. No field carries
 * SerializedName, so with Gson's default naming each field name is its JSON key.
 * TutorCourseSubscriptionModel carries a list of these rows under data.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * Tutor Course Subscription Data Model
 */
public class TutorCourseSubscriptionModelData {

    /**
     * The amount and date stay text. tran_status and payment_mode are not checked against any
     * fixed set of values, so callers compare raw strings.
     */
    private String profile, username, contact, course_name, course_final_amount, tran_id, tran_date,
            tran_status,payment_mode;

    /**
     * Takes nine String parameters in field order and copies them without checks, so swapped
     * arguments compile and go unnoticed.
     */
    public TutorCourseSubscriptionModelData(String profile, String username, String contact, String course_name,
                                            String course_final_amount, String tran_id, String tran_date,
                                            String tran_status, String payment_mode) {
        this.profile = profile;
        this.username = username;
        this.contact = contact;
        this.course_name = course_name;
        this.course_final_amount = course_final_amount;
        this.tran_id = tran_id;
        this.tran_date = tran_date;
        this.tran_status = tran_status;
        this.payment_mode = payment_mode;
    }

    /**
     * Leaves every field null. Gson uses a no-argument constructor like this one when it exists.
     */
    public TutorCourseSubscriptionModelData() {
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public void setCourse_final_amount(String course_final_amount) {
        this.course_final_amount = course_final_amount;
    }

    public String getTran_id() {
        return tran_id;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }

    public String getTran_date() {
        return tran_date;
    }

    public void setTran_date(String tran_date) {
        this.tran_date = tran_date;
    }

    public String getTran_status() {
        return tran_status;
    }

    public void setTran_status(String tran_status) {
        this.tran_status = tran_status;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }
}
