/*
 * Holds one following entry as six plain Strings: user_id, tutor_id, name, profile, username and
 * uprofile. There are no SerializedName annotations, so with Gson's default naming each field name
 * is its JSON key. TutorFollowingModelList carries a list of these entries.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * Tutor follow model list
 */
public class TutorFollowingModelListItem {

    /**
     * profile and uprofile are two separate fields, as are name and username. Each pair is filled
     * independently and never reconciled.
     */
    private String user_id,tutor_id,name,profile,username,uprofile;

    /**
     * Copies all six String arguments in declaration order without checks, so swapping two of them
     * compiles and stores them in the wrong fields.
     */
    public TutorFollowingModelListItem(String user_id, String tutor_id, String name, String profile,
                                       String username, String uprofile) {
        this.user_id = user_id;
        this.tutor_id = tutor_id;
        this.name = name;
        this.profile = profile;
        this.username = username;
        this.uprofile = uprofile;
    }

    /**
     * Leaves every field null; Gson uses this constructor when creating instances.
     */
    public TutorFollowingModelListItem() {
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTutor_id() {
        return tutor_id;
    }

    public void setTutor_id(String tutor_id) {
        this.tutor_id = tutor_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUprofile() {
        return uprofile;
    }

    public void setUprofile(String uprofile) {
        this.uprofile = uprofile;
    }
}
