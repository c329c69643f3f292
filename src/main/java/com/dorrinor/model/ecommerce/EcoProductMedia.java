package com.dorrinor.model.ecommerce;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Response wrapper with a list of EcoProductMediaItem and a success value held as text, not a
 * boolean.
 */
public class EcoProductMedia {

    @b_2("data")
    private List<EcoProductMediaItem> data;

    @b_2("success")
    private String success;

    /**
     * Returns the stored list reference; null until set.
     */
    public List<EcoProductMediaItem> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<EcoProductMediaItem> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
