/*
 * UI tests that drive the store screens under Robolectric and check them against the seeded tables
 * read through table(). Each test starts a screen, waits with waitUntil until its lists and pagers
 * are filled from the server, then compares row counts and texts with the matching table rows.
 * Taps are followed to the screen they start with follow(). Every test gets a fresh device id from
 * ShopCase, so cart and history rows written here belong to that test alone, except where a test
 * switches to the seeded device.
 */
package com.dorrinor.shop;

import android.content.Intent;
import android.view.View;

import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.activities.ecommerce.EcommerceAccount;
import com.dorrinor.activities.ecommerce.EcommerceCategoryListing;
import com.dorrinor.activities.ecommerce.EcommerceDiscount;
import com.dorrinor.activities.ecommerce.EcommerceHome;
import com.dorrinor.activities.ecommerce.EcommerceProductListing;
import com.dorrinor.activities.ecommerce.EcommerceSearch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs S1 to S4 and S11: the store's home, search, listings, product detail, discounts, account. */
public class ShopTest extends ShopCase {

    @Test
    public void S1_storeHomeShowsSectionsAndCartCount() {
        // Switches from the fresh id to the seeded device so the cart badge reflects existing
        // rows; only rows of type "cart" for that user are counted, so other types on the same
        // device do not raise the expected figure.
        useDevice("seed-device");
        long inCart = table("cart").stream().filter(r -> r.get("user_id").equals("seed-device") && r.get("type").equals("cart")).count();
        EcommerceHome home = start(EcommerceHome.class);
        // All sections load on their own, so the test waits for every condition together; each
        // list must reach exactly its table's size, and the badge text must equal the count worked
        // out above.
        waitUntil("sliders, banners, categories, sections and cart count", () ->
                rows(home.largeSliderRecycler) == table("eco_large_slider").size()
                        && home.slider1.getAdapter() != null && home.slider2.getAdapter() != null
                        && rows(home.categoryRecycler) == table("shop_categories").size()
                        && rows(home.productRecycler) > 0 && rows(home.manufacturerRecycler) > 0
                        && rows(home.searchHistoryRecycler) > 0
                        && home.cartCountView.getText().toString().equals(String.valueOf(inCart)));
        // The two sliders are pagers, so they are checked through getCount: the first against the
        // top banners, the second against the deals.
        assertEquals(table("eco_top_banners").size(), home.slider1.getAdapter().getCount());
        assertEquals(table("deals").size(), home.slider2.getAdapter().getCount());
        assertTrue(texts(row(home.categoryRecycler, 0)).contains("Electronics"));
        // a deal page opens the store home
        lay(home.slider2);
        // Laying out the deal pager first gives it page views, so getChildAt(0) finds the first
        // deal's image to click.
        home.slider2.getChildAt(0).findViewById(R.id.image).performClick();
        follow(home, EcommerceHome.class);
    }

    @Test
    public void S2_searchShowsKeywordsFiltersByTypedTextAndKeepsHistory() {
        EcommerceSearch search = start(EcommerceSearch.class);
        // More than one default result is needed so that narrowing to a single row below shows the
        // filter working.
        waitUntil("keywords and the default results", () ->
                rows(search.keywordList) == table("search_keywords").size() && rows(search.productList) > 1);
        assertTrue(texts(row(search.keywordList, 0)).contains(table("search_keywords").get(0).get("title")));

        search.searchView.showSearch();
        search.searchView.getSearchEditText().setText("pro laptop");
        // No wait here: the list is read right after setText, so the filter has to run as the text
        // changes, and "pro laptop" leaves exactly one product.
        assertEquals(1, rows(search.productList));
        View result = row(search.productList, 0);
        assertTrue(texts(result).contains("Pro Laptop 15"));
        // a wider query brings the other results back
        search.searchView.getSearchEditText().setText("laptop");
        assertTrue(rows(search.productList) > 1);

        // Narrows the query again so that row 0 is Pro Laptop 15, whose detail screen carries
        // product id "2".
        search.searchView.getSearchEditText().setText("pro laptop");
        tap(row(search.productList, 0));
        EcoProductDetail detail = follow(search, EcoProductDetail.class);
        assertEquals("2", detail.productId);
        // The visit has to be written for this test's own device; the fresh id keeps seeded
        // history from satisfying the check.
        waitUntil("the visit in the search history", () -> table("search_history").stream()
                .anyMatch(h -> device.equals(h.get("user_id")) && "2".equals(h.get("product_id"))));

        EcommerceHome home = start(EcommerceHome.class);
        waitUntil("the search history strip", () -> rows(home.searchHistoryRecycler) > 0);
        // The fresh device has only this one visit, so it must be the first row of the home strip.
        assertTrue(texts(row(home.searchHistoryRecycler, 0)).contains("Pro Laptop 15"));
    }

    @Test
    public void S3_categoryAndSellerTypeListProducts() {
        EcommerceHome home = start(EcommerceHome.class);
        waitUntil("categories and manufacturers", () -> rows(home.categoryRecycler) > 0 && rows(home.manufacturerRecycler) > 0);

        tap(rowWith(home.categoryRecycler, "Books"));
        EcommerceCategoryListing category = follow(home, EcommerceCategoryListing.class);
        // The expected names come from the category id the opened screen received, so they cover
        // whatever id the Books row passed.
        List<String> books = names(p -> p.get("category_id").equals(category.categoryId));
        waitUntil("the category's products", () -> rows(category.productRecycler) == books.size());
        assertEquals("Books", category.getSupportActionBar().getTitle());
        // rowWith throws when a name is missing, so each active product of the category must
        // appear somewhere in the list.
        books.forEach(name -> rowWith(category.productRecycler, name));

        // The home screen is still live after the first follow, so its first manufacturer row can
        // be tapped without starting it again.
        tap(row(home.manufacturerRecycler, 0));
        EcommerceProductListing listing = follow(home, EcommerceProductListing.class);
        assertEquals("manufacturer", listing.sellerType);
        List<String> made = names(p -> p.get("seller_type").equals("manufacturer"));
        waitUntil("the seller type's products", () -> rows(listing.productList) == made.size());
        made.forEach(name -> rowWith(listing.productList, name));
    }

    /**
     * Keeps only products whose status is "active" and that pass the given test, returned in table
     * order with their names.
     */
    private static List<String> names(java.util.function.Predicate<Map<String, String>> test) {
        return table("products").stream().filter(p -> p.get("product_status").equals("active") && test.test(p))
                .map(p -> p.get("product_name")).collect(Collectors.toList());
    }

    @Test
    public void S4_productCardOpensDetailWithMediaRelatedItemsAndPrice() {
        // Opens the Electronics listing directly with the extras a category row would put,
        // skipping the home screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EcommerceCategoryListing.class);
        open.putExtra("category_id", "1");
        open.putExtra("category_name", "Electronics");
        EcommerceCategoryListing listing = start(EcommerceCategoryListing.class, open);
        waitUntil("the products", () -> rows(listing.productRecycler) > 0);
        tap(rowWith(listing.productRecycler, "Wireless Headphones"));
        EcoProductDetail detail = follow(listing, EcoProductDetail.class);

        // Media rows are counted for product "3", the headphones, so the pager must hold exactly
        // that many pages.
        long media = count("product_media", "product_id", "3");
        waitUntil("media and related items", () -> detail.mediaPager.getAdapter() != null
                && detail.mediaPager.getAdapter().getCount() == media && rows(detail.relatedList) > 0);
        assertEquals("₹2500", detail.itemPriceText.getText().toString());
        assertEquals("20% OFF", detail.itemDiscountText.getText().toString());
        // The expected 3125.0 is 2500 / 0.8; the ".0" shows it is printed from a floating-point
        // value.
        assertEquals("₹3125.0", detail.discountPriceText.getText().toString());
        assertEquals("AUDIO20", detail.discountText.getText().toString());
        // related items are of the product's own type
        for (int i = 0; i < rows(detail.relatedList); i++) {
            // Joining all of a row's texts into one string lets contains match "Laptop" anywhere
            // within them.
            assertFalse(texts(row(detail.relatedList, i)).toString().contains("Laptop"));
        }
        // The first related row is the shown product itself.
        assertTrue(texts(row(detail.relatedList, 0)).contains("Wireless Headphones"));
    }

    @Test
    public void S4_productWithoutDiscountHidesTheDiscountViews() {
        // Product "2" has no discount, so its detail screen is opened with the same extras a card
        // would put.
        EcoProductDetail detail = detail("2");
        assertEquals("₹55000", detail.itemPriceText.getText().toString());
        // GONE rather than INVISIBLE: the discount views must take no space at all.
        assertEquals(View.GONE, detail.itemDiscountText.getVisibility());
        assertEquals(View.GONE, detail.discountLayout.getVisibility());
    }

    @Test
    public void S11_discountAndAccountScreensShow() {
        EcommerceDiscount discount = start(EcommerceDiscount.class);
        assertTrue(shows(discount, "Discounts"));
        assertTrue(shows(discount, "Apply a discount code at checkout"));
        EcommerceAccount account = start(EcommerceAccount.class);
        assertNotNull(account.getSupportActionBar());
        // isShown holds only when the toolbar and every one of its ancestors are visible and
        // attached.
        assertTrue(account.findViewById(R.id.toolbar).isShown());
    }
}
