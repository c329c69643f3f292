/*
 * Represents one school listing as nine text fields, set through setters or the nine-argument
 * constructor and returned as stored. It has the same fields, in the same order, as
 * AffiliateCollegeModelData.
 */
package com.dorrinor.model.Affiliate;

/**
 * This class is unrelated by type to AffiliateCollegeModelData even though the fields are
 * identical. One cannot be passed where the other is expected unless its fields are copied across.
 */
public class AffiliateSchoolModelData {

    private String id;
    private String school_name;
    private String address;
    private String type_of_school;
    private String logo;
    private String banner_image;
    private String board;
    private String full_description;
    private String affiliate_type;

    /**
     * Leaves every field null so that a reflective mapper can create the instance before filling
     * it.
     */
    public AffiliateSchoolModelData() {
    }

    /**
     * The arguments follow the field declaration order, starting with id. All are String, so
     * passing them out of order is not caught at compile time.
     */
    public AffiliateSchoolModelData(String id, String school_name, String address, String type_of_school, String logo, String banner_image, String board, String full_description, String affiliate_type) {
        this.id = id;
        this.school_name = school_name;
        this.address = address;
        this.type_of_school = type_of_school;
        this.logo = logo;
        this.banner_image = banner_image;
        this.board = board;
        this.full_description = full_description;
        this.affiliate_type = affiliate_type;
    }

    public String getAddress() {
        return address;
    }

    public String getAffiliate_type() {
        return affiliate_type;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public String getBoard() {
        return board;
    }

    public String getFull_description() {
        return full_description;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getType_of_school() {
        return type_of_school;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAffiliate_type(String affiliate_type) {
        this.affiliate_type = affiliate_type;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setFull_description(String full_description) {
        this.full_description = full_description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setType_of_school(String type_of_school) {
        this.type_of_school = type_of_school;
    }
}
