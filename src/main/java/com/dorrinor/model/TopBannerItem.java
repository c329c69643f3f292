/*
 * Holds one banner's id, banner_id, image reference and status as strings, filled by Gson or the
 * four-argument constructor.
 */
package com.dorrinor.model;

public class TopBannerItem {
    private String id;
    /**
     * Separate from id; the constructor takes id first and banner_id second.
     */
    private String banner_id;
    private String banner_image;
    /**
     * Status is text, so a JSON 1 arrives as "1"; compare it with equals.
     */
    private String banner_status;
    public TopBannerItem() {
    }
    public TopBannerItem(String id, String banner_id, String banner_image, String banner_status) {
        this.id = id;
        this.banner_id = banner_id;
        this.banner_image = banner_image;
        this.banner_status = banner_status;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public String getBanner_status() {
        return banner_status;
    }

    public String getId() {
        return id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public void setBanner_status(String banner_status) {
        this.banner_status = banner_status;
    }

    public void setId(String id) {
        this.id = id;
    }
}
