/*
 * Represents one channel listing as nine text fields, set through the nine-argument constructor or
 * through setters after the empty one. The getters return each value exactly as stored.
 */
package com.dorrinor.model.Affiliate;

/**
 * The fields carry no serialized-name annotation, so with Gson's default naming the JSON keys must
 * match the names, such as channel_link and total_views.
 */
public class AffiliateYoutubeModelData {


    private String id;
    private String thumbnail;
    private String channel_name;
    private String channel_link;
    private String type_of_channel;
    private String description;
    private String demo_video;
    /**
     * The view and video counts are kept as text, so sorting or summing them means parsing them
     * first. A value that was never set is null.
     */
    private String total_views;
    private String total_videos;

    public AffiliateYoutubeModelData() {
    }

    /**
     * The arguments run in field declaration order, starting with id. Because all are String, a
     * misplaced argument compiles and ends up in another field.
     */
    public AffiliateYoutubeModelData(String id, String thumbnail, String channel_name, String channel_link, String type_of_channel, String description, String demo_video, String total_views, String total_videos) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.channel_name = channel_name;
        this.channel_link = channel_link;
        this.type_of_channel = type_of_channel;
        this.description = description;
        this.demo_video = demo_video;
        this.total_views = total_views;
        this.total_videos = total_videos;
    }

    public String getChannel_link() {
        return channel_link;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getDemo_video() {
        return demo_video;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTotal_videos() {
        return total_videos;
    }

    public String getTotal_views() {
        return total_views;
    }

    public String getType_of_channel() {
        return type_of_channel;
    }

    public void setChannel_link(String channel_link) {
        this.channel_link = channel_link;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setDemo_video(String demo_video) {
        this.demo_video = demo_video;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTotal_videos(String total_videos) {
        this.total_videos = total_videos;
    }

    public void setTotal_views(String total_views) {
        this.total_views = total_views;
    }

    public void setType_of_channel(String type_of_channel) {
        this.type_of_channel = type_of_channel;
    }
}
