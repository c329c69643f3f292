/*
 * Holds one total_earning amount as text. Under Gson's default naming it is read from the key of
 * the same name, and callers must parse it.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * Tutor current overall earning model list
 */
public class TutorOverallEarningModelList {

    private String total_earning;

    public TutorOverallEarningModelList(String total_earning) {
        this.total_earning = total_earning;
    }

    public TutorOverallEarningModelList() {
    }

    public String getTotal_earning() {
        return total_earning;
    }

    public void setTotal_earning(String total_earning) {
        this.total_earning = total_earning;
    }
}
