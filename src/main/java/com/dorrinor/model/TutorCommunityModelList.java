package com.dorrinor.model;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorCommunityModelList {

    /**
     * Every field, id and created_at included, is held as text; nothing here parses them.
     */
    private String id;
    private String name;
    private String profile;
    private String created_at;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getCreated_at() {
        return created_at;
    }
}
