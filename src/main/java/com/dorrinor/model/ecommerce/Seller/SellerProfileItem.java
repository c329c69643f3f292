/*
 * Holds one seller profile as read from JSON: identity and contact details, location, company and
 * tax numbers, bank details, verification and tag values, and seven proof or store image entries.
 * Each of the 32 fields is a String. Gson creates the object through the empty constructor and
 * sets fields directly, while the 32-argument constructor lets code build a profile in one call.
 * Getters and setters are sorted alphabetically and only read or store a value, so nothing is
 * validated or derived.
 */
package com.dorrinor.model.ecommerce.Seller;

/**
 * The fields have no SerializedName names, so the JSON keys must match the field names exactly. This includes
 * the spellings branch_isfc_code, ac_no and account_holder_name, which differ from the names
 * SellerAccountSetup uses for the same kind of data.
 */
public class SellerProfileItem {

    private String id;

    private String name;

    private String email;

    private String contact;

    private String profile;

    private String country;

    private String state;

    private String city;

    private String area;

    private String pincode;

    /**
     * address and store_address are separate fields under separate keys; Gson fills each only from
     * its own key, so one never stands in for the other when missing.
     */
    private String address;

    private String company_name;

    private String year_of_reg;

    private String gst_no;

    private String aadhar_no;

    private String pan_no;

    private String store_address;

    private String seller_type;

    /**
     * doj, ac_verified and tag are kept as raw text; a JSON boolean or number under ac_verified,
     * for example, arrives as "true" or "1", so checks must compare strings.
     */
    private String doj;

    private String ac_verified;

    private String tag;

    /**
     * These four bank fields are read only from their own keys, so JSON using SellerAccountSetup's
     * names such as ac_holder_name or ifsc_code leaves them null here.
     */
    private String account_holder_name;

    private String ac_no;

    private String branch_name;

    private String branch_isfc_code;

    /**
     * The seven entries from here to store_logo are plain Strings like the rest; whatever text the
     * JSON holds under each key is stored unchanged, with no check of format or length.
     */
    private String aadhar_proof_front;

    private String aadhar_proof_back;

    private String pan_proof;

    private String bank_passbook_proof;

    private String gst_certificate_proof;

    private String store_image;

    private String store_logo;

    /**
     * All 32 parameters are Strings taken in field-declaration order, so the compiler cannot catch
     * two swapped arguments; passing address where store_address belongs, for instance, still
     * compiles and stores each in the other's field.
     */
    public SellerProfileItem(String id, String name, String email, String contact, String profile, String country, String state, String city, String area, String pincode, String address, String company_name, String year_of_reg, String gst_no, String aadhar_no, String pan_no, String store_address, String seller_type, String doj, String ac_verified, String tag, String account_holder_name, String ac_no, String branch_name, String branch_isfc_code, String aadhar_proof_front, String aadhar_proof_back, String pan_proof, String bank_passbook_proof, String gst_certificate_proof, String store_image, String store_logo) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.profile = profile;
        this.country = country;
        this.state = state;
        this.city = city;
        this.area = area;
        this.pincode = pincode;
        this.address = address;
        this.company_name = company_name;
        this.year_of_reg = year_of_reg;
        this.gst_no = gst_no;
        this.aadhar_no = aadhar_no;
        this.pan_no = pan_no;
        this.store_address = store_address;
        this.seller_type = seller_type;
        this.doj = doj;
        this.ac_verified = ac_verified;
        this.tag = tag;
        this.account_holder_name = account_holder_name;
        this.ac_no = ac_no;
        this.branch_name = branch_name;
        this.branch_isfc_code = branch_isfc_code;
        this.aadhar_proof_front = aadhar_proof_front;
        this.aadhar_proof_back = aadhar_proof_back;
        this.pan_proof = pan_proof;
        this.bank_passbook_proof = bank_passbook_proof;
        this.gst_certificate_proof = gst_certificate_proof;
        this.store_image = store_image;
        this.store_logo = store_logo;
    }

    /**
     * Gson uses this empty constructor when reading JSON, so every field whose key is absent stays
     * null.
     */
    public SellerProfileItem() {
    }

    /**
     * Getters run alphabetically, not in field order, and return the stored reference; for a
     * profile whose JSON lacked ac_verified, getAc_verified returns null.
     */
    public String getAadhar_no() {
        return aadhar_no;
    }

    public String getAadhar_proof_back() {
        return aadhar_proof_back;
    }

    public String getAadhar_proof_front() {
        return aadhar_proof_front;
    }

    public String getAc_no() {
        return ac_no;
    }

    public String getAc_verified() {
        return ac_verified;
    }

    public String getAccount_holder_name() {
        return account_holder_name;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBank_passbook_proof() {
        return bank_passbook_proof;
    }

    public String getBranch_isfc_code() {
        return branch_isfc_code;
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

    public String getDoj() {
        return doj;
    }

    public String getEmail() {
        return email;
    }

    public String getGst_certificate_proof() {
        return gst_certificate_proof;
    }

    public String getGst_no() {
        return gst_no;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPan_no() {
        return pan_no;
    }

    public String getPan_proof() {
        return pan_proof;
    }

    public String getPincode() {
        return pincode;
    }

    public String getProfile() {
        return profile;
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

    public String getStore_image() {
        return store_image;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getTag() {
        return tag;
    }

    public String getYear_of_reg() {
        return year_of_reg;
    }

    /**
     * Setters store the argument as given, including null or an empty string, and touch no other
     * field, so keeping related values such as ac_no and account_holder_name in step is up to the
     * caller.
     */
    public void setAadhar_no(String aadhar_no) {
        this.aadhar_no = aadhar_no;
    }

    public void setAadhar_proof_back(String aadhar_proof_back) {
        this.aadhar_proof_back = aadhar_proof_back;
    }

    public void setAadhar_proof_front(String aadhar_proof_front) {
        this.aadhar_proof_front = aadhar_proof_front;
    }

    public void setAc_no(String ac_no) {
        this.ac_no = ac_no;
    }

    public void setAc_verified(String ac_verified) {
        this.ac_verified = ac_verified;
    }

    public void setAccount_holder_name(String account_holder_name) {
        this.account_holder_name = account_holder_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBank_passbook_proof(String bank_passbook_proof) {
        this.bank_passbook_proof = bank_passbook_proof;
    }

    /**
     * The setter keeps the branch_isfc_code spelling, so code written against SellerAccountSetup's
     * setIfsc_code does not carry over to this class.
     */
    public void setBranch_isfc_code(String branch_isfc_code) {
        this.branch_isfc_code = branch_isfc_code;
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

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGst_certificate_proof(String gst_certificate_proof) {
        this.gst_certificate_proof = gst_certificate_proof;
    }

    public void setGst_no(String gst_no) {
        this.gst_no = gst_no;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPan_no(String pan_no) {
        this.pan_no = pan_no;
    }

    public void setPan_proof(String pan_proof) {
        this.pan_proof = pan_proof;
    }

    /**
     * pincode stays text, so a quoted value like "012345" keeps its leading zero.
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setProfile(String profile) {
        this.profile = profile;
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

    public void setStore_image(String store_image) {
        this.store_image = store_image;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setYear_of_reg(String year_of_reg) {
        this.year_of_reg = year_of_reg;
    }
}
