/*
 * Carries one tutor account record with the same six string fields as the student sign-in record;
 * the values come only from JSON by reflection, and a missing key leaves its getter null.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorAuthData {

    private String id;
    private String name;
    private String email;
    private String contact;
    private String referallcode;
    private String tutor_package_select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getReferallcode() {
        return referallcode;
    }

    public String getTutor_package_select() {
        return tutor_package_select;
    }
}
