/*
 * Holds one seller's registration record for Gson to read from JSON or write back to JSON: contact
 * and address details, business and tax identifiers, bank details, and the data and success keys.
 * Every field is a String, so Gson's built-in String handling applies to each. A quoted value is
 * kept verbatim, a JSON number or boolean is read as its text, and an absent key or JSON null
 * leaves the field null. The accessors only read or assign fields, so no call order is needed and
 * nothing is validated.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one; Gson calls it to create
 * an instance and then sets fields directly, without going through the setters.
 */
public class SellerAccountSetup {

    /**
     * Each SerializedName value is the JSON key for the field below it, so renaming a Java field leaves the
     * wire key unchanged, while editing the annotation string changes it.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("seller_id")
    private String seller_id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /**
     * Number-like values such as contact, pincode and account_no are kept as text, so a quoted
     * value with a leading zero, say "0123", keeps all four characters instead of becoming 123.
     */
    @SerializedName("contact")
    private String contact;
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
    @SerializedName("company_name")
    private String company_name;
    @SerializedName("year_of_reg")
    private String year_of_reg;
    @SerializedName("gst_no")
    private String gst_no;
    @SerializedName("aadhar_no")
    private String aadhar_no;
    @SerializedName("pan_no")
    private String pan_no;
    @SerializedName("store_address")
    private String store_address;
    @SerializedName("seller_type")
    private String seller_type;
    @SerializedName("ac_holder_name")
    private String ac_holder_name;
    @SerializedName("account_no")
    private String account_no;
    @SerializedName("ifsc_code")
    private String ifsc_code;
    @SerializedName("branch_name")
    private String branch_name;
    /**
     * success is a String rather than a boolean: a JSON true is read as "true" and a number 1 as
     * "1", so callers must compare text, not truth values.
     */
    @SerializedName("success")
    private String success;

    /**
     * Getters appear in alphabetical order, not field order; each returns the stored reference,
     * which is null whenever the JSON lacked that key.
     */
    public String getAadhar_no() {
        return aadhar_no;
    }

    public String getAc_holder_name() {
        return ac_holder_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getArea() {
        return area;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getCity() {
        return city;
    }

    public String getCompany_name() {
        return company_name;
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

    public String getEmail() {
        return email;
    }

    public String getGst_no() {
        return gst_no;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getName() {
        return name;
    }

    public String getPan_no() {
        return pan_no;
    }

    public String getPincode() {
        return pincode;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_type() {
        return seller_type;
    }

    public String getState() {
        return state;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getSuccess() {
        return success;
    }

    public String getYear_of_reg() {
        return year_of_reg;
    }

    /**
     * Setters assign without checks, so null or empty input is stored as given; with Gson's
     * default settings a field set to null is left out when the object is serialized.
     */
    public void setAadhar_no(String aadhar_no) {
        this.aadhar_no = aadhar_no;
    }

    public void setAc_holder_name(String ac_holder_name) {
        this.ac_holder_name = ac_holder_name;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGst_no(String gst_no) {
        this.gst_no = gst_no;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPan_no(String pan_no) {
        this.pan_no = pan_no;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_type(String seller_type) {
        this.seller_type = seller_type;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setYear_of_reg(String year_of_reg) {
        this.year_of_reg = year_of_reg;
    }
}
