/*
 * Holds one total_followers count as text. With Gson's default naming the field name is its JSON
 * key, so renaming it breaks the mapping.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * Tutor dashboard overview model list
 */
public class TutorDashboardOverviewModelList {

    private String total_followers;

    public TutorDashboardOverviewModelList(String total_followers) {
        this.total_followers = total_followers;
    }

    public TutorDashboardOverviewModelList() {
    }

    public String getTotal_followers() {
        return total_followers;
    }

    public void setTotal_followers(String total_followers) {
        this.total_followers = total_followers;
    }
}
