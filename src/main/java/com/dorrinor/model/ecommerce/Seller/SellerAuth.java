package com.dorrinor.model.ecommerce.Seller;

import f.m.e.b0.b_2;

import java.util.List;

/**
 * Holds the login request fields and the reply, where data is a list of SellerAuthData entries
 * rather than a single object.
 */
public class SellerAuth {

   @b_2("email")
    private String email;

   @b_2("password")
    private String password;

   /**
    * flag is sent as a String along with the credentials, and its values are set by the caller,
    * not by this class.
    */
   @b_2("flag")
    private String flag;

   /**
    * data may be null when the reply has no data key, so check it before indexing into the list.
    */
   @b_2("data")
    private List<SellerAuthData> data;

   @b_2("success")
    private String success;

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
