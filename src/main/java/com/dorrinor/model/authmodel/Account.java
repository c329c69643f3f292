/*
 * Holds one user's account record as ten String fields. They are set together by the full
 * constructor or one at a time through setters. No JSON annotations appear, so nothing here
 * renames a field for serialization, and no value is checked or converted.
 */
package com.dorrinor.model.authmodel;

public class Account {
    /**
     * All ten fields share one declaration. teacher_id and student_id sit side by side, and
     * nothing here requires that only one of them be set for a given type.
     */
    private String name, email, contact, type, profile_verified, verification, verification_through, teacher_id, student_id, referall_code;

    /**
     * Creates an empty account with every field null, for code that fills it through setters.
     */
    public Account() {
    }

    /**
     * Argument order matches the field declaration order. Because all ten are Strings, a misplaced
     * argument, such as email and contact swapped, compiles and silently stores the wrong value.
     */
    public Account(String name, String email, String contact, String type, String profile_verified, String verification, String verification_through, String teacher_id, String student_id, String referall_code) {
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.type = type;
        this.profile_verified = profile_verified;
        this.verification = verification;
        this.verification_through = verification_through;
        this.teacher_id = teacher_id;
        this.student_id = student_id;
        this.referall_code = referall_code;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getProfile_verified() {
        return profile_verified;
    }

    public String getReferall_code() {
        return referall_code;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getType() {
        return type;
    }

    public String getVerification() {
        return verification;
    }

    public String getVerification_through() {
        return verification_through;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_verified(String profile_verified) {
        this.profile_verified = profile_verified;
    }

    public void setReferall_code(String referall_code) {
        this.referall_code = referall_code;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public void setVerification_through(String verification_through) {
        this.verification_through = verification_through;
    }
}
