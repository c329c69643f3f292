package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply: the success flag ("1") and its data list.
 */
public class StudentWishlistModel {

    /**
     * Null when the reply has no data key, so check before iterating. An empty list means no
     * records.
     */
    @SerializedName("data")
    private List<StudentWishlistData> data;

    @SerializedName("success")
    private String success;

    public List<StudentWishlistData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }
}
