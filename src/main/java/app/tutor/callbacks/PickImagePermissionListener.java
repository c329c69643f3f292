package app.tutor.callbacks;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorProductAdd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.permissions.callback.ExplainReasonCallback;
import app.permissions.callback.ForwardToSettingsCallback;
import app.permissions.callback.RequestCallback;
import app.permissions.request.ExplainScope;
import app.permissions.request.ForwardScope;
import app.permissions.request.PermissionBuilder;

/**
 * Requests the permission set and, once every permission is granted, opens the gallery so a
 * thumbnail image can be picked.
 */
public class PickImagePermissionListener implements View.OnClickListener {
    public final TutorProductAdd activity;

    public PickImagePermissionListener(TutorProductAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE
        };


        // The array is copied into a HashSet so that entries can be removed and duplicates are
        // dropped.
        List<String> tempPermissionList = new ArrayList<>(Arrays.asList(PERMISSIONS_STORAGE));

        HashSet<String> permissions = new HashSet<>(tempPermissionList);


        boolean needRequestBackgroundLocation=false;

        // Background location is requested separately on API 30+ and cannot be requested below API 29
        HashSet<String> permissionsNeedToRepair = new HashSet<>();
        // ACCESS_BACKGROUND_LOCATION is not in the array above, so this branch never runs with the
        // current list.
        if(permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

            // On API 30 and above, when the target SDK is also 30 or higher, background location
            // is split out and flagged for a separate request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {

                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                needRequestBackgroundLocation = true;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                permissionsNeedToRepair.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        // The null argument goes to the builder unchanged; its meaning depends on
        // PermissionBuilder.
        PermissionBuilder builder = new PermissionBuilder(
                activity,
                null,
                permissions,
                needRequestBackgroundLocation,
                permissionsNeedToRepair
        );

        // The explanation dialog is shown before the system prompt as well as after a denial.
        builder.explainReasonBeforeRequest = true;

        builder.explainReasonCallback = new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                scope.showRequestReasonDialog(deniedList, "LearnSpace needs following permissions to continue", "Allow");
            }
        };

        builder.forwardToSettingsCallback = new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                // Used for permissions that were permanently denied and can only be granted from
                // system settings.
                scope.showForwardToSettingsDialog(deniedList, "Please allow following permissions in settings", "Allow");
            }
        };


        builder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {

                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 201 identifies this pick when the result comes back in the
                    // activity.
                    activity.startActivityForResult(intent, 201);
                } else {
                    // The toast lists every denied permission, and the gallery is not opened.
                    Toast.makeText(activity, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
