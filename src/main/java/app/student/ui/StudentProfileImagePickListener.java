/*
 * Click handler on the StudentProfile screen that opens the system gallery picker so the student
 * can choose a profile image. On API 33 and later it opens the picker at once. On older versions
 * it first asks PermissionX for READ_EXTERNAL_STORAGE, shows a reason dialog before the request
 * and a settings dialog for permanently denied permissions, and opens the picker only when
 * everything is granted. The chosen image is returned to the profile activity's result handling
 * under request code 201.
 */
package app.student.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Student.StudentProfile;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudentProfileImagePickListener implements View.OnClickListener {
    public final StudentProfile profile;

    public StudentProfileImagePickListener(StudentProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // From API 33 the storage permission is never granted; the picker needs no permission there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openPicker();
            return;
        }
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        // PermissionX takes a List, so the array is copied into an ArrayList.
        ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // explainReasonBeforeRequest makes onExplainRequestReason run before the system prompt as
        // well as after a denial; beforeRequest tells which case applies, and the same dialog is
        // shown in both.
        PermissionX.init(profile).permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope dialog, List<String> permissions, boolean beforeRequest) {
                dialog.showRequestReasonDialog(permissions, "Study Harbor needs following permissions to continue", "Allow");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope dialog, List<String> permissions) {
                dialog.showForwardToSettingsDialog(permissions, "Please allow following permissions in settings", "Allow");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
                // allGranted is true only when every requested permission was granted; denied
                // lists the rest, and the Toast shows that list.
                if (allGranted) {
                    openPicker();
                } else {
                    Toast.makeText(profile, "The following permissions are denied：" + denied, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The profile activity's onActivityResult must check for request code 201 to recognise
        // this pick.
        profile.startActivityForResult(intent, 201);
    }
}
