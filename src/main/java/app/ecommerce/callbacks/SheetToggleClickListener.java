/*
 * Click handler that switches the product listing's bottom sheet between expanded and hidden.
 */
package app.ecommerce.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceProductListing;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetToggleClickListener implements View.OnClickListener
{
    private final EcommerceProductListing listing;

    public SheetToggleClickListener(EcommerceProductListing listing)
    {
        this.listing = listing;
    }

    @Override
    public void onClick(View v)
    {
        // Any state other than expanded, such as collapsed, hidden or mid-drag, expands the sheet;
        // only an already expanded sheet is hidden.
        if (listing.bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED)
        {
            listing.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        else
        {
            listing.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
