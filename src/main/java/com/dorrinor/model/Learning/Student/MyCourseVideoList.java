/*
 * Gson wrapper whose "data" array becomes MyCourseVideoListData entries, with "success" kept as a
 * string.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCourseVideoList {

    @SerializedName("data")
    private List<MyCourseVideoListData> data;
    @SerializedName("success")
    private String success;

    public List<MyCourseVideoListData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<MyCourseVideoListData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
