package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorGenerateCode;

/**
 * Click handler that opens the tutor generate-code screen.
 */
public class OpenTutorGenerateCodeClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTutorGenerateCodeClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed. The main activity stays on the back stack.
        Intent intent = new Intent(activity, TutorGenerateCode.class);
        activity.startActivity(intent);
    }
}
