// Replacement of the old android-youtube-player API (com.pierfrancescosoffritti.youtubeplayer 7/8,
// not served here): the switches for the player's own controls. The stand-in player draws no
// controls, so this only records what is asked.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public class PlayerUIController {
    private boolean youTubeButton = true;
    private boolean videoTitle = true;
    private boolean menuButton = true;
    private boolean fullscreenButton = true;
    private boolean customAction1;

    public void showYouTubeButton(boolean show) {
        youTubeButton = show;
    }

    public void showVideoTitle(boolean show) {
        videoTitle = show;
    }

    public void showMenuButton(boolean show) {
        menuButton = show;
    }

    public void showFullscreenButton(boolean show) {
        fullscreenButton = show;
    }

    public void showCustomAction1(boolean show) {
        customAction1 = show;
    }

    public boolean isYouTubeButtonShown() {
        return youTubeButton;
    }

    public boolean isVideoTitleShown() {
        return videoTitle;
    }

    public boolean isMenuButtonShown() {
        return menuButton;
    }

    public boolean isFullscreenButtonShown() {
        return fullscreenButton;
    }

    public boolean isCustomAction1Shown() {
        return customAction1;
    }
}
