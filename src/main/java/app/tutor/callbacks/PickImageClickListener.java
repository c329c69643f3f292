package app.tutor.callbacks;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Opens the gallery after a batch of permissions is granted. The gallery result comes back to the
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
        String[] PERMISSIONS = {

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE,

        };

        ArrayList<String> strings = new ArrayList<String>(Arrays.asList(PERMISSIONS));
        Set<String> permissionsAll = new HashSet<String>(strings);
        boolean hasSpecialRequest = false;
        Set<String> rationalePermissions = new HashSet<>();
        // This array never includes background location, so this branch cannot run with the
        // current list. It would change behaviour only if that permission were added.
        if (permissionsAll.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // On API 30 and above, with a target of 30 or higher, background location is taken out
            // of the normal batch and flagged as a special request.
            if (Build.VERSION.SDK_INT >= 30 && dashboard.getApplicationInfo().targetSdkVersion >= 30) {
                permissionsAll.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                hasSpecialRequest = true;
            } else {
                // Below API 29 the permission is moved to the rationale set instead. On API 29, or
                // API 30 and above with a lower target, it stays in the normal batch.
                if (Build.VERSION.SDK_INT < 29) {
                    permissionsAll.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    rationalePermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

                }
            }
        }

        f.r.a.d.h_2 permissionBuilder = new f.r.a.d.h_2(dashboard, null, permissionsAll, hasSpecialRequest, rationalePermissions);
        permissionBuilder.g = true;
        // This callback runs when the user should be shown an explanation. It re-prompts for the
        // denied permissions with an explanatory message.
        permissionBuilder.o = new f.r.a.b.a_2() {
            @Override
            public void a(f.r.a.d.b_2 scope, List<String> deniedList, boolean beforeRequest) {
                scope.a(deniedList, "Acme Learning needs following permissions to continue", "Allow");
            }
        };
        // This callback runs for permissions that must be enabled from system settings.
        permissionBuilder.p = new f.r.a.b.b_2() {
            @Override
            public void a(f.r.a.d.c_2 scope, List<String> deniedList) {
                scope.a(deniedList, "Please allow following permissions in settings", "Allow");
            }
        };
        permissionBuilder.b(new f.r.a.b.c_2() {
            @Override
            public void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // The gallery opens only when every requested permission is granted. Any single
                // denial, including the location and phone permissions, blocks picking an image.
                if (allGranted) {

                    Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    dashboard.startActivityForResult(gallery, 201);

                } else {
                    Toast.makeText(dashboard, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
