/*
 * Plays one YouTube video, named by the "url" extra, in a landscape full-screen player with most
 * of the player's own controls hidden. onCreate hides the status bar, applies the player UI
 * settings, and forces landscape. It enters full screen through both FullScreenHelper and the
 * player view, then initializes the player. Once the player reports ready, the listener loads the
 * video from the start and applies the UI settings again. The playerReleased flag lets
 * onBackPressed and onDestroy release the player view at most once between them.
 */
package com.dorrinor.activities.learning.Student;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import app.core.util.FullScreenHelper;

public class YoutubeVideoFullScreen extends AppCompatActivity {

    public YouTubePlayerView playerView;
    public FullScreenHelper fullScreenHelper;
    /**
     * Set by whichever of onBackPressed or onDestroy releases the player first, so that the other
     * one skips the release.
     */
    private boolean playerReleased;

    @Override
    public void onBackPressed() {
        // The player is released before the dispatcher finishes the activity; setting the flag
        // then keeps onDestroy from releasing it a second time.
        playerView.release();
        playerReleased = true;
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Covers ways of leaving that skip onBackPressed, such as the system destroying the
        // activity. The null check covers an onCreate that failed before the view was found.
        if (!playerReleased && playerView != null) {
            playerView.release();
            playerReleased = true;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video_full_screen);
        // FLAG_FULLSCREEN hides the status bar for this window while the activity is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        fullScreenHelper = new FullScreenHelper(this);

        playerView = findViewById(R.id.video_view);

        playerView.getPlayerUIController().showYouTubeButton(false);
        playerView.getPlayerUIController().showVideoTitle(false);
        playerView.getPlayerUIController().showMenuButton(false);
        playerView.getPlayerUIController().showFullscreenButton(false);
        playerView.setLongClickable(false);
        playerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long click unconsumed, and cancelLongPress clears the
                // view's pending long-press state.
                playerView.cancelLongPress();
                return false;
            }
        });
        playerView.getPlayerUIController().showCustomAction1(false);

        // getExtras() must be non-null here. The id is final so that the player listener below can
        // capture it.
        final String videoId = getIntent().getExtras().getString("url");
        playerView = findViewById(R.id.video_view);

        // Requesting landscape from portrait is a configuration change, which can recreate the
        // activity and run onCreate again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullScreenHelper.enterFullScreen();

        playerView.enterFullScreen();
        playerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(final YouTubePlayer youTubePlayer) {
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        // The second argument is the start time in seconds, so playback always
                        // begins at the start of the video.
                        youTubePlayer.loadVideo(videoId, 0f);

                        // Repeats the UI settings made in onCreate, now that the player is ready.
                        playerView.getPlayerUIController().showYouTubeButton(false);
                        playerView.getPlayerUIController().showVideoTitle(false);
                        playerView.getPlayerUIController().showMenuButton(false);
                        playerView.getPlayerUIController().showFullscreenButton(false);
                        playerView.setLongClickable(false);
                        playerView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                playerView.cancelLongPress();
                                return false;
                            }
                        });
                        playerView.getPlayerUIController().showCustomAction1(false);

                    }
                });
            }

        }, true);

    }
}
