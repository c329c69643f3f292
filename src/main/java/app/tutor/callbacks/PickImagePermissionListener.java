/*
 * Launches the system image picker with request code 201 so TutorProductAdd receives the chosen
 * image through its activity result. On API 33 and above the picker opens at once. Below that,
 * PermissionX first asks for a five-permission set, explains the reason, and points to settings
 * for permanently denied permissions. The picker then opens only if both storage permissions were
 * granted.
 */
package app.tutor.callbacks;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorProductAdd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Requests the permission set and, once storage access is granted, opens the gallery so a
 * thumbnail image can be picked.
 */
public class PickImagePermissionListener implements View.OnClickListener {
    public final TutorProductAdd activity;

    public PickImagePermissionListener(TutorProductAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // From API 33 the storage permission is never granted; the picker needs no permission there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 201 is the same on both branches, so the activity's result handling
            // sees one code on every API level.
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
            return;
        }
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE
        };


        // The fixed array is copied into a mutable ArrayList before it is handed to PermissionX.
        List<String> tempPermissionList = new ArrayList<>(Arrays.asList(PERMISSIONS_STORAGE));

        PermissionBuilder builder = PermissionX.init(activity).permissions(tempPermissionList);

        // With this flag, the explain callback also runs before the first system prompt, not only
        // after denials; its beforeRequest argument tells the two cases apart.
        builder.explainReasonBeforeRequest();

        builder.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                scope.showRequestReasonDialog(deniedList, "LearnSpace needs following permissions to continue", "Allow");
            }
        });

        // Runs for permissions denied permanently; the dialog offers to open the app's settings
        // page instead of prompting again.
        builder.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "Please allow following permissions in settings", "Allow");
            }
        });


        builder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // Only the two storage permissions decide the outcome. Example: READ and WRITE
                // granted but CALL_PHONE denied makes allGranted false, yet containsAll is true,
                // so the picker still opens.
                if (allGranted || grantedList.containsAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))) {

                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(intent, 201);
                } else {
                    // Otherwise the denied permission names are listed in a short toast and no
                    // picker opens.
                    Toast.makeText(activity, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
