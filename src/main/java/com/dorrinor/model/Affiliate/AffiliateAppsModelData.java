/*
 * Carries one app entry as ten text fields. It is built either empty and then filled through
 * setters, or all at once through the ten-argument constructor. Every getter returns its field as
 * stored, with no checks or conversion.
 */
package com.dorrinor.model.Affiliate;

/**
 * No field has a serialized-name annotation, so under Gson's default naming each JSON key must
 * match its field name exactly, such as app_name or package_name.
 */
public class AffiliateAppsModelData {

    private String app_name;
    private String app_icon;
    private String app_size;
    private String company_name;
    /**
     * Rating and size are stored as text, so a caller that compares or sorts them must parse them
     * itself. A field that was never set stays null.
     */
    private String app_rating;
    private String package_name;
    private String category_name;
    private String short_description;
    private String promotional_video;
    private String id;

    /**
     * The empty constructor leaves every field null, which gives a reflective mapper an instance
     * to fill one field at a time.
     */
    public AffiliateAppsModelData() {
    }

    /**
     * The arguments run id, app_name, package_name, app_icon, company_name, short_description,
     * promotional_video, app_size, app_rating, category_name, which is not the field order.
     * Because all ten are String, a swapped pair still compiles and puts a value in the wrong
     * field.
     */
    public AffiliateAppsModelData(String id, String app_name, String package_name, String app_icon, String company_name, String short_description, String promotional_video, String app_size, String app_rating, String category_name) {
        this.app_name = app_name;
        this.app_icon = app_icon;
        this.app_size = app_size;
        this.company_name = company_name;
        this.app_rating = app_rating;
        this.package_name = package_name;
        this.category_name = category_name;
        this.short_description = short_description;
        this.promotional_video = promotional_video;
        this.id = id;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_rating() {
        return app_rating;
    }

    public String getApp_size() {
        return app_size;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getId() {
        return id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPromotional_video() {
        return promotional_video;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_rating(String app_rating) {
        this.app_rating = app_rating;
    }

    public void setApp_size(String app_size) {
        this.app_size = app_size;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPromotional_video(String promotional_video) {
        this.promotional_video = promotional_video;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }
}
