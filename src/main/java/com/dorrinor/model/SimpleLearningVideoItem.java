/*
 * Holds one video entry of ten strings, among them tutor id, profile, thumbnail, video, title,
 * description and upload time. Gson fills it from JSON keys matching the field names, or the
 * constructor does, and none of the values is parsed.
 */
package com.dorrinor.model;

public class SimpleLearningVideoItem {
    /**
     * id and tutor_id are distinct keys, and the constructor takes id first.
     */
    private String id;
    private String tutor_id;
    private String profile;
    private String thumbnail_image;
    /**
     * video and videos are two different keys with separate getters, and mixing them up still
     * compiles.
     */
    private String video;
    private String title;
    private String description;
    private String expert_in;
    private String videos;
    /**
     * Kept as whatever text the JSON holds, with no date parsing, so sorting by it is textual.
     */
    private String uploaded_on;

    public SimpleLearningVideoItem() {
    }

    /**
     * Takes ten String parameters in field order, id first and uploaded_on last, so a swapped pair
     * compiles silently.
     */
    public SimpleLearningVideoItem(String id, String tutor_id, String profile, String thumbnail_image, String video, String title, String description, String expert_in, String videos, String uploaded_on) {
        this.id = id;
        this.tutor_id = tutor_id;
        this.profile = profile;
        this.thumbnail_image = thumbnail_image;
        this.video = video;
        this.title = title;
        this.description = description;
        this.expert_in = expert_in;
        this.videos = videos;
        this.uploaded_on = uploaded_on;
    }

    public String getDescription() {
        return description;
    }

    public String getExpert_in() {
        return expert_in;
    }

    public String getId() {
        return id;
    }

    public String getProfile() {
        return profile;
    }

    public String getThumbnail_image() {
        return thumbnail_image;
    }

    public String getTitle() {
        return title;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public String getUploaded_on() {
        return uploaded_on;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Returns the videos field, not video.
     */
    public String getVideos() {
        return videos;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpert_in(String expert_in) {
        this.expert_in = expert_in;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setThumbnail_image(String thumbnail_image) {
        this.thumbnail_image = thumbnail_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }

    public void setUploaded_on(String uploaded_on) {
        this.uploaded_on = uploaded_on;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }
}
