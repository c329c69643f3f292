// Replacement of the old android-youtube-player API (com.pierfrancescosoffritti.youtubeplayer 7/8,
// not served here): full-screen changes of a YouTubePlayerView.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
