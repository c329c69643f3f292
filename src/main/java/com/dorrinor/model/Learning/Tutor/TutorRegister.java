/*
 * Gathers name, contact, email, password, student count, course status, tutor_want_to,
 * referallcode and token together with success and data strings, each pinned to its JSON key by
 * @SerializedName. All values are text, including the student count, which callers must parse
 * before doing arithmetic with it. Under Gson's default settings, null fields are omitted on
 * serialization, so an unset referallcode or token sends no key at all.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

public class TutorRegister {

    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private String data;
    @SerializedName("name")
    private String name;
    @SerializedName("contact")
    private String contact;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    /**
     * tutor_no_of_students is a String, so both "12" and "twelve" are accepted here.
     * Integer.parseInt on the latter throws NumberFormatException.
     */
    @SerializedName("tutor_no_of_students")
    private String tutor_no_of_students;
    @SerializedName("tutor_course_status")
    private String tutor_course_status;
    @SerializedName("tutor_want_to")
    private String tutor_want_to;
    @SerializedName("referallcode")
    private String referallcode;
    /**
     * token and referallcode are optional from this class's view: nothing requires them, and they
     * stay null unless set.
     */
    @SerializedName("token")
    private String token;

    public String getContact() {
        return contact;
    }

    public String getData() {
        return data;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getReferallcode() {
        return referallcode;
    }

    public String getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getTutor_course_status() {
        return tutor_course_status;
    }

    public String getTutor_no_of_students() {
        return tutor_no_of_students;
    }

    public String getTutor_want_to() {
        return tutor_want_to;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReferallcode(String referallcode) {
        this.referallcode = referallcode;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTutor_course_status(String tutor_course_status) {
        this.tutor_course_status = tutor_course_status;
    }

    public void setTutor_no_of_students(String tutor_no_of_students) {
        this.tutor_no_of_students = tutor_no_of_students;
    }

    public void setTutor_want_to(String tutor_want_to) {
        this.tutor_want_to = tutor_want_to;
    }
}
