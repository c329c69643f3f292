package app.ecommerce.callbacks;

import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceBilling;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom-sheet callback for the billing screen: the constructor ignores the billing activity it is
 * given, and the state and slide hooks have empty bodies, so sheet movement triggers nothing here.
 */
public class BillingSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
    public BillingSheetCallback(EcommerceBilling billing)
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
