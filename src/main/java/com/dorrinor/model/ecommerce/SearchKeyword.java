/*
 * Maps a search-keyword JSON response with Gson: "success" to a text field and the "data" array to
 * a list of SearchKeywordItem values.
 */
package com.dorrinor.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchKeyword {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private List<SearchKeywordItem> data;

    /**
     * Returns the stored list reference, not a copy; null if the response lacked "data".
     */
    public List<SearchKeywordItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SearchKeywordItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
