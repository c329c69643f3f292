/*
 * Click handler on the billing screen that asks for fine and coarse location permission and then
 * attaches a listener to the location checkbox that writes part of the address into the shipping
 * field. Each click requests the permissions again and sets a new checkbox listener.
 */
package app.ecommerce.callbacks;

import android.Manifest;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorrinor.activities.ecommerce.EcommerceBilling;

public class LocationPermissionClickListener implements View.OnClickListener
{
    private final EcommerceBilling billing;

    public LocationPermissionClickListener(EcommerceBilling billing)
    {
        this.billing = billing;
    }

    @Override
    public void onClick(View v)
    {
        // This is the request code passed to requestPermissions; the activity's permission result
        // callback receives the same value back.
        int DEFAULT_TYPE = 200;

        // check location permission (results are not used)
        ContextCompat.checkSelfPermission(billing.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        ContextCompat.checkSelfPermission(billing.getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // request location permission
        ActivityCompat.requestPermissions(billing, new String[]
                {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, DEFAULT_TYPE);

        // fill the shipping address from the address fields
        billing.locationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // A ticked box fills the shipping field and an unticked box clears it; setting
                // this listener replaces any listener set on the checkbox earlier.
                if (billing.locationCheckBox.isChecked())
                {
                    String houseNo = billing.houseNoField.getText().toString();
                    String street = billing.streetField.getText().toString();
                    String pincode = billing.pincodeField.getText().toString();
                    String area = billing.areaField.getText().toString();
                    String city = billing.cityField.getText().toString();
                    String state = billing.stateSpinner.getSelectedItem().toString();

                    // Only the house number and street are joined, with no separator, so "12" and
                    // "Main" give "12Main"; the other values read above are not written into the
                    // field.
                    billing.shippingField.setText(houseNo + street);
                }
                else
                {
                    billing.shippingField.setText("");
                }
            }
        });
    }
}
