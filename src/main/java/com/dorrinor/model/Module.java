/*
 * Wraps a Gson-parsed response: the "data" array becomes ModuleItem objects and "success" stays a
 * string.
 */
package com.dorrinor.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Module {
    @SerializedName("data")
    private List<ModuleItem> data;

    /**
     * Stays null if the JSON has no "success" key.
     */
    @SerializedName("success")
    private String success;

    public List<ModuleItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<ModuleItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
