/*
 * Click handler that opens TutorWallet from the dashboard. It passes the earnings text currently
 * displayed as the "amount" extra, so the wallet receives the string exactly as shown rather than
 * a parsed number.
 */
package app.tutor.callbacks;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorWallet;

public class OpenWalletListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public OpenWalletListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dashboard, TutorWallet.class);
        intent.putExtra("amount", dashboard.earningText.getText().toString());
        dashboard.startActivity(intent);
    }
}
