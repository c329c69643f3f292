package com.dorrinor.tutor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.AppTest;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the tutor account tests: the stored session, fresh tutors, list rows, the clock. */
abstract class TutorSession extends AppTest {

    /**
     * This counter keeps generated values distinct when two calls fall within the same nano-time
     * reading.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    static String freshEmail(String what) {
        // Nano time plus the counter makes each address unique across calls and runs.
        return what + System.nanoTime() + SEQ.incrementAndGet() + "@gmail.com";
    }

    static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
    }

    /** The session the tutor login writes (LoginResponseCallback). */
    static void signIn(Map<String, String> tutor) {
        // The session is cleared first so that no key of a previously signed-in tutor lingers. It
        // is committed synchronously so the next screen reads it.
        session().edit().clear()
                .putString("name", tutor.get("name")).putString("email", tutor.get("email"))
                .putString("contact", tutor.get("contact")).putString("type", "Tutor")
                .putString("verification", "Verified").putString("teacherID", tutor.get("id"))
                .putString("studentID", "").putString("referall_code", tutor.get("referallcode")).commit();
    }

    /**
     * Returns null when no tutor has that id.
     */
    static Map<String, String> tutor(String id) {
        for (Map<String, String> row : table("tutors")) {
            if (row.get("id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    static Map<String, String> tutorByEmail(String email) {
        for (Map<String, String> row : table("tutors")) {
            // The e-mail is matched ignoring case.
            if (row.get("email").equalsIgnoreCase(email)) {
                return row;
            }
        }
        return null;
    }

    /** A tutor of its own for a test that writes, registered through the app's endpoint. */
    static Map<String, String> newTutor() {
        String email = freshEmail("tutor");
        try {
            // Data "1" means the registration was accepted. The code is made unique from the
            // counter and the last five digits of nano time. The new row is then looked up by its
            // unique e-mail.
            assertEquals("1", app.api.ApiClient.getApiService().tutorRegistration("Nina Das", email, "9000000001", "", "", "10",
                    "pass123", "DCT7" + SEQ.incrementAndGet() + System.nanoTime() % 100000, "").execute().body().getData());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return tutorByEmail(email);
    }

    /** Runs the main looper's clock forward (delayed steps, Snackbar turns). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Waits for a message of the screen, then runs the clock past a long Snackbar's time. Material's
     * SnackbarManager holds a Snackbar waiting behind another one only weakly, so a garbage
     * collection can drop it: each Snackbar is let go before the next step can show one.
     */
    static void appears(Activity screen, String text) {
        // The limit is ten seconds of wall time, while the looper's clock moves 100 ms per try.
        long end = System.currentTimeMillis() + 10000;
        while (!shows(screen, text)) {
            assertTrue("timed out waiting for " + text + "; shown: " + texts(screen.getWindow().getDecorView()),
                    System.currentTimeMillis() < end);
            later(100);
        }
        // 3500 ms is longer than Material's long Snackbar duration of 2750 ms.
        later(3500);
    }

    /** The row at a position, built and bound by the list's adapter as the list does. */
    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // This builds a new holder that is not attached to the list. It is enough to read the
        // bound texts without a layout pass.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    static List<String> rowTexts(RecyclerView list, int position) {
        return texts(holder(list, position).itemView);
    }

    /** What the user allows before a picture is picked (PermissionX asks for these). */
    static void grantPickerPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CALL_PHONE);
    }

    static Intent startedForResult(Activity screen) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        // Returns null when nothing was started for a result.
        return next == null ? null : next.intent;
    }

    /** The intent wrapped by the chooser the screen started (e-mail and share intents). */
    static Intent chosen(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing was started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the intent it offers in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
