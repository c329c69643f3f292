/*
 * Carries the package name, tutor id, payment method and validity together with the success and
 * data strings in one Gson-mapped object. Each @SerializedName equals its field name, which pins
 * the JSON key, so a Java field can be renamed without changing the JSON format.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

public class TutorPricingTransaction {

    @SerializedName("package_name")
    private String package_name;
    @SerializedName("tutor_id")
    private String tutor_id;
    @SerializedName("payment_method")
    private String payment_method;
    @SerializedName("validity")
    private String validity;
    /**
     * success and data are plain strings. A missing key leaves them null, so callers should
     * null-check before comparing.
     */
    @SerializedName("success")
    private String success;
    @SerializedName("data")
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
