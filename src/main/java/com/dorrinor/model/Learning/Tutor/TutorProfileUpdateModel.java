/*
 * Mirrors most of TutorProfileModelData as a set of profile fields keyed by tutor_id, plus success
 * and data strings in the same object. Each @SerializedName equals its field name, so the JSON
 * keys stay fixed if a Java field is renamed. Compared with the read model it lacks id,
 * cover_image, tag, verified, profile_status and tutor_package_select. Under Gson's default
 * settings, null fields are left out when this object is serialized, so an unset field is omitted
 * rather than sent as null.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

public class TutorProfileUpdateModel {

    /**
     * tutor_id takes the place of the id field used by TutorProfileModelData, so copying between
     * the two needs that one rename.
     */
    @SerializedName("tutor_id")
    private String tutor_id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /**
     * contact is text, so a leading plus sign or leading zeros survive unchanged.
     */
    @SerializedName("contact")
    private String contact;
    @SerializedName("company_name")
    private String company_name;
    @SerializedName("company_type")
    private String company_type;
    @SerializedName("expert_in")
    private String expert_in;
    @SerializedName("expert_category")
    private String expert_category;
    @SerializedName("about_self")
    private String about_self;
    @SerializedName("experience")
    private String experience;
    @SerializedName("language_known")
    private String language_known;
    @SerializedName("education")
    private String education;
    /**
     * profile is a String like every other field; only whatever text the caller sets is held here.
     */
    @SerializedName("profile")
    private String profile;
    @SerializedName("address")
    private String address;
    @SerializedName("website")
    private String website;
    /**
     * The bank fields acname, bankname, acno and ifsc use the same key names as in
     * TutorProfileModelData, so values read there can be copied across one to one.
     */
    @SerializedName("acname")
    private String acname;
    @SerializedName("bankname")
    private String bankname;
    @SerializedName("acno")
    private String acno;
    @SerializedName("ifsc")
    private String ifsc;
    /**
     * Location fields follow the bank fields here but precede them in TutorProfileModelData. That
     * order does not matter to Gson, which matches by key.
     */
    @SerializedName("country")
    private String country;
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    @SerializedName("pincode")
    private String pincode;
    /**
     * success and data share this object with the profile fields. In an instance parsed from JSON
     * holding only success and data, every profile field stays null, and the reverse also holds.
     */
    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private String data;

    /**
     * Getters and setters pass values through unchanged. No field is trimmed, validated or
     * required, so an empty name is accepted as readily as a filled one.
     */
    public String getAbout_self() {
        return about_self;
    }

    public String getAcname() {
        return acname;
    }

    public String getAcno() {
        return acno;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBankname() {
        return bankname;
    }

    public String getCity() {
        return city;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_type() {
        return company_type;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry() {
        return country;
    }

    public String getData() {
        return data;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getExperience() {
        return experience;
    }

    public String getExpert_category() {
        return expert_category;
    }

    public String getExpert_in() {
        return expert_in;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getLanguage_known() {
        return language_known;
    }

    public String getName() {
        return name;
    }

    public String getPincode() {
        return pincode;
    }

    public String getProfile() {
        return profile;
    }

    public String getState() {
        return state;
    }

    public String getSuccess() {
        return success;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public String getWebsite() {
        return website;
    }

    public void setAbout_self(String about_self) {
        this.about_self = about_self;
    }

    public void setAcname(String acname) {
        this.acname = acname;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setExpert_category(String expert_category) {
        this.expert_category = expert_category;
    }

    public void setExpert_in(String expert_in) {
        this.expert_in = expert_in;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setLanguage_known(String language_known) {
        this.language_known = language_known;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
