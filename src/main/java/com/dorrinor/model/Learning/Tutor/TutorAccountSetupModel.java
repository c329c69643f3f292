/*
 * Reads the "data" array into setup records and "success" as text; an empty array gives an empty
 * list, and a missing key gives null.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply: the success flag ("1") and its data list.
 */
public class TutorAccountSetupModel {

    @SerializedName("data")
    private List<TutorAccountSetupModelList> data;

    @SerializedName("success")
    private String success;

    public List<TutorAccountSetupModelList> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }
}
