/*
 * Handles a tap that lets the tutor choose a picture from the device gallery for the dashboard. On
 * older platforms it asks, through PermissionX, for a fixed set of five permissions. It shows a
 * reason dialog first and a settings dialog for permanent denials. It opens the picker only when
 * both storage permissions end up granted. Both launch paths use the same request code, so the
 * dashboard handles their results alike.
 */
package app.tutor.callbacks;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens the gallery once storage access is granted. The gallery result comes back to the
 * dashboard with request code 201.
 */
public class PickImageClickListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public PickImageClickListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }


    // Requests the needed permissions, then opens the gallery to pick an image
    @Override
    public void onClick(View v) {
        // From API 33 the storage permission is never granted; the picker needs no permission there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dashboard.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
            return;
        }
        // Only the first two entries decide whether the gallery opens. The other three are
        // requested in the same batch and only affect the dialogs and the denial message.
        String[] PERMISSIONS = {

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE,

        };

        ArrayList<String> strings = new ArrayList<String>(Arrays.asList(PERMISSIONS));
        PermissionBuilder permissionBuilder = PermissionX.init(dashboard).permissions(strings);
        // With this call the reason dialog below runs before the system prompt as well as after a
        // denial, and beforeRequest tells the two apart. The callback shows the same text in both
        // cases.
        permissionBuilder.explainReasonBeforeRequest();
        permissionBuilder.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                scope.showRequestReasonDialog(deniedList, "Acme Learning needs following permissions to continue", "Allow");
            }
        });
        // Called for permissions the user has denied permanently. The dialog offers to open the
        // app's settings page, where they can be granted by hand.
        permissionBuilder.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "Please allow following permissions in settings", "Allow");
            }
        });
        // Example: if READ, WRITE and FINE are granted but CALL_PHONE is denied, allGranted is
        // false but grantedList holds both storage entries, so the gallery opens. If READ is
        // denied, the toast names each denied permission instead.
        permissionBuilder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // The gallery opens once the storage permissions are granted; a denial of the
                // location or phone permissions does not block picking an image.
                if (allGranted || grantedList.containsAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))) {

                    Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    dashboard.startActivityForResult(gallery, 201);

                } else {
                    Toast.makeText(dashboard, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
