/*
 * Starts TutorLiveChat from StudentDashboard; the dashboard is not finished, so Back returns to
 * it.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Tutor.TutorLiveChat;

/**
 * Opens the live chat screen. The clicked view is not used.
 */
public class OpenChatListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public OpenChatListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TutorLiveChat.class);
        activity.startActivity(intent);
    }
}
