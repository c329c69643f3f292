package app.tutor.callbacks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Click handler that asks for a fixed set of runtime permissions and, only once all are granted,
 * opens the gallery image picker for the profile screen.
 */
public class ProfilePermissionClickListener implements View.OnClickListener {

    public final TutorProfile profile;

    public ProfilePermissionClickListener(TutorProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        // The background-location branch below tests for a permission this array never includes,
        // so the set passed on is always these five entries.
        String[] _dangerousPermissionArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE};
        ArrayList<String> dangerousPermissions = new ArrayList<>(Arrays.asList(_dangerousPermissionArray));
        Set<String> permissionsSet = new HashSet<>(dangerousPermissions);
        boolean enableSpecialPermissionsForManageAllFile = false;
        Set<String> specialPermissionsSet = new HashSet<>();
        // Only runs if background location is added to the array above; with today's list this
        // block is skipped.
        if (permissionsSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int currentApiVersion = Build.VERSION.SDK_INT;
            ApplicationInfo applicationInfo = profile.getApplicationInfo();
            int targetSdkVersion = applicationInfo.targetSdkVersion;
            // On API 30+ with target 30+, background location is dropped from the normal request
            // and the special-permission flag is set instead.
            if (currentApiVersion >= 30 && targetSdkVersion >= 30) {
                permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                enableSpecialPermissionsForManageAllFile = true;
            } else if (currentApiVersion < 29) {
                permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                specialPermissionsSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // The second argument is passed as null; the flag and both sets come from the branch
        // above.
        f.r.a.d.h_2 h = new f.r.a.d.h_2(profile, null, permissionsSet, enableSpecialPermissionsForManageAllFile, specialPermissionsSet);
        h.g = true;
        h.o = (new f.r.a.b.a_2() {
            @Override
            public void a(f.r.a.d.b_2 builder, List<String> deniedList, boolean permanentDenied) {
                builder.a(deniedList, "Digital Class needs following permissions to continue", "Allow");
            }
        });
        h.p = (new f.r.a.b.b_2() {
            @Override
            public void a(f.r.a.d.c_2 builder, List<String> deniedList) {
                builder.a(deniedList, "Please allow following permissions in settings", "Allow");
            }
        });
        h.b(new f.r.a.b.c_2() {
            @Override
            public void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The result code 201 must match what the profile screen checks in its
                    // activity-result handling to pick up the chosen image.
                    profile.startActivityForResult(intent, 201);
                } else {
                    // The denied list is shown as its toString form, for example
                    // "[android.permission.CALL_PHONE]".
                    Toast.makeText(profile, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
