/*
 * Holds one tutor profile as twenty-nine String fields covering identity, contact, expertise,
 * location, bank details, images and status values. It carries no @SerializedName. When Gson fills
 * it as an element of TutorProfileModel's data list, each JSON key must match a field name exactly
 * under the default naming, so renaming a field silently stops that value from loading. Every
 * value, status-like ones included, is text and is compared as a string rather than a boolean.
 */
package com.dorrinor.model.Learning.Tutor;

public class TutorProfileModelData {

    /**
     * Named id here, while TutorProfileUpdateModel has tutor_id and no id, so code copying between
     * the two must map that field by hand.
     */
    private String id;
    private String name;
    private String email;
    private String contact;
    private String company_name;
    private String company_type;
    private String expert_in;
    private String expert_category;
    private String about_self;
    private String experience;
    private String language_known;
    private String education;
    /**
     * profile and cover_image hold whatever text the source supplies; nothing here loads or checks
     * it.
     */
    private String profile;
    /**
     * cover_image has no counterpart in TutorProfileUpdateModel; TutorUpdateCoverModel carries it
     * together with a tutor_id.
     */
    private String cover_image;
    private String country;
    private String state;
    private String city;
    private String area;
    /**
     * pincode as a String keeps leading zeros and any non-digit characters, and nothing here
     * checks its length or format.
     */
    private String pincode;
    private String address;
    private String website;
    /**
     * acname, bankname, acno and ifsc are kept as text. An account number held as a String keeps
     * any leading zeros that a numeric type would drop.
     */
    private String acname;
    private String bankname;
    private String acno;
    private String ifsc;
    /**
     * tag, verified, profile_status and tutor_package_select appear only in this model and not in
     * TutorProfileUpdateModel, so the profile update object has no field for changing them.
     */
    private String tag;
    private String verified;
    private String profile_status;
    private String tutor_package_select;

    /**
     * Takes all twenty-nine values in declaration order. Because each one is a String, a swapped
     * pair compiles and only shows up as wrong data at runtime. Adding a field means updating this
     * signature and every call site.
     */
    public TutorProfileModelData(String id, String name, String email, String contact, String company_name, String company_type, String expert_in, String expert_category, String about_self, String experience, String language_known, String education, String profile, String cover_image, String country, String state, String city, String area, String pincode, String address, String website, String acname, String bankname, String acno, String ifsc, String tag, String verified, String profile_status, String tutor_package_select) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.company_name = company_name;
        this.company_type = company_type;
        this.expert_in = expert_in;
        this.expert_category = expert_category;
        this.about_self = about_self;
        this.experience = experience;
        this.language_known = language_known;
        this.education = education;
        this.profile = profile;
        this.cover_image = cover_image;
        this.country = country;
        this.state = state;
        this.city = city;
        this.area = area;
        this.pincode = pincode;
        this.address = address;
        this.website = website;
        this.acname = acname;
        this.bankname = bankname;
        this.acno = acno;
        this.ifsc = ifsc;
        this.tag = tag;
        this.verified = verified;
        this.profile_status = profile_status;
        this.tutor_package_select = tutor_package_select;
    }

    /**
     * Leaves all fields null, which is also the state that missing JSON keys produce, so any
     * getter may return null.
     */
    public TutorProfileModelData() {
    }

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

    public String getCover_image() {
        return cover_image;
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

    public String getId() {
        return id;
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

    public String getProfile_status() {
        return profile_status;
    }

    public String getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public String getTutor_package_select() {
        return tutor_package_select;
    }

    /**
     * Returns the verified text unparsed; callers decide which strings count as verified.
     */
    public String getVerified() {
        return verified;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters assign without validation, and passing null clears the stored value.
     */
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

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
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

    public void setId(String id) {
        this.id = id;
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

    public void setProfile_status(String profile_status) {
        this.profile_status = profile_status;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTutor_package_select(String tutor_package_select) {
        this.tutor_package_select = tutor_package_select;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
