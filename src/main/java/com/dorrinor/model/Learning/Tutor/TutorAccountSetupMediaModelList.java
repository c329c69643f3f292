package com.dorrinor.model.Learning.Tutor;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorAccountSetupMediaModelList {

    /**
     * The link and thumbnail are kept exactly as sent. Any of them is null when its key is
     * missing.
     */
    private String title;
    private String sub_title;
    private String thumbnail;
    private String video_link;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo_link() {
        return video_link;
    }
}
