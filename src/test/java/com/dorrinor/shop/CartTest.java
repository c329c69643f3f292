/*
 * Runs the shopper's cart, buy-now, checkout, billing, order and phone sign-in flows under
 * Robolectric and checks both the screens and the server tables, filtered to this device. Every
 * test begins and ends with FirebaseAuthStandIn.reset(), and a test signs in only by calling
 * FirebaseAuthStandIn.signIn itself. Helpers add products through the detail screen, wait for a
 * snackbar to come and go, and pick spinner entries with a layout pass so the selection reaches
 * the listener. toBilling walks the whole path from cart to billing, while billingForCart opens
 * billing directly with the totals as extras.
 */
package com.dorrinor.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.activities.ecommerce.EcommerceBilling;
import com.dorrinor.activities.ecommerce.EcommerceCart;
import com.dorrinor.activities.ecommerce.EcommerceCheckout;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.activities.ecommerce.EcommerceOrder;
import com.dorrinor.activities.ecommerce.EcommerceOrderReview;
import com.dorrinor.activities.ecommerce.EcommerceOrderSuccess;
import com.dorrinor.activities.ecommerce.LoginActivity;
import com.dorrinor.activities.ecommerce.VerificationActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthStandIn;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S5 to S10: cart, buy now, checkout, billing, placing orders, my orders, phone verification. */
public class CartTest extends ShopCase {

    /**
     * Reset before each test, so each test starts from the same sign-in state.
     */
    @Before
    public void signedOut() {
        FirebaseAuthStandIn.reset();
    }

    /**
     * And again after, so a sign-in made here never carries into the tests that run next.
     */
    @After
    public void signOut() {
        FirebaseAuthStandIn.reset();
    }

    /** This device's cart or buy-now rows on the server. */
    private List<Map<String, String>> mine(String type) {
        // Rows of the shared cart table for this device with the given type, "cart" or "checkout"
        // for buy now.
        return table("cart").stream().filter(r -> device.equals(r.get("user_id")) && type.equals(r.get("type")))
                .collect(Collectors.toList());
    }

    private List<Map<String, String>> myOrders() {
        // Orders whose user_id is this device.
        return table("orders").stream().filter(r -> device.equals(r.get("user_id"))).collect(Collectors.toList());
    }

    /** Adds a product through its detail screen's cart button. */
    private void addToCart(String productId) {
        EcoProductDetail detail = detail(productId);
        // Counts as strings because the view shows text, e.g. one row gives "1" before and "2"
        // after.
        String before = String.valueOf(mine("cart").size());
        String after = String.valueOf(mine("cart").size() + 1);
        // Waiting for the old count first makes sure the screen has loaded it, so the rise after
        // the click comes from the click.
        waitUntil("the cart count", () -> detail.cartCountText.getText().toString().equals(before));
        detail.cartButton.performClick();
        // the count is asked for after the reply, whose message is then on its way
        waitUntil("the product in the cart", () -> detail.cartCountText.getText().toString().equals(after));
    }

    /**
     * Waits until the activity shows the message (a snackbar), then until it has gone, so that the
     * next message is not queued behind it.
     */
    private static void message(Activity activity, String text) {
        // A snackbar still showing would hold the next one back, so both its arrival and its
        // leaving are awaited.
        waitUntil("the message " + text, () -> shows(activity, text));
        waitUntil("the message " + text + " to go", () -> !shows(activity, text));
    }

    private static void waitForScreen(Activity from) {
        // peek rather than get, so the started intent stays for follow() to take.
        waitUntil("a screen started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /** Picks a spinner entry and lays the spinner out, which reports the selection. */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        lay(spinner.getRootView());
        // Idling the main looper runs the selection callback the layout queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void S5_addToCartAndBuyNowAreStoredForTheDevice() {
        // Product 1 with this device's cart still empty.
        EcoProductDetail detail = detail("1");
        waitUntil("the cart count", () -> detail.cartCountText.getText().toString().equals("0"));
        detail.cartButton.performClick();
        waitUntil("the count to rise", () -> detail.cartCountText.getText().toString().equals("1"));
        assertEquals("1", mine("cart").get(0).get("product_id"));
        assertTrue(shows(detail, "item added to cart"));

        // buy now, two pieces: the device's checkout holds this product only
        select(detail.qtySpinner, 1);
        // Position 1 is two pieces, so the shown price is twice the unit price: 32000 × 2 = 64000.
        assertEquals("₹64000.0", detail.itemPriceText.getText().toString());
        detail.checkoutButton.performClick();
        waitForScreen(detail);
        EcommerceCheckout checkout = follow(detail, EcommerceCheckout.class);
        // The checkout type marks a buy-now checkout; its row holds quantity 2 while the cart
        // keeps its single row.
        assertEquals("checkout", checkout.checkoutType);
        assertEquals("2", mine("checkout").get(0).get("qty"));
        waitUntil("the item to buy", () -> rows(checkout.checkoutRecycler) == 1);
        assertTrue(texts(row(checkout.checkoutRecycler, 0)).contains("Student Laptop 14"));
        assertEquals(1, mine("cart").size());
    }

    @Test
    public void S5_addingTwiceKeepsOneRow() {
        // Leaves one cart row for product 3; the second tap below must not add another.
        addToCart("3");
        EcoProductDetail detail = detail("3");
        detail.cartButton.performClick();
        message(detail, "item already in cart");
        assertEquals(1, mine("cart").size());
        // The count stays at 1 after the refused add.
        assertEquals("1", detail.cartCountText.getText().toString());
    }

    @Test
    public void S5_homeCardCartIconAddsAndTheHomeCountRises() {
        EcommerceHome home = start(EcommerceHome.class);
        waitUntil("the product grid and the cart count", () -> rows(home.productRecycler) > 0
                && home.cartCountView.getText().toString().equals("0"));
        // The card's own cart icon, found by product name; that product is stored as id 5.
        rowWith(home.productRecycler, "Denim Jacket").findViewById(R.id.img_cart).performClick();
        waitUntil("the count to rise", () -> home.cartCountView.getText().toString().equals("1"));
        assertEquals("5", mine("cart").get(0).get("product_id"));
    }

    @Test
    public void S6_cartShowsItemsChangesQuantityAndRemoves() {
        addToCart("1");
        addToCart("3");
        EcommerceCart cart = start(EcommerceCart.class);
        waitUntil("the cart items", () -> rows(cart.cartRecycler) == 2);
        assertEquals("Process to Checkout", cart.checkoutButton.getText().toString());
        View laptop = rowWith(cart.cartRecycler, "Student Laptop 14");
        settle();
        // The laptop row starts at quantity 1, showing the unit price.
        assertEquals("₹32000.0", text(laptop, R.id.item_price));

        // Position 2 is quantity 3: 32000 × 3 = 96000, shown at once and then stored with the
        // quantity and total price.
        select(laptop.findViewById(R.id.item_qty), 2);
        assertEquals("₹96000.0", text(laptop, R.id.item_price));
        waitUntil("the new quantity stored", () -> mine("cart").stream().anyMatch(r -> r.get("product_id").equals("1")
                && r.get("qty").equals("3") && r.get("price").equals("96000.0")));

        // Removing the other row leaves the laptop as the only item, on screen and on the server.
        rowWith(cart.cartRecycler, "Wireless Headphones").findViewById(R.id.img_remove).performClick();
        waitUntil("the item removed", () -> mine("cart").size() == 1 && rows(cart.cartRecycler) == 1);
        assertTrue(texts(row(cart.cartRecycler, 0)).contains("Student Laptop 14"));
    }

    @Test
    public void S6_aSecondRemoveTappedBeforeTheFirstReplyTakesOutItsOwnRow() {
        addToCart("4");
        addToCart("6");
        EcommerceCart cart = start(EcommerceCart.class);
        waitUntil("the cart items", () -> rows(cart.cartRecycler) == 2);
        // the second row's remove button as it was bound, before the first row goes
        View secondRemove = row(cart.cartRecycler, 1).findViewById(R.id.img_remove);
        // The listener as bound at position 1; after the first removal that row has moved up, and
        // the old listener must still remove its own product.
        View.OnClickListener secondTap = shadowOf(secondRemove).getOnClickListener();
        row(cart.cartRecycler, 0).findViewById(R.id.img_remove).performClick();
        waitUntil("the first item removed", () -> mine("cart").size() == 1 && rows(cart.cartRecycler) == 1);
        secondTap.onClick(secondRemove);
        waitUntil("both items removed", () -> mine("cart").isEmpty() && rows(cart.cartRecycler) == 0);
    }

    @Test
    public void S6_emptyCartHidesCheckoutAndSignedOutCheckoutAsksForLogin() {
        EcommerceCart empty = start(EcommerceCart.class);
        // A fresh device cart is empty, so checkout and the bottom bar are hidden.
        waitUntil("the empty state", () -> empty.checkoutButton.getVisibility() == View.GONE);
        assertEquals(View.GONE, empty.bottomLayout.getVisibility());
        assertEquals(0, rows(empty.cartRecycler));

        addToCart("4");
        EcommerceCart cart = start(EcommerceCart.class);
        waitUntil("the cart item", () -> rows(cart.cartRecycler) == 1);
        // Signed out by the reset, so checkout goes to login.
        cart.checkoutButton.performClick();
        follow(cart, LoginActivity.class);
    }

    private EcommerceBilling toBilling() {
        addToCart("1");
        addToCart("3");
        // Signed in before the cart is opened, so checkout goes to the summary instead of login.
        FirebaseAuthStandIn.signIn("+919876500007");
        EcommerceCart cart = start(EcommerceCart.class);
        waitUntil("the cart items", () -> rows(cart.cartRecycler) == 2);
        cart.checkoutButton.performClick();
        EcommerceCheckout checkout = follow(cart, EcommerceCheckout.class);
        assertEquals("cart", checkout.checkoutType);
        // The total is the two items' prices: 32000 + 2500 = 34500.0.
        waitUntil("the order summary", () -> rows(checkout.checkoutRecycler) == 2
                && checkout.checkoutButton.getText().toString().equals("Confirm my order with 34500.0 amount"));
        assertTrue(texts(rowWith(checkout.checkoutRecycler, "Wireless Headphones")).contains("₹2500 × 1"));
        checkout.checkoutButton.performClick();
        return follow(checkout, EcommerceBilling.class);
    }

    private static void fillAddress(EcommerceBilling billing) {
        billing.usernameField.setText("Asha Rao");
        billing.emailField.setText("asha@gmail.com");
        billing.contactField.setText("9876500008");
        billing.houseNoField.setText("12");
        billing.streetField.setText("MG Road");
        billing.shippingField.setText("12 MG Road, Bengaluru");
        billing.pincodeField.setText("560001");
        billing.areaField.setText("Ashok Nagar");
        billing.cityField.setText("Bengaluru");
        // Position 1 is stored as type Home, as the cash-on-delivery test checks; position 0
        // counts as no choice.
        billing.typeSpinner.setSelection(1);
    }

    @Test
    public void S7_checkoutSummaryLeadsToBillingWhoseAddressFormIsChecked() {
        EcommerceBilling billing = toBilling();
        assertEquals("₹ 34500.0", billing.subTotalText.getText().toString());
        assertEquals("2", billing.totalItemsText.getText().toString());
        assertEquals("2", billing.totalQtyText.getText().toString());

        // With the form empty, the house field's message is the one shown.
        billing.continueButton.performClick();
        message(billing, "Enter your house no / building name");
        fillAddress(billing);
        billing.cityField.setText("");
        billing.continueButton.performClick();
        message(billing, "Enter your city");
        billing.cityField.setText("Bengaluru");
        billing.typeSpinner.setSelection(0);
        billing.continueButton.performClick();
        message(billing, "Please select address type");
        // No refused form may leave an order behind.
        assertTrue(myOrders().isEmpty());
    }

    private EcommerceBilling billingForCart() {
        addToCart("1");
        addToCart("3");
        // Opens billing directly with the totals as extras, without walking checkout or signing
        // in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EcommerceBilling.class);
        intent.putExtra("total_amount", 34500.0);
        intent.putExtra("total_items", 2);
        intent.putExtra("total_qty", 2);
        EcommerceBilling billing = start(EcommerceBilling.class, intent);
        fillAddress(billing);
        // With the form filled, continue leads on to the payment step on the same screen, where
        // btn_pay is looked up.
        billing.continueButton.performClick();
        return billing;
    }

    @Test
    public void S8_cashOnDeliveryPlacesTheOrder() {
        EcommerceBilling billing = billingForCart();
        ((android.widget.CheckBox) billing.findViewById(R.id.cod)).setChecked(true);
        billing.findViewById(R.id.btn_pay).performClick();
        waitForScreen(billing);
        EcommerceOrderSuccess success = follow(billing, EcommerceOrderSuccess.class);

        // Exactly one order for this device, with two lines, one per cart product, and the cart
        // emptied.
        assertEquals(1, myOrders().size());
        Map<String, String> order = myOrders().get(0);
        assertEquals("COD", order.get("payment_gateway"));
        assertEquals("12 MG Road, Bengaluru", order.get("shipping_address"));
        assertEquals("Home", order.get("type"));
        assertTrue(shows(success, "ORDER-NO #" + order.get("order_no")));
        assertEquals(2, table("order_items").stream().filter(i -> order.get("order_no").equals(i.get("order_no"))).count());
        assertTrue(mine("cart").isEmpty());
    }

    @Test
    public void S8_onlinePaymentStaysUnpaidAndNoPaymentMethodIsRefused() {
        EcommerceBilling billing = billingForCart();
        View pay = billing.findViewById(R.id.btn_pay);
        // Pay with no method chosen must only warn.
        pay.performClick();
        message(billing, "Please select payment method");

        ((android.widget.CheckBox) billing.findViewById(R.id.razor_pay)).setChecked(true);
        // The online option places no order and keeps both cart rows; whatever screen starts, it
        // must not be the success screen.
        pay.performClick();
        settle();
        assertTrue(myOrders().isEmpty());
        assertEquals(2, mine("cart").size());
        Intent next = shadowOf(billing).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(EcommerceOrderSuccess.class.getName()));
    }

    @Test
    public void S9_myOrdersListTheirLinesAndOpenTheReview() {
        // The device id that the seed orders belong to; the expected line count comes from its
        // orders.
        useDevice("seed-device");
        Set<String> numbers = table("orders").stream().filter(o -> "seed-device".equals(o.get("user_id")))
                .map(o -> o.get("order_no")).collect(Collectors.toSet());
        long lines = table("order_items").stream().filter(i -> numbers.contains(i.get("order_no"))).count();
        FirebaseAuthStandIn.signIn("+919876511111");

        EcommerceHome home = start(EcommerceHome.class);
        home.bottomBar.findViewById(R.id.order).performClick();
        EcommerceOrder orders = follow(home, EcommerceOrder.class);
        waitUntil("the order lines", () -> rows(orders.orderList) == lines);
        // The search filters the list at once, leaving that order's two lines.
        orders.searchEdit.setText("1004");
        assertEquals(2, rows(orders.orderList));
        assertTrue(texts(row(orders.orderList, 0)).stream().anyMatch(t -> t.startsWith("Delivered on")));

        tap(row(orders.orderList, 0));
        EcommerceOrderReview review = follow(orders, EcommerceOrderReview.class);
        assertEquals("1004", review.orderNo);
        waitUntil("the order's lines", () -> rows(review.reviewList) == 2);
        assertTrue(texts(rowWith(review.reviewList, "Cotton Shirt")).contains("ORDER NO - #1004"));
        rowWith(review.reviewList, "Wireless Headphones");
    }

    @Test
    public void S9_signedOutOrdersAskForLogin() {
        EcommerceOrder orders = start(EcommerceOrder.class);
        follow(orders, LoginActivity.class);
    }

    @Test
    public void S10_phoneVerificationSignsInAndOpensTheCart() {
        addToCart("4");
        EcommerceCart cart = start(EcommerceCart.class);
        waitUntil("the cart item", () -> rows(cart.cartRecycler) == 1);
        cart.checkoutButton.performClick();
        LoginActivity login = follow(cart, LoginActivity.class);

        // Five digits are refused before any verification starts.
        login.phoneInput.setText("98765");
        login.loginButton.performClick();
        message(login, "Number is required");
        login.phoneInput.setText("9876500010");
        login.loginButton.performClick();
        waitUntil("the verification screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        VerificationActivity verification = follow(login, VerificationActivity.class);
        // The number is sent with the +91 prefix and shown split after it.
        assertEquals("+919876500010", FirebaseAuthStandIn.getPendingPhoneNumber());
        assertTrue(shows(verification, "+91 9876500010"));

        // The code the verification expects; a wrong code must neither start a screen nor sign
        // anyone in.
        FirebaseAuthStandIn.sendCode("123456");
        verification.codeInput.setText("111111");
        verification.verifyButton.performClick();
        settle();
        assertNull(shadowOf(verification).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        verification.codeInput.setText("123456");
        verification.verifyButton.performClick();
        waitForScreen(verification);
        EcommerceCart signedIn = follow(verification, EcommerceCart.class);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        waitUntil("the cart item", () -> rows(signedIn.cartRecycler) == 1);
        signedIn.checkoutButton.performClick();
        follow(signedIn, EcommerceCheckout.class);
    }

    @Test
    public void S10_failedVerificationSaysSo() {
        // Started directly with the contact extra, skipping the login screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class);
        intent.putExtra("contact", "9876500011");
        VerificationActivity verification = start(VerificationActivity.class, intent);
        verification.codeInput.setText("12");
        verification.verifyButton.performClick();
        // A two-digit code fails the length check during the click, so the error is set at once.
        assertEquals("Enter code...", verification.codeInput.getError().toString());
        // A failure reported later through the callback shows its message and hides the progress
        // bar.
        FirebaseAuthStandIn.failVerification("quota exceeded");
        message(verification, "Verification failed");
        assertFalse(verification.progressBar.isShown());
    }
}
