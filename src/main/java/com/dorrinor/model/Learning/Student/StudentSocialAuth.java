package com.dorrinor.model.Learning.Student;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Social login payload; it reuses the same record type as StudentAuth for its data list.
 */
public class StudentSocialAuth {

    @b_2("data")
    private List<StudentAuthData> data;

    @b_2("email")
    private String email;

    @b_2("flag")
    private String flag;

    @b_2("name")
    private String name;

    @b_2("profile")
    private String profile;

    @b_2("referallcode")
    private String referallcode;

    @b_2("success")
    private String success;


    /**
     * Returns the stored list, or null when none was set.
     */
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

    /**
     * The field name is spelled as it stands, and the key in the annotation above it uses the same
     * spelling.
     */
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
