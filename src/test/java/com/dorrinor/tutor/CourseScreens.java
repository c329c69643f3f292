package com.dorrinor.tutor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.AppTest;
import com.dorrinor.model.Learning.Tutor.TutorCourseData;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tutor course tests: the seed tutor's session and the dialogs, menus and rows they use. */
public abstract class CourseScreens extends AppTest {

    /** Signs in the seed tutor (id 1) as the login callback stores it. */
    @Before
    public void signInTutor() {
        // Runs before every test of each subclass. The tutor also gets studentID "1". commit()
        // writes before the screen under test starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit()
                .putString("name", "Asha Rao").putString("email", "tutor@gmail.com").putString("contact", "9876500001")
                .putString("type", "Tutor").putString("teacherID", "1").putString("studentID", "1").commit();
    }

    /**
     * Extras are key, value pairs, e.g. ("chapter_id", "3", "course_id", "1"). An odd count throws
     * when the missing value is read.
     */
    static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The row of the list that shows the text (the list is laid out tall enough for all rows). */
    static View row(RecyclerView list, String text) {
        // Measures and lays the list out 40000 px tall, so the RecyclerView binds all rows as
        // children instead of only the visible ones. Rows beyond that height would still be
        // missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches by substring and returns the first match. A title therefore also finds its
            // row after it becomes "title edited".
            if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                return list.getChildAt(i);
            }
        }
        // The error lists every text of the list, to show what was there instead.
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Opens a popup menu by clicking its anchor and picks the item. */
    static void pick(View anchor, int itemId) {
        anchor.performClick();
        // The popup is taken as the latest one shown, so the anchor's click must open it
        // synchronously.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no popup menu", popup);
        // Calls the menu listener directly, as a tap on the item would. An id missing from the
        // menu passes null.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // Fails with ClassCastException if the latest dialog is not an androidx AlertDialog.
        return (AlertDialog) dialog;
    }

    /** Types the values into the latest dialog's fields (id, text, ...) and presses its positive button. */
    static void submit(Object... fields) {
        // Fields are (Integer id, String text) pairs. submit() with no fields just presses the
        // positive button.
        AlertDialog dialog = dialog();
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Lets time pass on the main looper (for the screens' delayed steps). */
    static void later(long millis) {
        // Runs every task posted to the main looper within that much simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<Map<String, String>> where(String table, Predicate<Map<String, String>> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /**
     * Returns null when the row is absent; the delete checks rely on that.
     */
    static Map<String, String> byId(String table, String id) {
        return where(table, r -> r.get("id").equals(id)).stream().findFirst().orElse(null);
    }

    /** Grants the picker's permissions, taps the image view and answers the gallery with a small image. */
    static void pickImage(Activity screen, View imageView) throws IOException {
        // Granted up front so the screen's permission check passes and the click goes straight to
        // the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        imageView.performClick();
        waitUntil("the gallery", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file holds only the first bytes of a PNG signature. That is enough for code that
        // reads the file, not a decodable image.
        File image = File.createTempFile("thumb", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Delivers the picked file to the screen's onActivityResult as the gallery would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent started = shadowOf(screen).peekNextStartedActivity();
        // A further pick started while handling the result is consumed, so later checks of started
        // activities don't see it.
        if (started != null && Intent.ACTION_PICK.equals(started.getAction())) {
            shadowOf(screen).getNextStartedActivity();
        }
    }

    /** The tab fragment of that type on a tabbed screen. */
    static <T extends Fragment> T tab(FragmentActivity screen, Class<T> type) {
        // Only fragments already added are found, so a tab that has not been created yet fails
        // here.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The names of tutor 1's courses of the type in the state, as the server holds them. */
    static List<String> stored(String type, String status) {
        // Sorted so the result compares with names() regardless of the order the server or the
        // screen uses.
        return where("courses", c -> c.get("ttableid").equals("1") && c.get("course_listing_type").equals(type)
                && c.get("course_status").equals(status)).stream().map(c -> c.get("course_name")).sorted().collect(Collectors.toList());
    }

    static List<String> names(List<TutorCourseData> courses) {
        // Sorted the same way as stored().
        return courses.stream().map(TutorCourseData::getCourse_name).sorted().collect(Collectors.toList());
    }
}
