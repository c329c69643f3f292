/*
 * Binds eight JSON keys through SerializedName, each read as a String: success, data, tutor_id,
 * tutorcode, discount, no_student, purpose and validity. No conversion or check is done, so
 * numeric-looking values such as discount or no_student must be parsed by the caller. A key
 * missing from the input leaves its field null.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

public class TutorCreateCodeModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private String data;

    @SerializedName("tutor_id")
    private String tutor_id;

    /**
     * The key tutorcode has no underscore, unlike tutor_id above, and the annotation must match
     * the incoming JSON exactly.
     */
    @SerializedName("tutorcode")
    private String tutorcode;

    @SerializedName("discount")
    private String discount;

    @SerializedName("no_student")
    private String no_student;

    @SerializedName("purpose")
    private String purpose;

    @SerializedName("validity")
    private String validity;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }

    public String getTutorcode() {
        return tutorcode;
    }

    public void setTutorcode(String tutorcode) {
        this.tutorcode = tutorcode;
    }

    /**
     * Returned as text. For example, "10" must be parsed before any arithmetic, and a non-numeric
     * value fails only at that point.
     */
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getNo_student() {
        return no_student;
    }

    public void setNo_student(String no_student) {
        this.no_student = no_student;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
