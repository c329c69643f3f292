package com.dorrinor.model.ecommerce;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Wrapper holding a list of EcoSuggestItem and a success value kept as text.
 */
public class EcoSuggest {

    @b_2("data")
    private List<EcoSuggestItem> data;

    @b_2("success")
    private String success;

    /**
     * Returns the stored list directly; null until set.
     */
    public List<EcoSuggestItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoSuggestItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
