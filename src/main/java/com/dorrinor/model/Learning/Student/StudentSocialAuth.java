/*
 * Carries the same StudentAuthData list type as StudentAuth. In place of a password, it has name,
 * profile and referallcode strings alongside email, flag and success. Gson maps each field to the
 * key named in its annotation. Both response types therefore yield the same element class, so code
 * that reads StudentAuthData can handle either. Any field missing from the JSON stays null.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSocialAuth {

    @SerializedName("data")
    private List<StudentAuthData> data;

    @SerializedName("email")
    private String email;

    @SerializedName("flag")
    private String flag;

    @SerializedName("name")
    private String name;

    @SerializedName("profile")
    private String profile;

    /**
     * The annotation fixes the JSON key to this exact spelling. Renaming the field keeps the
     * mapping, but changing the annotation string does not.
     */
    @SerializedName("referallcode")
    private String referallcode;

    @SerializedName("success")
    private String success;


    public List<StudentAuthData> getData() {
        return data;
    }

    public String getEmail() {
        return email;
    }

    public String getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getReferallcode() {
        return referallcode;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<StudentAuthData> data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setReferallcode(String referallcode) {
        this.referallcode = referallcode;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
