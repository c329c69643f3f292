package app.tutor.callbacks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Same permission flow as the profile picker, but the chosen image goes back to the course-add
 * screen.
 */
public class CourseAddImagePickListener implements View.OnClickListener {

    public final TutorCourseAdd courseAdd;

    public CourseAddImagePickListener(TutorCourseAdd courseAdd) {
        this.courseAdd = courseAdd;
    }

    @Override
    public void onClick(View view) {
        // The array never contains background location, so the branch below never runs and the set
        // stays these five entries.
        String[] _dangerousPermissionArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE};
        ArrayList<String> dangerousPermissions = new ArrayList<>(Arrays.asList(_dangerousPermissionArray));
        Set<String> permissionsSet = new HashSet<>(dangerousPermissions);
        boolean enableSpecialPermissionsForManageAllFile = false;
        Set<String> specialPermissionsSet = new HashSet<>();
        if (permissionsSet.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int currentApiVersion = Build.VERSION.SDK_INT;
            ApplicationInfo applicationInfo = courseAdd.getApplicationInfo();
            int targetSdkVersion = applicationInfo.targetSdkVersion;
            // On API 30+ with target 30+, background location leaves the normal set and the
            // special-permission flag is set.
            if (currentApiVersion >= 30 && targetSdkVersion >= 30) {
                permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                enableSpecialPermissionsForManageAllFile = true;
            } else if (currentApiVersion < 29) {
                permissionsSet.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                specialPermissionsSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        // The second argument is null; the permissions and flags come from above.
        f.r.a.d.h_2 h = new f.r.a.d.h_2(courseAdd, null, permissionsSet, enableSpecialPermissionsForManageAllFile, specialPermissionsSet);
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
                    // Result code 201 must match what the course-add screen handles for the picked
                    // image.
                    courseAdd.startActivityForResult(intent, 201);
                } else {
                    // Lists the denied permissions in the list's toString form.
                    Toast.makeText(courseAdd, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
