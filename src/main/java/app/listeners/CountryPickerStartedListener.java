package app.listeners;

import com.dorrinor.activities.GetStarted;
import com.hbb20.CountryCodePicker;

/**
 * Country code picker listener bound to the start screen.
 */
public class CountryPickerStartedListener implements CountryCodePicker.OnCountryChangeListener {
  public final GetStarted activity;

  /**
   * Keeps the start screen so the picker listener can act on it; the field is final and set once.
   */
  public CountryPickerStartedListener(GetStarted activity) {
    this.activity = activity;
  }

  @Override
  public void onCountrySelected() {
  }
}
