/*
 * Carries email, password and flag alongside a data list and a success string, all mapped by Gson
 * through the annotated keys. The data key must hold a JSON array whose elements are read as
 * SellerAuthData; a missing key leaves the list null rather than empty.
 */
package com.dorrinor.model.ecommerce.Seller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerAuth {

   @SerializedName("email")
    private String email;

   @SerializedName("password")
    private String password;

   @SerializedName("flag")
    private String flag;

   @SerializedName("data")
    private List<SellerAuthData> data;

   @SerializedName("success")
    private String success;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<SellerAuthData> getData() {
        return data;
    }

    public String getEmail() {
        return email;
    }

    public String getFlag() {
        return flag;
    }

    public String getPassword() {
        return password;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<SellerAuthData> data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
