/*
 * Drives the seller screens under Robolectric against the server's tables. Each test sets or
 * clears the seller session in the "sellerLogin" preferences, starts an activity, works its views
 * or callbacks, then waits on the screen or the tables. The private helpers read the sellers,
 * orders and order_items tables to work out what a screen should show, so most expected counts
 * follow the stored data. Shared state is the session preferences, which signIn clears on every
 * call, and the SEQ counter that keeps generated e-mails distinct. Tests that register sellers or
 * place orders add rows on every run, so they use fresh e-mails or buyer ids.
 */
package com.dorrinor.seller;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.AppTest;
import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.activities.ecommerce.Seller.SellProduct;
import com.dorrinor.activities.ecommerce.Seller.SellerAnalysis;
import com.dorrinor.activities.ecommerce.Seller.SellerContactUs;
import com.dorrinor.activities.ecommerce.Seller.SellerDocument;
import com.dorrinor.activities.ecommerce.Seller.SellerForgotPassword;
import com.dorrinor.activities.ecommerce.Seller.SellerHelp;
import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.activities.ecommerce.Seller.SellerLogin;
import com.dorrinor.activities.ecommerce.Seller.SellerOrderActivity;
import com.dorrinor.activities.ecommerce.Seller.SellerOrderDetail;
import com.dorrinor.activities.ecommerce.Seller.SellerProductListing;
import com.dorrinor.activities.ecommerce.Seller.SellerProfile;
import com.dorrinor.activities.ecommerce.Seller.SellerSignup;
import com.dorrinor.model.ecommerce.Seller.SellerOrderItem;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.ApiClient;
import app.fragments.CompanyInfoFragment;
import app.fragments.DocumentsFragment;
import app.fragments.SellerInfoFragment;
import app.seller.callbacks.SellerLoginListenerHolder;
import app.seller.callbacks.SocialLoginHolder;
import app.seller.product.SellerOrderAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs V1 to V8 (the seller's screens) and the seller parts of A5 (social sign-in) and A6 (forgot password). */
public class SellerTest extends AppTest {

    /**
     * Shared by all tests, so two e-mails made within the same nanosecond still differ.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    private static String freshEmail(String what) {
        return what + System.nanoTime() + SEQ.incrementAndGet() + "@gmail.com";
    }

    /**
     * The same preferences file the login screens write; reading it through the application
     * context sees what an activity has committed.
     */
    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
    }

    /** Signs the seller in as the login callbacks do (or signs out when id is null). */
    private static void signIn(String sellerId) {
        // clear() first, so no seller left by an earlier test leaks in; with a null id the file
        // ends up empty, which is the signed-out state the login tests check with contains().
        SharedPreferences.Editor editor = session().edit().clear();
        if (sellerId != null) {
            editor.putBoolean("isUserLogin", true).putString("seller_id", sellerId);
        }
        // commit() writes synchronously, so the values are in place before the next activity is
        // started and reads them.
        editor.commit();
    }

    private static void later(long ms) {
        // Moves the main looper's clock on by the given time and runs whatever falls due, such as
        // delayed screen changes; the tests call it before follow() wherever a screen opens only
        // after a pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Linear search that ignores case; it returns null when no seller has the address, and a
     * caller that chains get() then throws NullPointerException.
     */
    private static Map<String, String> sellerByEmail(String email) {
        for (Map<String, String> s : table("sellers")) {
            if (s.get("email").equalsIgnoreCase(email)) {
                return s;
            }
        }
        return null;
    }

    /** A new seller registered through the app's own endpoint; returns its id. */
    private static String newSeller() throws Exception {
        // The fresh address makes the row unique, so the lookup below finds this seller even after
        // many runs.
        String email = freshEmail("seller");
        // execute() runs the registration synchronously, so the row exists before it is looked up;
        // the id comes from the table because the response body is not read.
        ApiClient.getService().sellerRegistration("Neha Stores", email, "9800011122", "pass123", "DCSELL1").execute();
        return sellerByEmail(email).get("id");
    }

    /** Status of each order of the seller (orders with a line of that seller). */
    private static Map<String, String> ordersOf(String sellerId) {
        // First pass: the order numbers that have at least one line of this seller; a set, so an
        // order with several of the seller's lines counts once.
        Set<String> mine = new HashSet<>();
        for (Map<String, String> item : table("order_items")) {
            if (item.get("seller_id").equals(sellerId)) {
                mine.add(item.get("order_no"));
            }
        }
        Map<String, String> out = new HashMap<>();
        // Second pass: maps each of those orders to its status; orders with no line of the seller
        // are left out.
        for (Map<String, String> order : table("orders")) {
            if (mine.contains(order.get("order_no"))) {
                out.put(order.get("order_no"), order.get("order_status"));
            }
        }
        return out;
    }

    /**
     * Counts the seller's orders whose status matches ignoring case, e.g. statuses {A: New, B:
     * Accepted, C: new} give 2 for "New".
     */
    private static int ordersWithStatus(String sellerId, String status) {
        int n = 0;
        for (String s : ordersOf(sellerId).values()) {
            n += s.equalsIgnoreCase(status) ? 1 : 0;
        }
        return n;
    }

    // ---- V1, A5: login ----

    @Test
    public void V1_whyToSellRowOpensLoginThatSavesSessionAndOpensSellerHome() {
        // Signed out, so the SellerHome opened from the row passes straight on to SellerLogin, as
        // the chained follow() below expects.
        signIn(null);
        EcommerceHome shop = start(EcommerceHome.class);
        // Waits for one row per why_sell record, so row 0 exists before it is clicked.
        waitUntil("the why-to-sell rows", () -> rows(shop.whyToSellRecycler) == table("why_sell").size());
        row(shop.whyToSellRecycler, 0).performClick();
        SellerLogin login = follow(follow(shop, SellerHome.class), SellerLogin.class);
        login.emailInput.setText("seller@gmail.com");
        login.passwordInput.setText("secret1");
        login.loginButton.performClick();
        // Seed seller 21 owns this address; the wait ends once the login reply has written the
        // session.
        waitUntil("the login", () -> "21".equals(session().getString("seller_id", null)));
        assertTrue(session().getBoolean("isUserLogin", false));
        assertTrue(shows(login, "Login Successfully Done"));

        // The seller home is looked for only after the clock has moved on by half a second.
        later(500);
        SellerHome home = follow(login, SellerHome.class);
        assertTrue(login.isFinishing());
        // The greeting is prefixed to the name, so only the end of the text is compared.
        waitUntil("the seller's name", () -> home.usernameText.getText().toString().endsWith(" Kumar Electronics"));
    }

    @Test
    public void V1_wrongPasswordAndOtherMailAreRefused() {
        signIn(null);
        SellerLogin login = start(SellerLogin.class);
        login.emailInput.setText("seller@gmail.com");
        login.passwordInput.setText("wrong");
        login.loginButton.performClick();
        waitUntil("the error", () -> shows(login, "Invalid Email Or Password"));
        // The clock moves past the delay a successful login uses, so a wrongly scheduled screen
        // would show up here; none may start and no session may be written.
        later(500);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(session().contains("isUserLogin"));

        // Correct password but another domain: the error is set during the click itself, so no
        // wait is needed and the progress bar stays hidden.
        login.emailInput.setText("seller@example.com");
        login.passwordInput.setText("secret1");
        login.loginButton.performClick();
        assertEquals("Invalid Email", login.emailInput.getError().toString());
        assertEquals(View.GONE, login.progressBar.getVisibility());
    }

    @Test
    public void A5_googleSignInCallsSellerSocialAuth() {
        signIn(null);
        SellerLogin login = start(SellerLogin.class);
        ((android.view.ViewGroup) login.googleButton).getChildAt(0).performClick();
        // The Google button's first child takes the click; the sign-in intent is started for a
        // result, which receiveResult answers below.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertNotNull(signIn);
        // Counted before the cancel: a cancelled sign-in must toast and neither add a seller nor
        // write a session.
        int sellers = table("sellers").size();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        settle();
        assertEquals("Sign in cancel", ShadowToast.getTextOfLatestToast());
        assertEquals(sellers, table("sellers").size());
        assertFalse(session().contains("seller_id"));

        ((android.view.ViewGroup) login.googleButton).getChildAt(0).performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        String email = freshEmail("google");
        Intent result = new Intent();
        // The successful result carries an account for a fresh address and a success status under
        // these extra keys.
        result.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, result);
        waitUntil("the social sign-in", () -> session().contains("seller_id"));

        Map<String, String> seller = sellerByEmail(email);
        assertNotNull(seller);
        assertEquals(seller.get("id"), session().getString("seller_id", null));
        // A seller made through social sign-in still gets a referral code; only its prefix is
        // fixed.
        assertTrue(seller.get("referallcode").startsWith("DCS"));
        later(500);
        follow(login, SellerHome.class);
    }

    @Test
    public void A5_facebookSignInCallsSellerSocialAuth() throws Exception {
        signIn(null);
        SellerLogin login = start(SellerLogin.class);
        // Only checks that some activity was started; the network sign-in itself is not run.
        login.findViewById(R.id.facebook).performClick();
        Intent facebook = shadowOf(login).getNextStartedActivity();
        assertNotNull("the Facebook sign-in was not started", facebook);

        // what the Graph API answers for the signed-in user, handed to the app's callback
        String email = freshEmail("facebook");
        JSONObject me = new JSONObject().put("email", email).put("name", "Farah Khan")
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", "https://img.example/farah.png")));
        // Feeds the JSON user straight to the app's callback holder, bound to this login activity,
        // in place of a Graph reply.
        new SocialLoginHolder(new SellerLoginListenerHolder(login), null).onCompleted(me, null);
        waitUntil("the social sign-in", () -> session().contains("seller_id"));

        Map<String, String> seller = sellerByEmail(email);
        assertEquals(seller.get("id"), session().getString("seller_id", null));
        // The name from the JSON is what the social endpoint stores.
        assertEquals("Farah Khan", seller.get("name"));
        later(500);
        follow(login, SellerHome.class);
    }

    // ---- V2, A6: sign-up and forgot password ----

    @Test
    public void V2_signupStoresSellerAndOpensLogin() {
        SellerLogin login = start(SellerLogin.class);
        login.signupText.performClick();
        SellerSignup signup = follow(login, SellerSignup.class);
        String email = freshEmail("shop");
        signup.nameInput.setText("Mehta Traders");
        signup.emailInput.setText(email);
        signup.contactInput.setText("9811122233");
        signup.passwordInput.setText("pass123");
        signup.confirmPasswordInput.setText("pass123");
        signup.termsCheckBox.setChecked(true);
        signup.signupButton.performClick();
        // Waited for on screen, then the stored row is checked field by field; the password is
        // stored exactly as typed.
        waitUntil("the success message", () -> shows(signup, "Registration Successfully Done"));

        Map<String, String> seller = sellerByEmail(email);
        assertEquals("Mehta Traders", seller.get("name"));
        assertEquals("9811122233", seller.get("contact"));
        assertEquals("pass123", seller.get("password"));
        // Sign-up codes start with DCSELL, a longer prefix than the DCS checked for social
        // sign-in.
        assertTrue(seller.get("referallcode").startsWith("DCSELL"));
        // A second later the screen has moved on to login and is finishing.
        later(1000);
        follow(signup, SellerLogin.class);
        assertTrue(signup.isFinishing());
    }

    @Test
    public void V2_duplicateAndFormErrorsAreRefused() {
        SellerSignup signup = start(SellerSignup.class);
        // Counted once: neither form error nor the duplicate may add a row.
        int sellers = table("sellers").size();
        signup.nameInput.setText("Copy Cat");
        // An address already held by seed seller 21, so once the form passes its checks the server
        // refuses it as a duplicate.
        signup.emailInput.setText("seller@gmail.com");
        signup.contactInput.setText("9811122233");
        signup.passwordInput.setText("pass123");
        signup.confirmPasswordInput.setText("pass124");
        signup.termsCheckBox.setChecked(true);
        signup.signupButton.performClick();
        // Each click fixes one field and breaks another, so each message stems from exactly one
        // check.
        waitUntil("the message", () -> shows(signup, "Password and confirm password is not match"));
        signup.confirmPasswordInput.setText("pass123");
        signup.termsCheckBox.setChecked(false);
        signup.signupButton.performClick();
        waitUntil("the message", () -> shows(signup, "Read and Agree with our Terms and Conditions"));
        // settle() lets any queued request run before the table is counted.
        settle();
        assertEquals(sellers, table("sellers").size());

        signup.termsCheckBox.setChecked(true);
        signup.signupButton.performClick();
        waitUntil("the duplicate message", () -> shows(signup, "This email or password already associated with another account"));
        assertEquals(sellers, table("sellers").size());
        later(1000);
        // No screen may start after a refused registration, even once the second a successful one
        // waits has passed.
        assertNull(shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void A6_forgotPasswordCallsEndpointAndShowsAnswer() {
        SellerLogin login = start(SellerLogin.class);
        login.forgotText.performClick();
        SellerForgotPassword forgot = follow(login, SellerForgotPassword.class);
        // The first new reset row will sit at this index, read back with get(before) below.
        int before = table("password_resets").size();
        forgot.emailInput.setText("seller@gmail.com");
        forgot.forgotButton.performClick();
        waitUntil("the answer", () -> shows(forgot, "We have sent reset password link on your register email"));
        Map<String, String> reset = table("password_resets").get(before);
        // The request is stored with the seller role and the address as typed.
        assertEquals("seller", reset.get("role"));
        assertEquals("seller@gmail.com", reset.get("email"));
    }

    // ---- V3: dashboard ----

    @Test
    public void V3_dashboardShowsProfileNewOrdersChartAndDrawer() {
        // Seed seller 21; expected counts come from the tables, so they still hold after other
        // tests add orders for this seller.
        signIn("21");
        SellerHome home = start(SellerHome.class);
        waitUntil("the profile", () -> home.usernameText.getText().toString().endsWith(" Kumar Electronics"));
        assertTrue(home.usernameText.getText().toString().startsWith("Good "));
        // Only orders in status New are listed on the dashboard.
        int fresh = ordersWithStatus("21", "New");
        waitUntil("the new orders", () -> rows(home.orderRecycler) == fresh);
        // One chart category per distinct status, e.g. statuses New, New, Accepted give two x
        // values.
        waitUntil("the order chart", () -> home.chart.getData() != null
                && home.chart.getData().getXValCount() == new HashSet<>(ordersOf("21").values()).size());
        // Compared as sets, so the order of the chart's categories is not checked.
        assertEquals(new HashSet<>(ordersOf("21").values()), new HashSet<>(home.chart.getData().getXVals()));

        // Parallel arrays: the menu entry at index i must open the screen at index i.
        int[] entries = {R.id.nav_seller_order, R.id.nav_seller_product, R.id.nav_seller_analysis, R.id.nav_seller_profile,
                R.id.nav_seller_document, R.id.nav_seller_contact, R.id.nav_seller_help};
        Class<?>[] screens = {SellerOrderActivity.class, SellerProductListing.class, SellerAnalysis.class, SellerProfile.class,
                SellerDocument.class, SellerContactUs.class, SellerHelp.class};
        for (int i = 0; i < entries.length; i++) {
            // performIdentifierAction runs the drawer's handler as a tap would;
            // getNextStartedActivity pops each intent, so the next pass sees the next one.
            home.navigationView.getMenu().performIdentifierAction(entries[i], 0);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // ---- V4: sell a product ----

    @Test
    public void V4_sellProductWarnsUnverifiedSellers() {
        // Seller 23's session brings the verification warning, seller 21's does not; the text is
        // compared verbatim, spelling included.
        signIn("23");
        SellerHome home = start(SellerHome.class);
        home.fabPost.performClick();
        SellProduct unverified = follow(home, SellProduct.class);
        waitUntil("the verification warning", () -> shows(unverified, "we are processing your account verifation"));

        signIn("21");
        // Started directly, after signIn rewrote the session, so this instance reads seller 21.
        SellProduct verified = start(SellProduct.class);
        settle();
        // The verified seller's profile loads as a single item.
        assertEquals(1, verified.profileItems.size());
        assertFalse(shows(verified, "we are processing your account verifation"));
    }

    // ---- V5: product listing, disable ----

    @Test
    public void V5_productListingAndDisableStored() {
        signIn("21");
        SellerProductListing listing = start(SellerProductListing.class);
        // Every product of seller 21 on the server; the list must show exactly that many rows.
        long own = table("products").stream().filter(p -> p.get("seller_id").equals("21")).count();
        waitUntil("the seller's products", () -> rows(listing.productList) == own);

        Map<String, String> product = null;
        int position = 0;
        // Position of product 2 in the list, which need not match its place in the table.
        for (int i = 0; i < listing.products.size(); i++) {
            if (listing.products.get(i).getId().equals("2")) {
                position = i;
            }
        }
        // The server row of the same product, read again below to see the change.
        for (Map<String, String> p : table("products")) {
            if (p.get("id").equals("2")) {
                product = p;
            }
        }
        assertEquals("active", product.get("product_status"));
        // finally puts product 2 back to active, so other tests and reruns find it active even if
        // a wait fails.
        try {
            // Opens the row's popup, then calls its listener with the deactivate item, as a tap on
            // that entry would.
            row(listing.productList, position).findViewById(R.id.menu).performClick();
            android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.deactive));
            // A copy that is effectively final for the lambda, since product is reassigned in the
            // loop.
            Map<String, String> stored = product;
            // The wait only ends if the map held from table() shows the server's change; the
            // restore in finally writes to the same map.
            waitUntil("the product disabled", () -> stored.get("product_status").equals("inactive"));
            waitUntil("the message", () -> shows(listing, "Your product deactiveted successfully"));
        } finally {
            product.put("product_status", "active");
        }
    }

    // ---- V6: orders by status, detail, status change ----

    @Test
    public void V6_ordersByStatusDetailAndStatusChange() throws Exception {
        // a buyer's order of its own for seller 21's product 2 (Buy Now, cash on delivery)
        String buyer = "buyer" + System.nanoTime();
        // A buy-now row for a fresh buyer, so the order below is new and belongs to this test
        // alone.
        ApiClient.getService().getEcoBuyProduct(buyer, "2", "checkout", "55000", "1").execute();
        // Places the order as cash on delivery and reads its number from the response body; the
        // new order starts in status New.
        String orderNo = ApiClient.getService().getEcoPlaceOrder(buyer, "Asha", "asha@gmail.com", "9800000001", "India",
                "Goa", "Panaji", "Miramar", "403001", "1 Beach Road", "Home", "1", "1", "55000", "COD").execute().body().getData();
        // The stored order, watched below for the status change.
        Map<String, String> order = table("orders").stream().filter(o -> o.get("order_no").equals(orderNo)).findFirst().get();

        signIn("21");
        SellerOrderActivity orders = start(SellerOrderActivity.class);
        // Five tabs, one per status, each with its own order list.
        SellerOrderActivity.OrderPagerAdapter pages = (SellerOrderActivity.OrderPagerAdapter) orders.viewPager.getAdapter();
        String[] statuses = {"New", "Accepted", "Pending", "Cancel", "Delivered"};
        assertEquals(statuses.length, pages.getCount());
        for (int i = 0; i < statuses.length; i++) {
            assertEquals(statuses[i], orders.tabLayout.getTabAt(i).getText().toString());
            // Each page fragment must already have its view for its list to be checked.
            View page = pages.getItem(i).getView();
            assertNotNull(page);
            RecyclerView list = page.findViewById(R.id.rv_order);
            // Expected count per tab from the tables, e.g. the order placed above adds one to New.
            int expected = ordersWithStatus("21", statuses[i]);
            waitUntil(statuses[i] + " orders", () -> rows(list) == expected);
        }

        // Looks up the new order in the New tab's adapter items; were it not listed, the while
        // loop would run past the end and throw IndexOutOfBoundsException.
        RecyclerView fresh = pages.getItem(0).getView().findViewById(R.id.rv_order);
        List<SellerOrderItem> listed = ((SellerOrderAdapter) fresh.getAdapter()).items;
        int position = 0;
        while (!listed.get(position).getOrder_no().equals(orderNo)) {
            position++;
        }
        row(fresh, position).findViewById(R.id.tv_detail).performClick();
        SellerOrderDetail detail = follow(orders, SellerOrderDetail.class);
        // The buyer ordered one product, so the detail lists a single line.
        waitUntil("the order lines", () -> rows(detail.orderRecycler) == 1);
        View line = row(detail.orderRecycler, 0);
        assertTrue(texts(line).contains("#" + orderNo));
        Spinner status = line.findViewById(R.id.sp_accept);
        // After settling, the status is still New: opening the detail and binding the spinner
        // leave it alone.
        settle();
        assertEquals("New", order.get("order_status"));
        // Position 1 is the choice that moves the order to Accepted, as the wait below shows.
        status.setSelection(1);
        // Fetching the row again lays the list out, which lets the spinner hand the new selection
        // to its listener.
        row(detail.orderRecycler, 0);
        waitUntil("the status change", () -> order.get("order_status").equals("Accepted"));
        waitUntil("the message", () -> shows(detail, "Order Accepted Done"));
        // After the change the detail screen goes on to the seller home.
        follow(detail, SellerHome.class);
    }

    // ---- V7: analysis ----

    @Test
    public void V7_analysisChartsOrdersByStatus() {
        signIn("21");
        SellerAnalysis analysis = start(SellerAnalysis.class);
        // Statuses of seller 21's orders, one bar expected per distinct status.
        Map<String, String> mine = ordersOf("21");
        waitUntil("the chart", () -> analysis.chart.getData() != null
                && analysis.chart.getData().getXValCount() == new HashSet<>(mine.values()).size());
        BarData data = analysis.chart.getData();
        List<BarEntry> bars = data.getDataSetByIndex(0).getYVals();
        // Bar i must equal the count of orders whose status is the i-th x value; the x value is
        // the assertion message, and delta 0 demands an exact match.
        for (int i = 0; i < data.getXValCount(); i++) {
            assertEquals(data.getXVals().get(i), ordersWithStatus("21", data.getXVals().get(i)), bars.get(i).getVal(), 0);
        }

        // Signed out, the analysis screen sends the visitor on to login.
        signIn(null);
        SellerAnalysis guest = start(SellerAnalysis.class);
        follow(guest, SellerLogin.class);
    }

    // ---- V8: profile, documents, contact, help ----

    @Test
    public void V8_profileTabsLoadAndSave() throws Exception {
        // A fresh seller, so the saved profile, company and documents start empty and seed sellers
        // are untouched.
        String id = newSeller();
        signIn(id);
        SellerProfile profile = start(SellerProfile.class);
        SellerProfile.SectionsPagerAdapter tabs = (SellerProfile.SectionsPagerAdapter) profile.viewPager.getAdapter();
        // The three tab fragments come from the pager adapter at positions 0 to 2.
        SellerInfoFragment info = (SellerInfoFragment) tabs.getItem(0);
        waitUntil("the profile", () -> info.etUsername.getText().toString().equals("Neha Stores"));

        info.etCity.setText("Pune");
        info.etArea.setText("Baner");
        info.etPincode.setText("411045");
        info.etPanNo.setText("ABCDE1234F");
        info.etAadharNo.setText("123412341234");
        info.submitButton.performClick();
        waitUntil("the saved message", () -> shows(profile, "Your profile infomation updated successfully it is under review"));
        // Row found by the form's e-mail; the same map is read again after the company and
        // document saves.
        Map<String, String> seller = sellerByEmail(info.etEmail.getText().toString());
        assertEquals("Pune", seller.get("city"));
        assertEquals("ABCDE1234F", seller.get("pan_no"));

        CompanyInfoFragment company = (CompanyInfoFragment) tabs.getItem(1);
        company.etCompanyName.setText("Neha Stores LLP");
        company.etYearOfReg.setText("2019");
        company.etGstNo.setText("27ABCDE1234F1Z5");
        company.etStoreAddress.setText("7 FC Road, Pune");
        company.etHolderName.setText("Neha Shah");
        company.etAccountNo.setText("001122334455");
        company.etBranchName.setText("FC Road");
        company.etIfscCode.setText("BANK0001234");
        company.submitButton.performClick();
        waitUntil("the company saved", () -> shows(profile, "Your company infomation updated successfully it is under review"));
        assertEquals("Neha Stores LLP", seller.get("company_name"));
        assertEquals("001122334455", seller.get("ac_no"));
        assertEquals("BANK0001234", seller.get("branch_isfc_code"));

        DocumentsFragment documents = (DocumentsFragment) tabs.getItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the saved message goes
        // Submitting before a file is chosen must only warn.
        documents.submitButton.performClick();
        waitUntil("the message", () -> shows(profile, "Choose a document to upload"));
        // A content URI whose stream is registered with the shadow resolver, so the app can open
        // it and read the three bytes.
        Uri pan = Uri.parse("content://docs/pan.pdf");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(pan, new ByteArrayInputStream("PAN".getBytes()));
        documents.getView().findViewById(R.id.btn_pancard).performClick();
        // The PAN button starts a chooser for a result; the answer carries the URI as its data.
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(pan));
        // The chosen file's name shows in slot 1 of fileNameViews.
        assertEquals("pan.pdf", documents.fileNameViews[1].getText().toString());
        documents.submitButton.performClick();
        // pan_proof fills in once the upload is stored; backend.upload then returns the bytes
        // saved under that value, which must be the three sent.
        waitUntil("the upload", () -> !seller.get("pan_proof").isEmpty());
        assertArrayEquals("PAN".getBytes(), backend.upload(seller.get("pan_proof")));
        waitUntil("the upload message", () -> shows(profile, "Your documents uploaded successfully they are under review"));
    }

    @Test
    public void V8_documentsContactAndHelpScreens() {
        // These two screens are only checked for their titles.
        assertTrue(shows(start(SellerDocument.class), "Documents"));
        assertTrue(shows(start(SellerHelp.class), "Seller help"));

        SellerContactUs contact = start(SellerContactUs.class);
        contact.nameInput.setText("Kumar");
        contact.emailInput.setText("seller@gmail.com");
        contact.contactInput.setText("9876522221");
        contact.titleInput.setText("Payout");
        contact.messageInput.setText("When is the payout?");
        contact.sendButton.performClick();
        // The send button starts a chooser wrapping the e-mail intent; its body is the five fields
        // joined by newlines in form order.
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Kumar\nseller@gmail.com\n9876522221\nPayout\nWhen is the payout?", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
