/*
 * Holds a success string, a flag and a data list typed as StudentAuthData from the student
 * package, alongside name, email, profile and referallcode strings. Because the list element type
 * is shared with the student side, any change to StudentAuthData's fields also changes what this
 * class reads.
 */
package com.dorrinor.model.Learning.Tutor;

import com.dorrinor.model.Learning.Student.StudentAuthData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorSocialAuth {

    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private List<StudentAuthData> data;
    /**
     * flag is kept as text, with no fixed set of values here. A missing key leaves it null, so
     * comparing as "value".equals(flag) avoids the NullPointerException that flag.equals("value")
     * would throw.
     */
    @SerializedName("flag")
    private String flag;

    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("profile")
    private String profile;
    @SerializedName("referallcode")
    private String referallcode;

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
