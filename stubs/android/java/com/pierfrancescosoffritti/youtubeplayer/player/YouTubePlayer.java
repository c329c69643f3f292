// Replacement of the old android-youtube-player API (com.pierfrancescosoffritti.youtubeplayer 7/8,
// not served here): the player a YouTubePlayerView hands out.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);

    void cueVideo(String videoId, float startSeconds);

    void play();

    void pause();

    void seekTo(float time);

    boolean addListener(YouTubePlayerListener listener);

    boolean removeListener(YouTubePlayerListener listener);
}
