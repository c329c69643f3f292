/*
 * Maps the tutor sign-in reply: "data" becomes a list of account records, while "success" and
 * "flag" stay strings.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply: the success flag ("1") and its data list.
 */
public class TutorAuth {

    @SerializedName("data")
    private List<TutorAuthData> data;

    @SerializedName("success")
    private String success;

    /**
     * A third reply key beside data and success, read as text and null when absent.
     */
    @SerializedName("flag")
    private String flag;

    public List<TutorAuthData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public String getFlag() {
        return flag;
    }
}
