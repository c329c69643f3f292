/*
 * Pairs a tutor_id with a cover_image string, plus success and data; TutorProfileUpdateModel has
 * no cover_image field. Each key is fixed by @SerializedName, and a null field is left out when
 * Gson serializes with default settings.
 */
package com.dorrinor.model.Learning.Tutor;

import com.google.gson.annotations.SerializedName;

public class TutorUpdateCoverModel {

    @SerializedName("tutor_id")
    private String tutor_id;
    @SerializedName("cover_image")
    private String cover_image;
    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private String data;

    public String getCover_image() {
        return cover_image;
    }

    public String getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }
}
