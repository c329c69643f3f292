// Replacement of the old android-youtube-player API (com.pierfrancescosoffritti.youtubeplayer 7/8,
// not served here): called once the player view has its player.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
