/*
 * Exercises the business-listing screens against the in-process backend. hub() starts the listing
 * hub and waits until every one of its seven section lists has rows; each test then clicks a tile,
 * icon, row button or link and checks which screen or intent follows, or what the web viewer does.
 * previewUrl reads the url extra of a started preview without opening it. The expected counts,
 * texts and urls are those the backend serves for these listings.
 */
package com.dorrinor.affilliates;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.affilliates.AffilliateListing;
import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.activities.affilliates.Apps;
import com.dorrinor.activities.affilliates.Colleges;
import com.dorrinor.activities.affilliates.Institutes;
import com.dorrinor.activities.affilliates.Schools;
import com.dorrinor.activities.affilliates.Websites;
import com.dorrinor.activities.affilliates.YoutubeChannels;
import com.dorrinor.activities.learning.Tutor.TutorBilling;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B1 to B5: the business listings. */
public class DirectoryTest extends AppTest {

    /** The url extra of the AffilliatePreview the screen started. */
    private static String previewUrl(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start; calling it twice for one click would see the following start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AffilliatePreview.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    private static AffilliateListing hub() {
        AffilliateListing hub = start(AffilliateListing.class);
        // The array holds the RecyclerView objects as they are just after setup(), and the
        // waitUntil lambda reads those same objects on every round.
        RecyclerView[] sections = {hub.categoryRecycler, hub.instituteRecycler, hub.collegeRecycler,
                hub.schoolRecycler, hub.youtubeRecycler, hub.appsRecycler, hub.websiteRecycler};
        // Each section fills from its own reply; rows() counts a list with no adapter yet as 0, so
        // the wait ends only once all seven replies have been handled.
        waitUntil("the seven sections", () -> {
            for (RecyclerView section : sections) {
                if (rows(section) == 0) {
                    return false;
                }
            }
            return true;
        });
        return hub;
    }

    @Test
    public void B1_hubShowsItsSevenSections() {
        AffilliateListing hub = hub();
        assertEquals(6, rows(hub.categoryRecycler));
        assertEquals(3, rows(hub.schoolRecycler));
        // row() lays the list out at 1080 by 4000 pixels first, so the holder for position 0
        // exists and its texts can be read.
        assertTrue(texts(row(hub.schoolRecycler, 0)).contains("Green Valley Public School"));
        assertTrue(texts(row(hub.appsRecycler, 0)).contains("12 MB"));
    }

    @Test
    public void B2_eachCategoryListsAndFiltersByTypedText() {
        AffilliateListing hub = hub();
        // The four arrays are parallel by index: icon i opens screens[i], whose list has id
        // lists[i], and queries[i] must leave exactly one of its three rows; Colleges is looked up
        // with R.id.rv_school.
        View[] icons = {hub.schoolIcon, hub.collegeIcon, hub.instituteIcon, hub.channelIcon, hub.websiteIcon, hub.appsIcon};
        Class<?>[] screens = {Schools.class, Colleges.class, Institutes.class, YoutubeChannels.class, Websites.class, Apps.class};
        int[] lists = {R.id.rv_school, R.id.rv_school, R.id.rv_institute, R.id.rv_channel, R.id.rv_website, R.id.rv_apps};
        String[] queries = {"CBSE", "mumbai", "design", "programming", "example.org", "quiz"};
        for (int i = 0; i < icons.length; i++) {
            icons[i].performClick();
            // The cast is unchecked because screens holds Class<?>; follow asserts that the
            // started component is that class before starting it.
            Activity screen = follow(hub, (Class<? extends Activity>) screens[i]);
            RecyclerView list = screen.findViewById(lists[i]);
            // Each category screen fetches its own rows, so filtering waits until all three have
            // arrived.
            waitUntil(screens[i].getSimpleName(), () -> rows(list) == 3);
            SimpleSearchView search = screen.findViewById(R.id.searchView);
            search.showSearch();
            search.getSearchEditText().setText(queries[i]);
            // The count is checked right after setText with no wait, so the filter must apply
            // synchronously; clearing the text must bring back all three rows.
            assertEquals(screens[i].getSimpleName(), 1, rows(list));
            search.getSearchEditText().setText("");
            assertEquals(3, rows(list));
        }
    }

    @Test
    public void B2_categoryTilesAndSpinnerSearchOpenTheirCategory() {
        AffilliateListing hub = hub();
        // Tile positions follow a different order from the icons: position 0 opens Institutes and
        // position 1 Schools.
        Class<?>[] byPosition = {Institutes.class, Schools.class, Colleges.class, YoutubeChannels.class, Websites.class, Apps.class};
        for (int i = 0; i < byPosition.length; i++) {
            row(hub.categoryRecycler, i).performClick();
            // Only the started intent is checked and consumed here, so the next loop round sees
            // just the next tile's start.
            assertEquals(byPosition[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }

        hub.searchButton.performClick();
        // With the spinner still on position 0, search shows the prompt and starts nothing.
        waitUntil("the prompt", () -> shows(hub, "Please select category"));
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
        Class<?>[] bySpinner = {Schools.class, Colleges.class, Institutes.class, YoutubeChannels.class, Websites.class, Apps.class};
        for (int i = 0; i < bySpinner.length; i++) {
            // Spinner position 0 is the placeholder, so entry i + 1 must open bySpinner[i].
            hub.categorySpinner.setSelection(i + 1);
            hub.searchButton.performClick();
            assertEquals(bySpinner[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void B3_rowButtonsOpenListingMapVideoWebsiteAndApp() {
        AffilliateListing hub = hub();
        View school = row(hub.schoolRecycler, 0);
        school.findViewById(R.id.btn_view).performClick();
        assertEquals("https://learning-portal.example/business-listing/school/4/green_valley_public_school", previewUrl(hub));
        // The direction button starts an ACTION_VIEW whose data puts the row's address in a maps
        // query, URL-encoded: a space becomes %20 and a comma %2C.
        school.findViewById(R.id.direction).performClick();
        Intent map = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("http://maps.google.co.in/maps?q=Sector%2021%2C%20Noida", map.getData().toString());

        View channel = row(hub.youtubeRecycler, 0);
        channel.findViewById(R.id.iv_play).performClick();
        YouTubePlayerView player = channel.findViewById(R.id.video_view);
        // The player's loaded id is polled until it matches; only then is the player expected to
        // be visible.
        waitUntil("the demo video", () -> "jR3j1twdTKW".equals(player.getLoadedVideoId()));
        assertEquals(View.VISIBLE, player.getVisibility());
        channel.findViewById(R.id.btn_preview).performClick();
        assertEquals("https://portal.example/business-listing/channel/1/maths_made_easy", previewUrl(hub));

        row(hub.websiteRecycler, 0).findViewById(R.id.btn_preview).performClick();
        assertEquals("https://example.com/notes", previewUrl(hub));
        // The app row opens its preview on a click on the row itself, not on a button inside it.
        row(hub.appsRecycler, 0).performClick();
        assertEquals("https://learning-portal.example/business-listing/app/com.example.flashcards", previewUrl(hub));
    }

    @Test
    public void B4_listBusinessAndLoginOpenPortalPages() {
        AffilliateListing hub = hub();
        hub.businessLink.performClick();
        // follow starts the preview with the same intent, so what its WebView loaded can be
        // checked; the signup page carries a utm_source=app query.
        AffilliatePreview signup = follow(hub, AffilliatePreview.class);
        assertEquals("https://portal.example/business-listing/signup?utm_source=app", shadowOf(signup.webView).getLastLoadedUrl());
        hub.loginLink.performClick();
        AffilliatePreview login = follow(hub, AffilliatePreview.class);
        assertEquals("https://portal.example/business-listing/login", shadowOf(login.webView).getLastLoadedUrl());
    }

    @Test
    public void B5_webViewerLoadsPagesAndHandsOnSpecialLinks() {
        // The WebViewClient callbacks are called by hand, since the shadow WebView loads nothing
        // and fires none of them itself.
        AffilliatePreview preview = start(AffilliatePreview.class,
                new Intent().putExtra("url", "https://portal.example/business-listing/school/4/green_valley_public_school"));
        WebViewClient client = shadowOf(preview.webView).getWebViewClient();
        client.onPageStarted(preview.webView, preview.url, null);
        // The progress bar shows from page start and is gone once the page has finished.
        assertEquals(View.VISIBLE, preview.progressBar.getVisibility());
        client.onPageFinished(preview.webView, preview.url);
        assertEquals(View.GONE, preview.progressBar.getVisibility());

        // An https link is kept in the same WebView: the client returns true and loads it there.
        assertTrue(client.shouldOverrideUrlLoading(preview.webView, "https://portal.example/pricing"));
        assertEquals("https://portal.example/pricing", shadowOf(preview.webView).getLastLoadedUrl());
        // market, tel and mailto links are each handed to another app as ACTION_VIEW with the link
        // as the data Uri.
        for (String link : new String[]{"market://details?id=com.example.flashcards", "tel:9800000000", "mailto:info@portal.example"}) {
            assertTrue(client.shouldOverrideUrlLoading(preview.webView, link));
            Intent out = shadowOf(preview).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(Uri.parse(link), out.getData());
        }
        // The custom pricing scheme opens TutorBilling and finishes the viewer; the return value
        // is not checked for it.
        client.shouldOverrideUrlLoading(preview.webView, "pricing://plans");
        assertEquals(TutorBilling.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }
}
