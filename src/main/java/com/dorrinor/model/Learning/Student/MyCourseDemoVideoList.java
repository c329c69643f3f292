/*
 * Gson wrapper whose "data" array becomes MyCourseDemoVideoListData entries, with "success" kept
 * as a string.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCourseDemoVideoList {

    @SerializedName("data")
    private List<MyCourseDemoVideoListData> data;
    @SerializedName("success")
    private String success;

    public List<MyCourseDemoVideoListData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<MyCourseDemoVideoListData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
