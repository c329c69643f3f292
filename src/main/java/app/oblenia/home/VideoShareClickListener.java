package app.oblenia.home;

import android.content.Intent;
import android.view.View;

/**
 * Share button of a home video row: offers the app's download and website links as plain text
 * through the system chooser. It gets only the adapter, so the text names no particular video.
 */
public class VideoShareClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;

    public VideoShareClickListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Any exception while building or starting the share is swallowed, and the click then does
        // nothing.
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The subject is used by targets that take one, such as email apps.
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "LearnHub E-Learning App & Marketplace");

            String extra = "Hey I'm learning on LearnHub E-Learning App & Marketplace, i recommend you to join \nDownload our app now \nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID\nor visit our website \nhttps://learnhub.example";
            intent.putExtra(android.content.Intent.EXTRA_TEXT, extra);

            // Started through the adapter's context; the chooser asks for a target every time.
            adapter.context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            // ignored
        }
    }
}
