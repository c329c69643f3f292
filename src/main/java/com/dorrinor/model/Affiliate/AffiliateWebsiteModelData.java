/*
 * Describes one website entry with four text fields, set through the constructor or the setters
 * and returned as stored. Unlike the other record types here, it has no id field.
 */
package com.dorrinor.model.Affiliate;

public class AffiliateWebsiteModelData {

    private String logo;
    private String website_name;
    private String website;
    private String type_of_website;

    public AffiliateWebsiteModelData() {
    }

    /**
     * The parameter order matches the fields: logo, website_name, website, type_of_website. Both
     * website and website_name are String, so swapping them still compiles.
     */
    public AffiliateWebsiteModelData(String logo, String website_name, String website, String type_of_website) {
        this.logo = logo;
        this.website_name = website_name;
        this.website = website;
        this.type_of_website = type_of_website;

    }

    public String getLogo() {
        return logo;
    }

    public String getType_of_website() {
        return type_of_website;
    }

    public String getWebsite() {
        return website;
    }

    public String getWebsite_name() {
        return website_name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setType_of_website(String type_of_website) {
        this.type_of_website = type_of_website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWebsite_name(String website_name) {
        this.website_name = website_name;
    }
}
