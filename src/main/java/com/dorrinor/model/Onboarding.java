/*
 * Wraps a Gson-parsed response: the "data" array becomes OnboardingItem objects and "success"
 * stays a string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Onboarding {
    @SerializedName("data")
    private List<OnboardingItem> data;

    /**
     * A JSON boolean or number lands here as its text form.
     */
    @SerializedName("success")
    private String success;

    public List<OnboardingItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<OnboardingItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
