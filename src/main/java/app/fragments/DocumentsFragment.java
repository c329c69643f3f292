/*
 * Lets the seller pick a file for each of seven document rows and upload the picked ones together.
 * PART_NAMES, PICK_BUTTON_IDS and FILE_NAME_IDS are indexed in parallel, so row i uses the i-th
 * entry of each, and files and fileNameViews hold that row's state. A pick button starts a chooser
 * with request code i + 1; onActivityResult maps the code back to the row, copies the content into
 * a cache file and records it. Submit builds a part for each recorded file and sends them with the
 * seller id to DocumentsUpdateCallback.
 */
package app.fragments;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrinor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.api.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * "Documents" tab of SellerProfile: the seller picks up to seven document files and uploads them
 * in one multipart request. Documents not picked are left out of the request.
 */
public class DocumentsFragment extends Fragment {

    /**
     * Part names of the upload request, in the order of its parameters and of the rows on screen.
     */
    public static final String[] PART_NAMES = {"gst_certificate_powerpoint", "pancard", "adharcard",
            "cancel_cheque", "gst_certificate_pdf", "gst_certificate_word", "gst_certificate_exel"};

    /**
     * Pick buttons, one per entry of PART_NAMES at the same index.
     */
    public static final int[] PICK_BUTTON_IDS = {R.id.btn_gst_powerpoint, R.id.btn_pancard, R.id.btn_adharcard,
            R.id.btn_cancel_cheque, R.id.btn_gst_pdf, R.id.btn_gst_word, R.id.btn_gst_excel};

    /**
     * Name labels, one per entry of PART_NAMES at the same index.
     */
    public static final int[] FILE_NAME_IDS = {R.id.tv_gst_powerpoint, R.id.tv_pancard, R.id.tv_adharcard,
            R.id.tv_cancel_cheque, R.id.tv_gst_pdf, R.id.tv_gst_word, R.id.tv_gst_excel};

    /**
     * Cache copy per row; null until a pick succeeds, and a later pick for the same row replaces
     * it.
     */
    public File[] files = new File[PART_NAMES.length];

    public TextView[] fileNameViews = new TextView[PART_NAMES.length];

    public FloatingActionButton submitButton;

    public String sellerId;

    public RelativeLayout rootLayout;

    /**
     * Shown during an upload and hidden by DocumentsUpdateCallback.
     */
    public ProgressBar progressBar;

    public DocumentsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_documents, container, false);

        // Read before any upload, which sends it; a missing key gives the empty string.
        sellerId = getContext().getSharedPreferences("sellerLogin", MODE_PRIVATE).getString("seller_id", "");

        rootLayout = view.findViewById(R.id.rv_layout);
        progressBar = view.findViewById(R.id.progress);
        submitButton = view.findViewById(R.id.fab_submit);

        // Bound by PART_NAMES.length, so both id arrays need at least that many entries.
        for (int i = 0; i < PART_NAMES.length; i++) {
            fileNameViews[i] = view.findViewById(FILE_NAME_IDS[i]);
            Button pickButton = view.findViewById(PICK_BUTTON_IDS[i]);
            // The request code is the row's position plus one.
            final int requestCode = i + 1;
            pickButton.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Example: the third row (index 2, "adharcard") starts the chooser with code 3,
                // and onActivityResult stores the result at index 3 - 1 = 2.
                startActivityForResult(Intent.createChooser(intent, "Choose document"), requestCode);
            });
        }

        submitButton.setOnClickListener(v -> {

            boolean anyFile = false;
            // Rows without a file keep a null part and are passed as null.
            MultipartBody.Part[] parts = new MultipartBody.Part[PART_NAMES.length];
            for (int i = 0; i < PART_NAMES.length; i++) {
                if (files[i] != null) {
                    anyFile = true;
                    RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), files[i]);
                    parts[i] = MultipartBody.Part.createFormData(PART_NAMES[i], files[i].getName(), fileBody);
                }
            }

            if (!anyFile) {

                Snackbar.make(rootLayout, "Choose a document to upload", Snackbar.LENGTH_LONG).show();

            } else {

                progressBar.setVisibility(View.VISIBLE);

                // The seller id travels as a plain-text part next to the files.
                RequestBody sellerIdBody = RequestBody.create(MediaType.parse("text/plain"), sellerId);

                // parts[0] to parts[6] are passed in PART_NAMES order, matching the method's
                // parameters.
                ApiClient.getInstance().sellerAccountSetup(sellerIdBody, parts[0], parts[1], parts[2], parts[3],
                        parts[4], parts[5], parts[6]).enqueue(new DocumentsUpdateCallback(DocumentsFragment.this));
            }
        });

        return view;
    }

    /**
     * Copies the picked document into the cache folder, so it can be sent as a file part, and shows
     * its name in the row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with a Uri and a code from 1 to PART_NAMES.length is handled; a
        // cancelled pick leaves the row's earlier file in place.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                && requestCode >= 1 && requestCode <= PART_NAMES.length) {

            Uri uri = data.getData();
            // Name is the part name, "_" and the Uri's last segment, with each '/' turned into '_'
            // so the file stays directly in the cache folder; example: code 2 and segment "12"
            // give "pancard_12".
            File file = new File(getContext().getCacheDir(), (PART_NAMES[requestCode - 1] + "_" + uri.getLastPathSegment()).replace('/', '_'));

            // Try-with-resources closes both streams on success and on error.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {

                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }

                // The row is recorded only after the whole copy succeeds; on an IOException it
                // keeps its previous file.
                files[requestCode - 1] = file;
                fileNameViews[requestCode - 1].setText(uri.getLastPathSegment());

            } catch (IOException e) {

                Snackbar.make(rootLayout, "The document could not be read", Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
