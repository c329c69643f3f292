package com.dorrinor.model.Learning;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class ReviewsItem {

    /**
     * The rating arrives as text. Parse it before averaging or sorting, because "10" sorts before
     * "9" as a String.
     */
    private String username;
    private String title;
    private String message;
    private String rating;
    private String profile;

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getRating() {
        return rating;
    }

    public String getProfile() {
        return profile;
    }
}
