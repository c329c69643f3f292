/*
 * Holds one deal's id, linked p_id and image reference, all as strings set by Gson or the
 * constructor.
 */
package com.dorrinor.model;

public class DealItem {
    private String deal_id;
    private String p_id;
    private String deal_image;

    public DealItem() {
    }

    /**
     * All three parameters are strings, so swapped arguments still compile; pass them as deal_id,
     * p_id, deal_image.
     */
    public DealItem(String deal_id, String p_id, String deal_image) {
        this.deal_id = deal_id;
        this.p_id = p_id;
        this.deal_image = deal_image;
    }

    public String getDeal_id() {
        return deal_id;
    }

    public String getDeal_image() {
        return deal_image;
    }

    public String getP_id() {
        return p_id;
    }

    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }

    public void setDeal_image(String deal_image) {
        this.deal_image = deal_image;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }
}
