/*
 * Robolectric tests for the tutor's product listings, pricing plans and listing packages, built on
 * the CourseScreens helpers for tabs, rows and stored data. Each test starts a screen and waits
 * for its lists to load. It compares them with the courses, pricing, billing or listing_packages
 * tables, then follows a button to the next activity and checks the rows that action wrote. Paid
 * flows are ended by calling onPaymentError on the screen directly, and for the paid plan the test
 * checks that no billing row appears.
 */
package com.dorrinor.tutor;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;
import com.dorrinor.activities.learning.Tutor.TutorCourseListing;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorPricing;
import com.dorrinor.activities.learning.Tutor.TutorPricingPremium;
import com.dorrinor.activities.learning.Tutor.TutorProductAdd;
import com.dorrinor.activities.learning.Tutor.TutorProductEdit;
import com.dorrinor.activities.learning.Tutor.TutorProductList;

import android.widget.TextView;

import com.dorrinor.activities.learning.RedirectionActivity;
import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.activities.learning.Tutor.TutorCoursePublished;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.tutor.pricing.FreePricingFragment;
import app.tutor.pricing.PremiumPricingFragment;
import app.tutor.product.ActiveProductFragment;
import app.tutor.product.DraftProductFragment;
import app.tutor.product.ReviewProductFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs T14 to T16: product listings, the tutor's plans and the listing packages. */
public class TutorProductTest extends CourseScreens {

    @Test
    public void T14_productsAreListedByStatusAddedAsDraftAndEdited() throws Exception {
        TutorProductList list = start(TutorProductList.class);
        // Each fragment holds the courses of one status, and all three must have rows before the
        // lists are compared.
        DraftProductFragment draft = tab(list, DraftProductFragment.class);
        ReviewProductFragment review = tab(list, ReviewProductFragment.class);
        ActiveProductFragment active = tab(list, ActiveProductFragment.class);
        waitUntil("the three tabs", () -> rows(draft.recyclerView) > 0 && rows(review.recyclerView) > 0 && rows(active.recyclerView) > 0);
        // The lists are compared whole, so the shown names must equal the stored names for each
        // status, in the same order.
        assertEquals(stored("Product", "draft"), names(draft.courses));
        assertEquals(stored("Product", "review"), names(review.courses));
        assertEquals(stored("Product", "active"), names(active.courses));

        draft.addButton.performClick();
        TutorProductAdd add = follow(list, TutorProductAdd.class);
        // The category spinner gets its adapter only once categories arrive, so selection waits
        // for it. The sub-category spinner likewise fills only after a category is chosen.
        waitUntil("the categories", () -> add.categorySpinner.getAdapter() != null);
        pickImage(add, add.thumbnailImage);

        // nanoTime makes the title unique, so the new row can be found by name in the courses
        // table.
        String name = "Product " + System.nanoTime();
        add.linkInput.setText("https://example.com/shop/item");
        add.titleInput.setText(name);
        add.descriptionInput.setText("A useful kit.");
        add.categorySpinner.setSelection(0);
        waitUntil("the sub-categories", () -> add.subCategorySpinner.getAdapter() != null);
        add.subCategorySpinner.setSelection(0);
        // Fees of 500 with a discount of 20 must store course_final_amount "400.0". The discount
        // is therefore a percent (500 − 500 × 20 / 100 = 400), and the amount is written as a
        // decimal.
        add.feesInput.setText("500");
        add.discountInput.setText("20");
        add.languageSpinner.setSelection(1);
        add.certificationSpinner.setSelection(1);
        add.submitButton.performClick();
        waitUntil("the stored product", () -> !where("courses", c -> c.get("course_name").equals(name)).isEmpty());
        Map<String, String> product = where("courses", c -> c.get("course_name").equals(name)).get(0);
        // A product is a course row with listing type "Product". A new one starts in draft status
        // and keeps the link it was given.
        assertEquals("Product", product.get("course_listing_type"));
        assertEquals("draft", product.get("course_status"));
        assertEquals("https://example.com/shop/item", product.get("product_link"));
        assertEquals("400.0", product.get("course_final_amount"));

        waitUntil("the saved message", () -> shows(add, "Your course listing saved successfully"));
        // The product list is expected only after later(800), once the saved message has been
        // shown.
        later(800);
        TutorProductList back = follow(add, TutorProductList.class);
        // The list returned to is a new activity, so its draft tab is fetched again and waited on
        // until the new title appears.
        DraftProductFragment drafts = tab(back, DraftProductFragment.class);
        waitUntil("the new draft", () -> drafts.courses.stream().anyMatch(c -> c.getCourse_name().equals(name)));
        // Edit is reached through the row's menu view, where pick chooses the edit_course item.
        pick(row(drafts.recyclerView, name).findViewById(R.id.menu), R.id.edit_course);
        TutorProductEdit edit = follow(back, TutorProductEdit.class);
        // The edit form must be prefilled with the stored link before the link is changed.
        assertEquals("https://example.com/shop/item", edit.linkField.getText().toString());
        edit.linkField.setText("https://example.com/shop/item2");
        edit.titleField.setText(name + " v2");
        edit.submitButton.performClick();
        waitUntil("the edited message", () -> shows(edit, "Your listing successfully edited"));
        assertEquals(name + " v2", byId("courses", product.get("id")).get("course_name"));
        assertEquals("https://example.com/shop/item2", byId("courses", product.get("id")).get("product_link"));
        // Editing changes the name and link of the same row, found by id, and leaves its listing
        // type as "Product".
        assertEquals("Product", byId("courses", product.get("id")).get("course_listing_type"));
    }

    /**
     * Names of the pricing rows carrying the given package_tag, in table order.
     */
    private static List<String> plans(String tag) {
        return where("pricing", p -> p.get("package_tag").equals(tag)).stream().map(p -> p.get("package_name")).collect(Collectors.toList());
    }

    @Test
    public void T15_plansAreListedAndAPaidPlanAnswersUnpaid() {
        TutorPricing pricing = start(TutorPricing.class);
        FreePricingFragment free = tab(pricing, FreePricingFragment.class);
        PremiumPricingFragment premium = tab(pricing, PremiumPricingFragment.class);
        waitUntil("the plans", () -> rows(free.recyclerView) > 0 && rows(premium.recyclerView) > 0);
        for (String plan : plans("free")) {
            // Each stored plan name must appear among the texts of its tab, and the premium tab
            // must also have exactly one row per premium plan.
            assertTrue(plan, texts(free.recyclerView).contains(plan));
        }
        for (String plan : plans("premium")) {
            assertTrue(plan, texts(premium.recyclerView).contains(plan));
        }
        assertEquals(plans("premium").size(), rows(premium.recyclerView));

        // The billing count is taken before the paid plan is chosen, so any row written by the
        // payment step would show.
        int billing = table("billing").size();
        row(premium.recyclerView, "Premium Plus").findViewById(R.id.btn_selling).performClick();
        TutorPricingPremium pay = follow(pricing, TutorPricingPremium.class);
        settle();
        assertEquals(billing, table("billing").size());
        // Until the payment answers, the screen shows neither outcome.
        assertFalse(shows(pay, "Success"));
        assertFalse(shows(pay, "Failed"));
        // the payment service reports the failure: the failed view leads back to the plans
        pay.onPaymentError(0, "cancelled");
        // The failed view must be showing before its button is tried, and billing must still match
        // the count taken earlier.
        assertTrue(shows(pay, "Failed"));
        pay.failedButton.performClick();
        assertEquals(TutorPricing.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(billing, table("billing").size());
    }

    @Test
    public void T15_theFreePlanIsStoredWithoutPayment() {
        // Tutor 3's id is written straight into the AccountSetupPref preferences, so the resulting
        // billing row can be found by that tutor_id.
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit()
                .putString("teacherID", "3").commit();
        TutorPricing pricing = start(TutorPricing.class);
        FreePricingFragment free = tab(pricing, FreePricingFragment.class);
        waitUntil("the free plan", () -> rows(free.recyclerView) > 0);
        row(free.recyclerView, "Starter").findViewById(R.id.btn_selling).performClick();
        // Choosing Starter writes a billing row for tutor 3 with no payment step, and the row's
        // plan name is then checked.
        waitUntil("the billing row", () -> !where("billing", b -> b.get("tutor_id").equals("3")).isEmpty());
        assertEquals("Starter", where("billing", b -> b.get("tutor_id").equals("3")).get(0).get("package_name"));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity still
        // returns it on the next line.
        waitUntil("the dashboard", () -> shadowOf(pricing).peekNextStartedActivity() != null);
        assertEquals(TutorDashboard.class.getName(), shadowOf(pricing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void T16_listingPackagesAreListedAndJoined() {
        TutorCourseListing listing = start(TutorCourseListing.class);
        RecyclerView packages = listing.courseRecyclerView;
        int stored = table("listing_packages").size();
        // The list must show exactly one row per stored listing package.
        waitUntil("the packages", () -> rows(packages) == stored);
        // The price is shown with a rupee sign and two decimals, as in "₹ 499.00" for Featured
        // Listing.
        assertTrue(texts(row(packages, "Featured Listing")).contains("\u20B9 499.00"));

        // a paid package goes to the payment service, which answers unpaid
        row(packages, "Featured Listing").findViewById(R.id.btn_join).performClick();
        // The next started activity may be null or some other screen, but it must not be the
        // course form.
        Intent next = shadowOf(listing).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(TutorCourseAdd.class.getName()));
        // The error callback is called directly, and it must lead to the "Transaction cancel"
        // message.
        listing.onPaymentError(0, "cancelled");
        waitUntil("the cancel message", () -> shows(listing, "Transaction cancel"));

        // the free package goes straight to the course form
        row(packages, "Free Listing").findViewById(R.id.btn_join).performClick();
        // The free package opens the course form with no payment step.
        follow(listing, TutorCourseAdd.class);
    }

    @Test
    public void T12_aProductPreviewOffersItsLink() {
        TutorProductList list = start(TutorProductList.class);
        ActiveProductFragment active = tab(list, ActiveProductFragment.class);
        // The active product "Web Design Toolkit" must load before its row is looked up by name.
        waitUntil("the active products", () -> active.courses.stream().anyMatch(c -> c.getCourse_name().equals("Web Design Toolkit")));
        row(active.recyclerView, "Web Design Toolkit").findViewById(R.id.preview_course).performClick();
        CoursePreview preview = follow(list, CoursePreview.class);
        // For a product, the preview's buy button reads "Know More" and opens RedirectionActivity
        // with the product link in its "link" extra.
        assertEquals("Know More", preview.buyButton.getText().toString());
        preview.buyButton.performClick();
        Intent link = shadowOf(preview).getNextStartedActivity();
        assertEquals(RedirectionActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://example.com/web-design-toolkit", link.getStringExtra("link"));
    }

    @Test
    public void T13_aCompleteProductDraftIsPublishedAndLeadsBackToTheProducts() {
        // Course 15 is set to draft in the table before the list loads, so it shows in the drafts
        // tab.
        byId("courses", "15").put("course_status", "draft");
        TutorProductList list = start(TutorProductList.class);
        DraftProductFragment draft = tab(list, DraftProductFragment.class);
        waitUntil("the drafts", () -> draft.courses.stream().anyMatch(c -> c.getCourse_name().equals("Business Plan Kit")));
        TextView publish = row(draft.recyclerView, "Business Plan Kit").findViewById(R.id.publish_course);
        assertEquals("Publish Now", publish.getText().toString());
        publish.performClick();
        // The wait uses peek, so the published screen's intent stays queued for follow.
        waitUntil("the published screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        TutorCoursePublished done = follow(list, TutorCoursePublished.class);
        // Publishing moves the course to review status, and the published screen's home text leads
        // back to the product list.
        assertEquals("review", byId("courses", "15").get("course_status"));
        done.homeText.performClick();
        follow(done, TutorProductList.class);
    }
}
