/*
 * Maps the six keys used when asking for a one-time code through Gson. These are the email and
 * contact details, the channel choice in verification_through, device_id, and the success and data
 * strings.
 */
package com.dorrinor.model.authmodel;

import com.google.gson.annotations.SerializedName;

public class SendOTPModel {
    @SerializedName("success")
    private String success;

    @SerializedName("email")
    private String email;

    @SerializedName("contact")
    private String contact;

    /**
     * verification_through is free text, so the chosen channel is whatever string is set. Nothing
     * here checks that the matching email or contact field is filled.
     */
    @SerializedName("verification_through")
    private String verification_through;

    @SerializedName("device_id")
    private String device_id;

    /**
     * data is a single String rather than an object, so any structured reply must arrive as text.
     */
    @SerializedName("data")
    private String data;

    public String getContact() {
        return contact;
    }

    public String getData() {
        return data;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEmail() {
        return email;
    }

    public String getSuccess() {
        return success;
    }

    public String getVerification_through() {
        return verification_through;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setVerification_through(String verification_through) {
        this.verification_through = verification_through;
    }
}
