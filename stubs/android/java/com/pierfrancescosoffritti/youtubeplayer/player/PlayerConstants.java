// Replacement of the old android-youtube-player API (com.pierfrancescosoffritti.youtubeplayer 7/8,
// not served here): the player states passed to onStateChange.
package com.pierfrancescosoffritti.youtubeplayer.player;

public final class PlayerConstants {
    private PlayerConstants() {
    }

    public static final class PlayerState {
        public static final int UNKNOWN = -10;
        public static final int UNSTARTED = -1;
        public static final int ENDED = 0;
        public static final int PLAYING = 1;
        public static final int PAUSED = 2;
        public static final int BUFFERING = 3;
        public static final int VIDEO_CUED = 5;

        private PlayerState() {
        }
    }
}
