/*
 * Holds one update entry's release notes, version number, action text and download size, filled by
 * Gson or by the four-argument constructor.
 */
package com.dorrinor.model;

public class AppUpdateModelItem {
    private String app_release_notes;
    /**
     * A missing key leaves 0, and a fractional JSON number such as 2.5 fails to parse into this
     * int.
     */
    private int app_version;
    private String action;
    /**
     * Left at 0.0 when the key is absent.
     */
    private double download_size;

    public AppUpdateModelItem() {
    }

    public AppUpdateModelItem(String app_release_notes, int app_version, String action, double download_size) {
        this.app_release_notes = app_release_notes;
        this.app_version = app_version;
        this.action = action;
        this.download_size = download_size;
    }

    public String getAction() {
        return action;
    }

    public String getApp_release_notes() {
        return app_release_notes;
    }

    public int getApp_version() {
        return app_version;
    }

    public double getDownload_size() {
        return download_size;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApp_release_notes(String app_release_notes) {
        this.app_release_notes = app_release_notes;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public void setDownload_size(double download_size) {
        this.download_size = download_size;
    }
}
