package app.util;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small view and text helpers shared by the screens and adapters.
 */
public class ViewHelper {

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder stringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendCheckBoxText(CheckBox checkBox, StringBuilder builder, String separator) {
        return builder.append(checkBox.getText().toString()).append(separator).toString();
    }

    public static void appendText(EditText editText, StringBuilder builder, String separator) {
        builder.append(editText.getText().toString().trim()).append(separator);
    }

    public static String generateCode(String prefix, int number) {
        return prefix + number;
    }

    public static void setLinearLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Shows the dialog and has its positive button run the listener without closing the dialog,
     * so that a listener that finds a field missing keeps it open; the listener dismisses it.
     */
    public static void showKeepingOpen(final AlertDialog dialog, final DialogInterface.OnClickListener positive) {
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return v != null ? v : link.substring(17);
    }
}
