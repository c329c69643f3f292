/*
 * Maps the one-time code check to JSON through Gson, with contact, device_id and code beside the
 * success and data strings. Unlike SendOTPModel, it has no email key.
 */
package com.dorrinor.model.authmodel;

import com.google.gson.annotations.SerializedName;

public class VerifyOTPModel {
    @SerializedName("success")
    private String success;

    @SerializedName("contact")
    private String contact;

    @SerializedName("device_id")
    private String device_id;

    @SerializedName("data")
    private String data;

    /**
     * code is a String, so leading zeros such as "0123" are kept as typed; storing it as a number
     * would drop them.
     */
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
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

    public String getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setSuccess(String success) {
        this.success = success;
    }
}
