/*
 * Drives the tutor screens in Robolectric and checks what they show against the backing tables
 * read through table(), or against values fetched from the same API. Each test first stores a
 * tutor session with signIn, starts a screen with start or by clicking into it and catching it
 * with follow, then polls with waitUntil until the asynchronously loaded views match. Buttons that
 * send mail or share are checked through the intent wrapped in the chooser they start. Tests that
 * need an empty or exact count use a tutor made by newTutor; the promo code test writes for tutor
 * "1" and compares against a count taken first.
 */
package com.dorrinor.tutor;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Student.YoutubeVideoFullScreen;
import com.dorrinor.activities.learning.Tutor.InboxActivity;
import com.dorrinor.activities.learning.Tutor.TutorAccount;
import com.dorrinor.activities.learning.Tutor.TutorAccountSetup;
import com.dorrinor.activities.learning.Tutor.TutorAccountSetupDetail;
import com.dorrinor.activities.learning.Tutor.TutorBilling;
import com.dorrinor.activities.learning.Tutor.TutorContactUs;
import com.dorrinor.activities.learning.Tutor.TutorCreateCode;
import com.dorrinor.activities.learning.Tutor.TutorFaq;
import com.dorrinor.activities.learning.Tutor.TutorGenerateCode;
import com.dorrinor.activities.learning.Tutor.TutorHelp;
import com.dorrinor.activities.learning.Tutor.TutorLiveChat;
import com.dorrinor.activities.learning.Tutor.TutorLogin;
import com.dorrinor.activities.learning.Tutor.TutorReferall;
import com.dorrinor.activities.learning.Tutor.TutorTeachLiveFrom;
import com.dorrinor.activities.learning.Tutor.TutorWallet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.tutor.adapter.AccountSetupAdapter;
import app.tutor.adapter.AccountSetupMediaAdapter;
import app.tutor.adapter.PromoCodeAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs T4 (setup guide), T17 (billing, wallet), T18 (promo codes), T19 (referral), T21 (inbox, chat, teach live, help, contact, FAQ). */
public class TutorToolsTest extends TutorSession {

    /**
     * Counts rows of the table whose column equals the value exactly, as strings; for example
     * count("billing", "tutor_id", "1") is the number of billing rows the screen must list for
     * tutor 1.
     */
    private static long count(String table, String column, String value) {
        return table(table).stream().filter(r -> r.get(column).equals(value)).count();
    }

    @Test
    public void T4_setupGuideListsTopicsAndTheirMedia() {
        // No signIn here: the setup guide is opened from the login screen's tour entry, so it runs
        // without a stored session.
        TutorLogin login = start(TutorLogin.class);
        login.tourLayout.performClick();
        TutorAccountSetup setup = follow(login, TutorAccountSetup.class);
        // The topics arrive asynchronously, so the test polls; the list must show every row of
        // setup_topics, not a subset.
        waitUntil("the topics", () -> rows(setup.recyclerView) == table("setup_topics").size());
        Map<String, String> topic = table("setup_topics").get(0);
        // holder creates and binds a fresh view holder through the adapter instead of reading a
        // laid-out child, so it works even before the RecyclerView has laid out any rows.
        AccountSetupAdapter.AccountSetupViewHolder first = (AccountSetupAdapter.AccountSetupViewHolder) holder(setup.recyclerView, 0);
        assertEquals(topic.get("title"), first.title.getText().toString());

        first.container.performClick();
        TutorAccountSetupDetail detail = follow(setup, TutorAccountSetupDetail.class);
        assertEquals(topic.get("title"), detail.getSupportActionBar().getTitle());
        // The detail screen lists only the clicked topic's media, so the expected size counts
        // setup_media rows filtered by that topic's id.
        waitUntil("the media", () -> rows(detail.recyclerView) == count("setup_media", "topic_id", topic.get("id")));
        AccountSetupMediaAdapter.AccountSetupMediaViewHolder media = (AccountSetupMediaAdapter.AccountSetupMediaViewHolder) holder(detail.recyclerView, 0);
        // The media row is matched by title rather than by position, since list order need not
        // follow table order; get() throws if no title matches, which fails the test.
        Map<String, String> item = table("setup_media").stream()
                .filter(m -> m.get("title").equals(media.titleView.getText().toString())).findFirst().get();
        assertEquals(topic.get("id"), item.get("topic_id"));
        assertEquals(item.get("sub_title"), media.subTitleView.getText().toString());
        media.layoutContainer.performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(YoutubeVideoFullScreen.class.getName(), video.getComponent().getClassName());
        assertEquals(item.get("video_link").substring(17), video.getStringExtra("url"));
    }

    @Test
    public void T17_billingRowsOrEmptyState() {
        // signIn clears and rewrites the whole stored session, so everything that follows runs as
        // tutor 1.
        signIn(tutor("1"));
        TutorBilling billing = start(TutorBilling.class);
        waitUntil("the billing rows", () -> rows(billing.rvBilling) == count("billing", "tutor_id", "1"));
        List<String> latest = rowTexts(billing.rvBilling, 0);
        // rowTexts gives the texts of the row's views, so the labels must equal these words
        // exactly; row 0 is expected to be the latest plan.
        assertTrue(latest.toString(), latest.contains("Professional") && latest.contains("Active"));
        assertEquals(View.GONE, billing.llNoData.getVisibility());

        // A new tutor has no billing rows, which brings up the empty state; a second screen is
        // started because the first one already loaded for tutor 1.
        signIn(newTutor());
        TutorBilling none = start(TutorBilling.class);
        waitUntil("the empty state", () -> none.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(none.rvBilling));
    }

    @Test
    public void T17_walletShowsEarningsAndWithdrawMakesEmail() throws IOException {
        signIn(tutor("1"));
        // The expected amount comes from the earnings endpoint itself, so the test does not depend
        // on a fixed figure.
        String earning = ApiClient.getApiService().getTutorEarning("1").execute().body().getData().get(0).getTotal_earning();
        TutorWallet wallet = start(TutorWallet.class);
        // The amount is shown with "₹ " (with a space) in front; both the amount and the greeting
        // must match before the wait ends.
        waitUntil("the earnings", () -> wallet.amountView.getText().toString().equals("₹ " + earning)
                && wallet.usernameView.getText().toString().equals("Hi Asha Rao"));

        wallet.withdrawButton.performClick();
        // Runs the main looper one second forward so the bottom sheet has settled before its state
        // is read.
        later(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, wallet.bottomSheet.getState());
        ((TextView) wallet.findViewById(R.id.et_holder_name)).setText("Asha Rao");
        ((TextView) wallet.findViewById(R.id.et_account_no)).setText("123456789012");
        ((TextView) wallet.findViewById(R.id.et_branch_name)).setText("Pune");
        ((TextView) wallet.findViewById(R.id.et_ifsc_code)).setText("SBIN0001234");
        // Sending builds an e-mail whose body is the four fields joined by "\n" in the order
        // holder, account number, branch, IFSC, as the assertion below spells out.
        wallet.findViewById(R.id.btn_pay).performClick();
        Intent email = chosen(wallet);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@edu-portal.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Request for withdrawal", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Asha Rao\n123456789012\nPune\nSBIN0001234", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void T18_promoCodeCreatedListedAndShared() {
        signIn(tutor("1"));
        // Counted before the screen opens, because this test adds one code for tutor 1; comparing
        // with before + 1 later holds however many codes earlier runs left.
        long before = count("promo_codes", "tutor_id", "1");
        TutorGenerateCode codes = start(TutorGenerateCode.class);
        waitUntil("the codes", () -> rows(codes.recyclerView) == before);
        codes.fabPost.performClick();
        TutorCreateCode create = follow(codes, TutorCreateCode.class);
        // The code prefix is loaded asynchronously; the created code must later begin with it.
        waitUntil("the code prefix", () -> "ASH".equals(create.codePrefix));

        create.studentsInput.setText("5");
        create.validityInput.setText("30");
        create.discountInput.setText("15");
        create.purposeInput.setText("Diwali offer");
        create.sendButton.performClick();
        // Sending without a course fails with a Snackbar message; appears waits for it and then
        // runs the clock past its display so the next Snackbar is not held behind it.
        appears(create, "Please select your course which is active now.");

        long now = SystemClock.uptimeMillis();
        // A touch-down at (5, 5) on the spinner makes the screen load the active courses, which
        // the next wait relies on.
        create.courseSpinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Waits until both the course list and the spinner's adapter hold the same count, so the
        // last index is valid for both.
        waitUntil("the active courses", () -> create.courses.size() > 0 && create.courseSpinner.getAdapter().getCount() == create.courses.size());
        int last = create.courses.size() - 1;
        create.courseSpinner.setSelection(last);
        waitUntil("the course choice", () -> {
            // The selection reaches the screen through the main looper, so each poll runs the
            // clock 50 ms before checking the chosen course id.
            later(50);
            return create.courses.get(last).getId().equals(create.selectedCourseId);
        });

        create.discountInput.setText("0");
        create.sendButton.performClick();
        // A discount of 0 is rejected with an error on the discount field rather than a created
        // code.
        assertEquals("Please enter valid discount", create.discountInput.getError().toString());
        create.discountInput.setText("15");
        create.sendButton.performClick();
        waitUntil("the created code", () -> create.codeView.getVisibility() == View.VISIBLE);
        String code = create.codeView.getText().toString();
        assertTrue(code, code.startsWith("ASH") && code.endsWith("5"));
        // After a successful send the send button is hidden.
        assertEquals(View.GONE, create.sendButton.getVisibility());
        // Finds the stored row by its code; get() fails the test if the code was not saved.
        Map<String, String> stored = table("promo_codes").stream().filter(r -> r.get("tutorcode").equals(code)).findFirst().get();
        assertEquals("1", stored.get("tutor_id"));
        assertEquals(create.selectedCourseId, stored.get("course_id"));
        assertEquals("15", stored.get("discount"));
        assertEquals("Diwali offer", stored.get("purpose"));

        // A new list screen is started so it reloads the codes; the earlier one would not show the
        // new code.
        TutorGenerateCode listed = start(TutorGenerateCode.class);
        waitUntil("the new code in the list", () -> rows(listed.recyclerView) == before + 1);
        RecyclerView list = listed.recyclerView;
        int position = -1;
        // Scans every row for the code; if it appears more than once the last position wins, and
        // -1 means it is not listed.
        for (int i = 0; i < rows(list); i++) {
            if (rowTexts(list, i).contains(code)) {
                position = i;
            }
        }
        assertTrue("listed", position >= 0);
        ((PromoCodeAdapter.PromoCodeViewHolder) holder(list, position)).shareIcon.performClick();
        Intent share = chosen(listed);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Use promo code " + code));
    }

    @Test
    public void T19_referralShowsCodeRewardAndShares() throws IOException {
        signIn(tutor("1"));
        // The reward is a double, so the label reads like "₹120.0" for 120.
        double earned = ApiClient.getApiService().getObleniaTutorReferall("1").execute().body().getData().get(0).getTotal_earn();
        TutorAccount account = start(TutorAccount.class);
        account.referLayout.performClick();
        TutorReferall referral = follow(account, TutorReferall.class);
        TextView reward = referral.findViewById(R.id.total_reward);
        waitUntil("the reward", () -> reward.getText().toString().equals("₹" + earned));
        // Tutor 1's reward must be positive and below 500, the case where the redeem button stays
        // hidden, unlike the next test.
        assertTrue(earned > 0 && earned < 500);
        assertEquals("DC1001", referral.codeText.getText().toString());
        assertEquals(View.GONE, referral.referButton.getVisibility());
        referral.shareText.performClick();
        assertTrue(chosen(referral).getStringExtra(Intent.EXTRA_TEXT).contains("DC1001"));
    }

    @Test
    public void T19_rewardOf500ShowsRedeemButton() throws IOException {
        Map<String, String> tutor = newTutor();
        // Ten students register with the new tutor's referral code, each with a fresh e-mail and
        // their own code "DC90" to "DC99"; data "1" means the registration succeeded, and these
        // ten referrals make the 500.0 reward expected below.
        for (int i = 0; i < 10; i++) {
            assertEquals("1", ApiClient.getApiService().studentRegistration("Student " + i, freshEmail("ref"), "9000000002", "pass123",
                    tutor.get("referallcode"), "DC9" + i, "").execute().body().getData());
        }
        signIn(tutor);
        TutorReferall referral = start(TutorReferall.class);
        waitUntil("the redeem button", () -> referral.referButton.getVisibility() == View.VISIBLE);
        assertEquals("₹500.0", ((TextView) referral.findViewById(R.id.total_reward)).getText().toString());
        referral.referButton.performClick();
        Intent email = chosen(referral);
        assertEquals("Request for referral reward", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(tutor.get("referallcode")));
    }

    @Test
    public void T21_inboxListsTutorNotifications() {
        signIn(tutor("1"));
        // Expected notifications are those for tutors that are either for everyone (empty
        // tutor_id) or for tutor 1.
        long expected = table("notifications").stream().filter(n -> n.get("audience").equals("tutor")
                && (n.get("tutor_id").isEmpty() || n.get("tutor_id").equals("1"))).count();
        InboxActivity inbox = start(InboxActivity.class);
        waitUntil("the notifications", () -> rows(inbox.recyclerView) == expected);
        assertEquals(View.GONE, inbox.errorLayout.getVisibility());
        List<String> all = new java.util.ArrayList<>();
        // Collects the texts of every row so the two titles can be found whatever their order.
        for (int i = 0; i < expected; i++) {
            all.addAll(rowTexts(inbox.recyclerView, i));
        }
        assertTrue(all.toString(), all.contains("Course approved") && all.contains("Tutor tip"));
    }

    @Test
    public void T21_helpChatAndFaqShowTheirContent() {
        signIn(tutor("1"));
        TutorAccount account = start(TutorAccount.class);
        account.helpLayout.performClick();
        TutorHelp help = follow(account, TutorHelp.class);
        assertTrue(shows(help, "Tutor help"));

        // The same account screen is clicked again; follow catches the next screen it started.
        account.faqLayout.performClick();
        TutorFaq faq = follow(account, TutorFaq.class);
        waitUntil("the FAQ", () -> rows(faq.faqRecycler) == count("site_faqs", "audience", "tutor"));
        Map<String, String> question = table("site_faqs").stream().filter(f -> f.get("audience").equals("tutor")).findFirst().get();
        assertTrue(faq.faqs.stream().anyMatch(f -> f.getTitle().equals(question.get("title"))));
        assertTrue(rowTexts(faq.faqRecycler, 0).get(0).length() > 0);

        TutorLiveChat chat = start(TutorLiveChat.class);
        // Live chat is a WebView, so the shadow's last loaded URL tells which page it opened.
        assertEquals("https://tutor-portal.example/e-learning/live-support", shadowOf((WebView) chat.webView).getLastLoadedUrl());
    }

    @Test
    public void T21_teachLiveAndContactMakeEmails() {
        signIn(tutor("1"));
        TutorAccount account = start(TutorAccount.class);
        account.teachLiveLayout.performClick();
        TutorTeachLiveFrom live = follow(account, TutorTeachLiveFrom.class);
        live.nameInput.setText("Asha Rao");
        live.emailInput.setText("tutor@gmail.com");
        live.contactInput.setText("9876500001");
        live.titleInput.setText("Java live");
        live.sendButton.performClick();
        // With no student count, sending sets an error on that field and starts nothing, as the
        // next line checks.
        assertEquals("Number of Student is required", live.studentCountInput.getError().toString());
        assertFalse(shadowOf(live).getNextStartedActivity() != null);
        live.studentCountInput.setText("40");
        // The message is trimmed before it goes into the body, so "  Weekly classes  " ends up as
        // "Weekly classes".
        live.messageInput.setText("  Weekly classes  ");
        live.sendButton.performClick();
        Intent teach = chosen(live);
        assertEquals("Want to Teach Live", teach.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[]{"info@edu-portal.example"}, teach.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body joins name, e-mail, contact, title, student count and message with "\n".
        assertEquals("Asha Rao\ntutor@gmail.com\n9876500001\nJava live\n40\nWeekly classes", teach.getStringExtra(Intent.EXTRA_TEXT));

        account.contactLayout.performClick();
        TutorContactUs contact = follow(account, TutorContactUs.class);
        contact.nameInput.setText("Asha Rao");
        contact.emailInput.setText("tutor@gmail.com");
        contact.messageInput.setText("Payout question");
        contact.sendButton.performClick();
        Intent feedback = chosen(contact);
        assertEquals("Tutor Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        // Two empty entries sit between the e-mail and the message for values the test leaves
        // unset.
        assertEquals("Asha Rao\ntutor@gmail.com\n\n\nPayout question", feedback.getStringExtra(Intent.EXTRA_TEXT));
        contact.faqText.performClick();
        // The FAQ link on the contact screen opens the FAQ screen.
        follow(contact, TutorFaq.class);
    }
}
