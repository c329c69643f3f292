/*
 * Carries one student profile as strings read straight from JSON by reflection; no getter trims,
 * validates or defaults, so an absent key such as profile comes back as null.
 */
package com.dorrinor.model.Learning.Student;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class StudentProfileData {

    /**
     * This is username, not name as in the sign-in records, because each field must match its own
     * JSON key.
     */
    private String username;
    private String email;
    private String contact;
    /**
     * The postal code is a string, so any leading zeros the server sends as text are kept.
     */
    private String pincode;
    private String area;
    private String city;
    private String state;
    private String address;
    private String country;
    private String standard;
    private String profile;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getPincode() {
        return pincode;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getStandard() {
        return standard;
    }

    public String getProfile() {
        return profile;
    }
}
