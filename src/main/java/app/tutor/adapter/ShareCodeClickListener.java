/*
 * Shares one promo code as plain text through the system share sheet. The message combines the
 * code and its course name with a fixed subject and store link, and the owning adapter's context
 * starts the chooser.
 */
package app.tutor.adapter;

import android.content.Intent;
import android.view.View;

import com.dorrinor.model.Learning.Tutor.TutorCodeModelList;

public class ShareCodeClickListener implements View.OnClickListener {
    public final PromoCodeAdapter owner;
    public final TutorCodeModelList tutorCode;

    public ShareCodeClickListener(PromoCodeAdapter owner, TutorCodeModelList tutorCode) {
        this.owner = owner;
        this.tutorCode = tutorCode;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Brightpath E-Learning Marketplace");
            String share = "Use promo code " + tutorCode.getTutorcode() + " to get  exciting offers on " + tutorCode.getCourse_name() + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, share + "https://play.google.com/store/apps/details?id=YOUR_APP_ID&referrer=utm_source%3Din_app_sharing" + "\n\n");
            // createChooser shows the app picker every time instead of going straight to a default
            // share target.
            owner.context.startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }
}
