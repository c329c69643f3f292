// Replacement of the old android-youtube-player API (com.pierfrancescosoffritti.youtubeplayer 7/8,
// not served here): a YouTubePlayerListener whose methods do nothing.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(int state) {
    }

    @Override
    public void onPlaybackQualityChange(String playbackQuality) {
    }

    @Override
    public void onPlaybackRateChange(String playbackRate) {
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onApiChange() {
    }

    @Override
    public void onCurrentSecond(float second) {
    }

    @Override
    public void onVideoDuration(float duration) {
    }

    @Override
    public void onVideoLoadedFraction(float loadedFraction) {
    }

    @Override
    public void onVideoId(String videoId) {
    }
}
