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
        if (listing.bottomSheet.y != BottomSheetBehavior.STATE_EXPANDED)
        {
            listing.bottomSheet.L(BottomSheetBehavior.STATE_EXPANDED);
        }
        else
        {
            listing.bottomSheet.L(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
