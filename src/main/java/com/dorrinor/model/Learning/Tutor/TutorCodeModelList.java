/*
 * Holds one tutor code entry as strings from JSON. The student count and both dates are text, not
 * numbers or date types, so any counting or expiry comparison must first handle null and then
 * parse them.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorCodeModelList {

    private String tutorcode;
    private String created_at;
    private String expire_date;
    private String no_student;
    private String purpose;
    private String course_name;

    public String getTutorcode() {
        return tutorcode;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getNo_student() {
        return no_student;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getCourse_name() {
        return course_name;
    }
}
