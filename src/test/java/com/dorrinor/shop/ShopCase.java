package com.dorrinor.shop;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.AppTest;
import com.dorrinor.activities.ecommerce.EcoProductDetail;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertNotNull;

/** What the shop's tests share: a fresh device id per test, and ways to read and tap list rows. */
public abstract class ShopCase extends AppTest {

    /**
     * Counts the devices handed out in this run, so two tests that start within the same nanoTime
     * tick still get different ids.
     */
    private static int seq;
    /** This test's device id: the shopper's key for cart, orders and search history. */
    protected String device;

    @Before
    public void freshDevice() {
        // Each test gets an id no earlier test used, such as "shop-123456789-3", so cart, order
        // and history rows left by other tests never match it.
        device = "shop-" + System.nanoTime() + "-" + (++seq);
        useDevice(device);
    }

    /**
     * Writes ANDROID_ID in Settings.Secure, which is where the app reads the shopper's key. Call
     * this before starting a screen, so the screen sees the new id.
     */
    static void useDevice(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** The first row that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            View row = row(list, i);
            if (texts(row).stream().anyMatch(t -> t.contains(text))) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Clicks the first view of a row that listens for clicks, as a tap on the row. */
    static void tap(View view) {
        View target = clickable(view);
        assertNotNull("nothing to tap", target);
        target.performClick();
    }

    /**
     * Searches depth first in child order, and checks the view itself before its children. Returns
     * null when no view in the tree has a click listener.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Measures at exactly 1080 wide and at most 8000 tall, then places the view at its measured
     * height. This lays out a view that has no window, so its children exist before a test reaches
     * into them.
     */
    static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    static Map<String, String> product(String id) {
        // Throws when no product row has the id, so a wrong id fails at this line and not later.
        return table("products").stream().filter(p -> p.get("id").equals(id)).findFirst().get();
    }

    static long count(String table, String column, String value) {
        // Calls equals on the given value, so rows without the column are skipped, but a null
        // value throws.
        return table(table).stream().filter(r -> value.equals(r.get(column))).count();
    }

    /** The detail screen of a product, opened with the extras a product card puts. */
    static EcoProductDetail detail(String productId) {
        Map<String, String> p = product(productId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EcoProductDetail.class);
        // The manufacturer column goes under the extra key "product_mfr". A column the row lacks
        // is put as a null extra.
        intent.putExtra("product_id", p.get("id"));
        intent.putExtra("product_mfr", p.get("product_manufacturer"));
        for (String key : new String[]{"product_name", "product_price", "product_discount", "product_info", "product_desc",
                "product_offer", "product_type", "discount_code"}) {
            intent.putExtra(key, p.get(key));
        }
        return start(EcoProductDetail.class, intent);
    }

}
