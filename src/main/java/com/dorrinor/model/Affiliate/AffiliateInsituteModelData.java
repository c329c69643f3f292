/*
 * Represents one institute listing as ten text fields, set either through the ten-argument
 * constructor or through setters after the empty one. Each getter returns its field unchanged, and
 * any field that was never set is null.
 */
package com.dorrinor.model.Affiliate;

/**
 * The fields have no serialized-name annotation, so under Gson's default naming the JSON keys must
 * match the field names, including coaching_category and url_slug.
 */
public class AffiliateInsituteModelData {

    private String id;
    private String school_name;
    private String address;
    /**
     * This field takes the place of the type_of_school field in the school and college records.
     * Code that treats those record types alike must read this one separately.
     */
    private String coaching_category;
    private String logo;
    private String banner_image;
    private String board;
    private String full_description;
    private String affiliate_type;
    /**
     * Unlike the school and college records, this one also carries url_slug, which makes it the
     * tenth field here.
     */
    private String url_slug;

    public AffiliateInsituteModelData() {
    }

    /**
     * The parameter order matches the field declaration order, from id through url_slug. All ten
     * are String, so a misordered call compiles but stores values in the wrong fields.
     */
    public AffiliateInsituteModelData(String id, String school_name, String address, String coaching_category, String logo, String banner_image, String board, String full_description, String affiliate_type, String url_slug) {
        this.id = id;
        this.school_name = school_name;
        this.address = address;
        this.coaching_category = coaching_category;
        this.logo = logo;
        this.banner_image = banner_image;
        this.board = board;
        this.full_description = full_description;
        this.affiliate_type = affiliate_type;
        this.url_slug = url_slug;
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

    public String getCoaching_category() {
        return coaching_category;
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

    public String getUrl_slug() {
        return url_slug;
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

    public void setCoaching_category(String coaching_category) {
        this.coaching_category = coaching_category;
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

    public void setUrl_slug(String url_slug) {
        this.url_slug = url_slug;
    }
}
