package com.dorrinor.model.Learning.Tutor;

import f.m.e.b0.b_2;

/**
 * One shape serves as both request and reply: package_name, tutor_id, payment_method and validity
 * are filled to send, and success and data are read back.
 */
public class TutorPricingTransaction {

    /**
     * The annotation value, not the Java field name, sets the key used for each field, so renaming
     * a field is safe while changing the annotation string is not.
     */
    @b_2("package_name")
    private String package_name;
    @b_2("tutor_id")
    private String tutor_id;
    @b_2("payment_method")
    private String payment_method;
    @b_2("validity")
    private String validity;
    @b_2("success")
    private String success;
    @b_2("data")
    private String data;

    public String getData() {
        return data;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getSuccess() {
        return success;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public String getValidity() {
        return validity;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
