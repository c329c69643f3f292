package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentAccount;
import com.dorrinor.activities.learning.Student.StudentFaq;

/**
 * Opens the student FAQ from the account screen. The clicked view is not used.
 */
public class OpenFaqListener implements View.OnClickListener {
    public final StudentAccount activity;

    public OpenFaqListener(StudentAccount activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens StudentFaq, the student list, not the guest Faqs screen; no extras are passed.
        Intent intent = new Intent(activity, StudentFaq.class);
        activity.startActivity(intent);
    }
}
