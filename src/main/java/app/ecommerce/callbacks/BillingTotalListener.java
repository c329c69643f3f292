/*
 * Checkbox listener that copies the billing address fields into the shipping field when the
 * location checkbox is ticked, and clears the shipping field when it is unticked.
 */
package app.ecommerce.callbacks;

import android.widget.CompoundButton;

import com.dorrinor.activities.ecommerce.EcommerceBilling;

public class BillingTotalListener implements CompoundButton.OnCheckedChangeListener
{
    private final EcommerceBilling billing;

    public BillingTotalListener(EcommerceBilling billing)
    {
        this.billing = billing;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Reads the location checkbox itself rather than the isChecked argument, so the result
        // follows that box whichever button the listener is attached to; the state spinner must
        // have a selected item, since toString is called on it.
        if (billing.locationCheckBox.isChecked())
        {
            String houseNo = billing.houseNoField.getText().toString();
            String street = billing.streetField.getText().toString();
            String pincode = billing.pincodeField.getText().toString();
            String area = billing.areaField.getText().toString();
            String city = billing.cityField.getText().toString();
            String state = billing.stateSpinner.getSelectedItem().toString();

            // The parts are joined as house number, then four spaces, then street, area, city,
            // pincode and state with single spaces, so "12", "Main", "East", "Metro", "400001",
            // "West" give "12    Main East Metro 400001 West".
            billing.shippingField.setText(houseNo + "    "+ street +" "+ area +" "+ city +
                    " "+ pincode +" "+ state);
        }
        else
        {
            billing.shippingField.setText("");
        }
    }
}
