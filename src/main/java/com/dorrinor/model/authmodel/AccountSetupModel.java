/*
 * One class covers both directions of the account setup exchange. Profile fields such as name,
 * email and contact sit beside fields such as success, token and account_id, and each is read or
 * written only through its accessor. Nothing is validated or converted, and absent keys leave
 * their fields null.
 */
package com.dorrinor.model.authmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the account setup request and its reply; the JSON keys come from the SerializedName annotations,
 * not the field names.
 */
public class AccountSetupModel {
    @SerializedName("success")
    private String success;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("contact")
    private String contact;

    @SerializedName("type")
    private String type;

    @SerializedName("verification_through")
    private String verification_through;

    /**
     * otp_verification is a String, so its state is whatever text was set or received; no boolean
     * parsing happens here.
     */
    @SerializedName("otp_verification")
    private String otp_verification;


    /**
     * account_id and token are plain Strings with no expiry or format checks in this class.
     */
    @SerializedName("account_id")
    private String account_id;

    @SerializedName("token")
    private String token;


    /**
     * device_id also appears under the same key in SendOTPModel and VerifyOTPModel, so one stored
     * device id can fill all three.
     */
    @SerializedName("device_id")
    private String device_id;

    @SerializedName("data")
    private String data;

    /**
     * Both the Java field and the JSON key are referallcode without an underscore, unlike
     * referall_code in Account. Copying between the two classes has to map the names by hand.
     */
    @SerializedName("referallcode")
    private String referallcode;

    /**
     * user_type is a separate key from type, and the class keeps both without relating them.
     */
    @SerializedName("user_type")
    private String user_type;

    public String getAccount_id() {
        return account_id;
    }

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

    public String getName() {
        return name;
    }

    public String getOtp_verification() {
        return otp_verification;
    }

    public String getReferallcode() {
        return referallcode;
    }

    public String getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getVerification_through() {
        return verification_through;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setOtp_verification(String otp_verification) {
        this.otp_verification = otp_verification;
    }

    public void setReferallcode(String referallcode) {
        this.referallcode = referallcode;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setVerification_through(String verification_through) {
        this.verification_through = verification_through;
    }
}
