/*
 * Click handler that starts the tutor product list screen from the held main activity, which acts
 * as both the intent's source and its launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorProductList;

public class TutorProductsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TutorProductsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(activity, TutorProductList.class);
        activity.startActivity(in);
    }
}
