/*
 * Holds one pricing package as eleven String values: identifiers, display text, price, duration,
 * tag texts, validity and staus. It has no serialization annotations, so any JSON mapping has to
 * match keys against these field names exactly. The snake_case getters and setters only copy
 * values in and out. Nothing is parsed or checked, so numbers such as the price reach callers as
 * text and must be converted there.
 */
package com.dorrinor.model.Learning.Tutor;

public class TutorPricingModelItem {

    private String id;
    private String package_heading;
    private String package_name;
    private String package_content;
    /**
     * Price, duration and validity are text, and a missing value stays null. A value like "499"
     * needs Integer.parseInt or similar before arithmetic, and that call throws
     * NumberFormatException on non-numeric text.
     */
    private String package_price;
    private String package_duration;
    private String package_tag;
    private String package_tag_line;
    private String package_sub_text;
    private String package_validity;
    private String staus;

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in the wrong
     * order. Callers must follow this exact sequence, ending with staus.
     */
    public TutorPricingModelItem(String id, String package_heading, String package_name, String package_content, String package_price, String package_duration, String package_tag, String package_tag_line, String package_sub_text, String package_validity, String staus) {
        this.id = id;
        this.package_heading = package_heading;
        this.package_name = package_name;
        this.package_content = package_content;
        this.package_price = package_price;
        this.package_duration = package_duration;
        this.package_tag = package_tag;
        this.package_tag_line = package_tag_line;
        this.package_sub_text = package_sub_text;
        this.package_validity = package_validity;
        this.staus = staus;
    }

    /**
     * Leaves every field null until the setters fill it, so any getter can return null.
     */
    public TutorPricingModelItem() {
    }

    public String getId() {
        return id;
    }

    public String getPackage_content() {
        return package_content;
    }

    public String getPackage_duration() {
        return package_duration;
    }

    public String getPackage_heading() {
        return package_heading;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_price() {
        return package_price;
    }

    public String getPackage_sub_text() {
        return package_sub_text;
    }

    public String getPackage_tag() {
        return package_tag;
    }

    public String getPackage_tag_line() {
        return package_tag_line;
    }

    public String getPackage_validity() {
        return package_validity;
    }

    /**
     * Returns the staus text exactly as stored; no setter or constructor restricts which strings
     * it may hold.
     */
    public String getStaus() {
        return staus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackage_content(String package_content) {
        this.package_content = package_content;
    }

    public void setPackage_duration(String package_duration) {
        this.package_duration = package_duration;
    }

    public void setPackage_heading(String package_heading) {
        this.package_heading = package_heading;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public void setPackage_sub_text(String package_sub_text) {
        this.package_sub_text = package_sub_text;
    }

    public void setPackage_tag(String package_tag) {
        this.package_tag = package_tag;
    }

    public void setPackage_tag_line(String package_tag_line) {
        this.package_tag_line = package_tag_line;
    }

    public void setPackage_validity(String package_validity) {
        this.package_validity = package_validity;
    }

    public void setStaus(String staus) {
        this.staus = staus;
    }
}
