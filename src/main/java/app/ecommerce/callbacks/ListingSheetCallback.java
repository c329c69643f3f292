/*
 * Bottom-sheet callback for the product listing: the constructor ignores the listing activity it
 * is given, and the state and slide hooks have empty bodies, so sheet movement triggers nothing
 * here.
 */
package app.ecommerce.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceProductListing;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ListingSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
    public ListingSheetCallback(EcommerceProductListing listing)
    {

    }

    @Override
    public void onStateChanged(View bottomSheet, int newState)
    {

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset)
    {

    }
}
