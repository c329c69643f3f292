/*
 * Combines the credential strings email and password, a flag, a textual success value, and a
 * "data" array parsed into StudentAuthData entries. Gson can both write and read this type. With
 * default Gson settings, null fields are omitted when serializing, so an instance with only email
 * and password set produces just those two keys.
 */
package com.dorrinor.model.Learning.Student;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAuth {


    @SerializedName("data")
    private List<StudentAuthData> data;

    @SerializedName("email")
    private String email;

    @SerializedName("flag")
    private String flag;

    /**
     * Held as a plain String in memory and returned as is by the getter. Nothing here masks or
     * clears it.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("success")
    private String success;


    public List<StudentAuthData> getData() {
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

    public void setData(List<StudentAuthData> data) {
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
