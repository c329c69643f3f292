package app.util;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Small dialog and video-link helpers shared by the screens.
 */
public class ViewHelper {

    /**
     * Shows the dialog and has its positive button run the listener without closing the dialog,
     * so that a listener that finds a field missing keeps it open; the listener dismisses it.
     */
    public static void showKeepingOpen(final AlertDialog dialog, final DialogInterface.OnClickListener positive) {
        dialog.show();
        // getButton returns null until the dialog is shown, so the click listener can only be
        // replaced after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the dialog and BUTTON_POSITIVE, the same arguments the
                // dialog's own handler would pass.
                positive.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * The video id of a stored link: a watch-page link's v parameter, or else everything after
     * the first 17 characters (a 28-character short link gives an 11-character id).
     */
    public static String videoId(String link) {
        String v = Uri.parse(link).getQueryParameter("v");
        // Without a v parameter, a link of exactly 17 characters gives an empty id, and a shorter
        // one throws StringIndexOutOfBoundsException.
        return v != null ? v : link.substring(17);
    }
}
