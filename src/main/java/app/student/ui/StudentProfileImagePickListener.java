package app.student.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Student.StudentProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Asks for the runtime permissions first, then opens the gallery picker when all of them are
 * granted.
 */
public class StudentProfileImagePickListener implements View.OnClickListener {
    public final StudentProfile profile;

    public StudentProfileImagePickListener(StudentProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE
        };

        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // Background location is not in this set, so the branch below never runs with the current
        // permission array.
        HashSet<String> omitted = new HashSet<>(permissionList);

        boolean backgroundLocation = false;
        HashSet<String> secondPerm = new HashSet<>();
        if (omitted.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int target = profile.getApplicationInfo().targetSdkVersion;
            // Before Android 11 or a target below 30, background location is requested only on
            // versions below Q, as a separate second request.
            if (sdkInt < Build.VERSION_CODES.R || target < 30) {
                if (sdkInt < Build.VERSION_CODES.Q) {
                    omitted.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    secondPerm.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            } else {
                omitted.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                backgroundLocation = true;
            }
        }
        f.r.a.d.h_2 requestCenter = new f.r.a.d.h_2(profile, null, omitted, backgroundLocation, secondPerm);
        // The two dialog callbacks set the explanation text shown before the request and when the
        // user is sent to settings.
        requestCenter.g = true;
        requestCenter.o = new f.r.a.b.a_2() {
            @Override
            public void a(f.r.a.d.b_2 dialog, List<String> permissions, boolean beforeRequest) {
                dialog.a(permissions, "Study Harbor needs following permissions to continue", "Allow");
            }
        };
        requestCenter.p = new f.r.a.b.b_2() {
            @Override
            public void a(f.r.a.d.c_2 dialog, List<String> permissions) {
                dialog.a(permissions, "Please allow following permissions in settings", "Allow");
            }
        };
        requestCenter.b(new f.r.a.b.c_2() {
            @Override
            public void a(boolean allGranted, List<String> granted, List<String> denied) {
                if (allGranted) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 201 must match what StudentProfile checks in onActivityResult.
                    profile.startActivityForResult(intent, 201);
                } else {
                    Toast.makeText(profile, "The following permissions are denied：" + denied, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
