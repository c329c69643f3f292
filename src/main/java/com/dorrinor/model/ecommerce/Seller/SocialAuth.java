/*
 * Holds email, name, profile, referallcode and flag together with a data list and a success
 * string, mapped through the annotated keys. The list's element type comes from the
 * Learning.Student package, so its JSON shape follows StudentAuthData, not the SellerAuthData used
 * by SellerAuth.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.dorrinor.model.Learning.Student.StudentAuthData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialAuth {


   @SerializedName("email")
    private String email;

   @SerializedName("name")
    private String name;

   @SerializedName("profile")
    private String profile;

   /**
    * The key is spelled referallcode in both the annotation and the field, so JSON must use
    * exactly that spelling; a key spelled any other way is ignored and leaves this field null.
    */
   @SerializedName("referallcode")
    private String referallcode;

   @SerializedName("flag")
    private String flag;

   @SerializedName("data")
    private List<StudentAuthData> data;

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
