/*
 * Holds one slider entry: an id, an image reference, a click flag and a redirect target, all as
 * strings from Gson or the constructor.
 */
package com.dorrinor.model;

public class LargeSliderItem {
    private String id;
    private String slider_image;
    /**
     * This is a string rather than a boolean, so a JSON true is stored as "true" and callers must
     * compare text.
     */
    private String allow_click;
    /**
     * Stays null when the JSON omits the key.
     */
    private String redirect_to;

    public LargeSliderItem() {
    }

    public LargeSliderItem(String id, String slider_image, String allow_click, String redirect_to) {
        this.id = id;
        this.slider_image = slider_image;
        this.allow_click = allow_click;
        this.redirect_to = redirect_to;
    }

    public String getAllow_click() {
        return allow_click;
    }

    public String getId() {
        return id;
    }

    public String getRedirect_to() {
        return redirect_to;
    }

    public String getSlider_image() {
        return slider_image;
    }

    public void setAllow_click(String allow_click) {
        this.allow_click = allow_click;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRedirect_to(String redirect_to) {
        this.redirect_to = redirect_to;
    }

    public void setSlider_image(String slider_image) {
        this.slider_image = slider_image;
    }
}
