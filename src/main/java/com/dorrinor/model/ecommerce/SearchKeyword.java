package com.dorrinor.model.ecommerce;

import f.m.e.b0.b_2;

import java.util.List;

public class SearchKeyword {
    @b_2("success")
    private String success;

    @b_2("data")
    private List<SearchKeywordItem> data;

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
