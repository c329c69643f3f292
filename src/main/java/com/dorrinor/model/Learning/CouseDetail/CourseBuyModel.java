/*
 * Carries six string fields that Gson binds to course_id, data, tran_amount, tutorcode, type and
 * user_id. Nothing is validated or converted. A key missing from the JSON leaves its field null,
 * and each getter returns whatever was last parsed or set.
 */
package com.dorrinor.model.Learning.CouseDetail;

import com.google.gson.annotations.SerializedName;

public class CourseBuyModel {

    @SerializedName("course_id")
    private String course_id;

    @SerializedName("data")
    private String data;

    @SerializedName("tran_amount")
    private String tran_amount;

    @SerializedName("tutorcode")
    private String tutorcode;

    @SerializedName("type")
    private String type;

    @SerializedName("user_id")
    private String user_id;

    public String getCourse_id() {
        return course_id;
    }

    public String getData() {
        return data;
    }

    public String getTran_amount() {
        return tran_amount;
    }

    public String getTutorcode() {
        return tutorcode;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTran_amount(String tran_amount) {
        this.tran_amount = tran_amount;
    }

    public void setTutorcode(String tutorcode) {
        this.tutorcode = tutorcode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
