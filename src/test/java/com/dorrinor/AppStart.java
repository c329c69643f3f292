package com.dorrinor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dorrinor.activities.AppIntro;
import com.dorrinor.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): with the backend replacement running, launches the launcher under
 * Robolectric, goes on as the app does until a screen waits for the user, saves that screen as a
 * PNG under target/ and prints its texts; then skips the onboarding and the sign-up (Skip) to the
 * guest home, saving each screen on the way.
 * Run with: mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // The launcher screen, or whichever screen it opens by itself before one waits for the
        // user.
        Activity screen = runOn(Robolectric.buildActivity(AppIntro.class).setup().get());
        int shot = 1;
        save(screen, "start-" + shot);
        // Stops at the home screen, when no Skip is shown, or after four shots, so Skip is pressed
        // at most three times.
        while (!(screen instanceof MainActivity) && screen.findViewById(R.id.tv_skip) != null && shot < 4) {
            screen.findViewById(R.id.tv_skip).performClick();
            screen = runOn(screen);
            save(screen, "start-" + ++shot);
        }
    }

    /** Follows the screens the app opens by itself, until one waits for the user. */
    private static Activity runOn(Activity screen) {
        while (true) {
            // Eight rounds of 200 ms move the screen's clock on by 1.6 s, each followed by a
            // settle so backend replies arrive.
            for (int i = 0; i < 8; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                settle();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // No started screen, or one with no explicit component, means this screen waits for
            // the user.
            if (next == null || next.getComponent() == null) {
                return screen;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The started intent is passed on, so the next screen gets its extras.
                screen = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void save(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // A fixed 1080 by 1920 layout gives every saved PNG the same size, whatever the screen's
        // own layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + file + ")");
        for (String text : texts(root)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
