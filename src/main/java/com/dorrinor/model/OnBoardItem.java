/*
 * Holds one int image id that is 0 until set and can be read directly or through the accessors.
 */
package com.dorrinor.model;

public class OnBoardItem {
    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public int imageID;
}
