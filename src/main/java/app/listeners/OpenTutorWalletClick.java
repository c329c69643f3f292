package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorWallet;

/**
 * Click handler that opens the tutor wallet screen.
 */
public class OpenTutorWalletClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTutorWalletClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The main activity stays underneath, so Back returns to it.
        Intent intent = new Intent(activity, TutorWallet.class);
        activity.startActivity(intent);
    }
}
