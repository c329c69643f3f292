package app.core.util;

/**
 * Told which video of a list the user picked: its position and its link.
 */
public interface VideoSelectListener {

    /**
     * position is the picked row's index; url is that row's video link.
     */
    void onVideoSelected(int position, String url);
}
