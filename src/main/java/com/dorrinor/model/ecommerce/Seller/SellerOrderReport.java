/*
 * Wraps a success string and a data array whose elements Gson reads as SellerOrderReportData; the
 * getter hands back the stored list itself, so edits by a caller change this object.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerOrderReport {

    @SerializedName("data")
    private List<SellerOrderReportData> data;

    @SerializedName("success")
    private String success;

    public List<SellerOrderReportData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SellerOrderReportData> data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
