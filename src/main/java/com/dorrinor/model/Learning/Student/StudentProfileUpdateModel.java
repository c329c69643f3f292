package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply: the success flag ("1") and its data ("1" done, "0" not done).
 */
public class StudentProfileUpdateModel {

    /**
     * Data is text, so test it with "1".equals(getData()). That also copes with null when the key
     * is absent.
     */
    @SerializedName("data")
    private String data;

    @SerializedName("success")
    private String success;

    public String getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }
}
