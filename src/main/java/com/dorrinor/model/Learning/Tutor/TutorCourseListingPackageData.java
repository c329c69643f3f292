package com.dorrinor.model.Learning.Tutor;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorCourseListingPackageData {

    /**
     * The price arrives as text. Parse it before comparing or summing, because as text "90" sorts
     * after "100".
     */
    private String title;
    private String price;
    private String mode;
    private String flag;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMode() {
        return mode;
    }

    public String getFlag() {
        return flag;
    }
}
