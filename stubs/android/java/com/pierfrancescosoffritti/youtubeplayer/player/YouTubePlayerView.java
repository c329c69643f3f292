// Stand-in replacement of the old android-youtube-player view (com.pierfrancescosoffritti
// .youtubeplayer 7/8, not served here; the served androidyoutubeplayer:core has another package
// and API and plays through a WebView that does nothing under Robolectric). No video is played or
// rendered: initialize() hands out a player on the main thread, reports it ready to its
// listeners, and the player records the video it is asked to load (shown as text on the view;
// getLoadedVideoId()/getLoadedStartSeconds() are stand-in additions for tests).
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class YouTubePlayerView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView statusView;
    private final StandInPlayer player = new StandInPlayer();
    private final PlayerUIController playerUIController = new PlayerUIController();
    private final Set<YouTubePlayerFullScreenListener> fullScreenListeners = new HashSet<>();
    private boolean fullScreen;
    private boolean released;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setGravity(Gravity.CENTER);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Like the library's player, keep a 16:9 frame when the height is not fixed.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Hands the player to the listener on the main thread, then reports it ready to every player
     * listener added by then.
     */
    public void initialize(final YouTubePlayerInitListener youTubePlayerInitListener, boolean handleNetworkEvents) {
        // handleNetworkEvents is ignored here, while the library uses it to react to connectivity
        // changes.
        if (released) {
            throw new IllegalStateException("This YouTubePlayerView has been released.");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                youTubePlayerInitListener.onInitSuccess(player);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        player.ready();
                    }
                });
            }
        });
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    /**
     * This only flips the flag and tells the listeners; unlike the library, the view's layout
     * params are not set to fill the parent.
     */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        fullScreen = true;
        for (YouTubePlayerFullScreenListener listener : fullScreenListeners) {
            listener.onYouTubePlayerEnterFullScreen();
        }
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        for (YouTubePlayerFullScreenListener listener : fullScreenListeners) {
            listener.onYouTubePlayerExitFullScreen();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void toggleFullScreen() {
        if (fullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener fullScreenListener) {
        return fullScreenListeners.add(fullScreenListener);
    }

    public boolean removeFullScreenListener(YouTubePlayerFullScreenListener fullScreenListener) {
        return fullScreenListeners.remove(fullScreenListener);
    }

    public void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
        player.listeners.clear();
    }

    /** Stand-in addition for tests: the id of the last video the player was asked to load. */
    public String getLoadedVideoId() {
        return player.videoId;
    }

    /** Stand-in addition for tests: the start time given with the last loaded video. */
    public float getLoadedStartSeconds() {
        return player.startSeconds;
    }

    private final class StandInPlayer implements YouTubePlayer {
        final List<YouTubePlayerListener> listeners = new ArrayList<>();
        String videoId;
        float startSeconds;

        void ready() {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onReady();
            }
        }

        /**
         * Listeners hear the new state at once, inside this call; the library reports states
         * later, as its web player sends them.
         */
        private void setVideo(String id, float start, int state) {
            videoId = id;
            startSeconds = start;
            statusView.setText("\u25B6 " + id);
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onVideoId(id);
                listener.onStateChange(state);
            }
        }

        private void setState(int state) {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onStateChange(state);
            }
        }

        @Override
        public void loadVideo(String id, float start) {
            setVideo(id, start, PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void cueVideo(String id, float start) {
            setVideo(id, start, PlayerConstants.PlayerState.VIDEO_CUED);
        }

        @Override
        public void play() {
            setState(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void pause() {
            setState(PlayerConstants.PlayerState.PAUSED);
        }

        @Override
        public void seekTo(float time) {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onCurrentSecond(time);
            }
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return !listeners.contains(listener) && listeners.add(listener);
        }

        @Override
        public boolean removeListener(YouTubePlayerListener listener) {
            return listeners.remove(listener);
        }
    }
}
