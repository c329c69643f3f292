/*
 * Binds four JSON keys, each read as a String through SerializedName: success, data, user_id and
 * tutor_id. data is a single string here rather than a list.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

public class TutorFollowModel {

    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private String data;

    /**
     * The ids are kept as text, so comparing them with numeric ids needs parsing first, and an
     * absent key leaves the field null.
     */
    @SerializedName("user_id")
    private String user_id;

    @SerializedName("tutor_id")
    private String tutor_id;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }
}
