/*
 * Click handler that opens the system gallery picker for the course-add screen with request code
 * 201, so the picked image comes back to that activity's result callback under that code. Below
 * API 33 it first asks PermissionX for a fixed batch of five runtime permissions. A reason dialog
 * is shown before the system prompt, and a settings dialog is shown for permanent denials. The
 * picker opens once storage read and write are both granted, even if the location or phone
 * permissions are refused; otherwise a toast lists the denied ones.
 */
package app.tutor.callbacks;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.activities.learning.Tutor.TutorCourseAdd;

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

public class CourseAddImagePickListener implements View.OnClickListener {

    public final TutorCourseAdd courseAdd;

    public CourseAddImagePickListener(TutorCourseAdd courseAdd) {
        this.courseAdd = courseAdd;
    }

    @Override
    public void onClick(View view) {
        // From API 33 the storage permission is never granted; the picker needs no permission there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            courseAdd.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
            return;
        }
        // Location and phone permissions go out in the same batch, but the result check below
        // requires only the two storage entries.
        String[] _dangerousPermissionArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE};
        ArrayList<String> dangerousPermissions = new ArrayList<>(Arrays.asList(_dangerousPermissionArray));
        PermissionBuilder h = PermissionX.init(courseAdd).permissions(dangerousPermissions);
        // Set before request(), so the reason dialog appears ahead of the system prompt rather
        // than only after a denial.
        h.explainReasonBeforeRequest();
        h.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope builder, List<String> deniedList, boolean permanentDenied) {
                builder.showRequestReasonDialog(deniedList, "Digital Class needs following permissions to continue", "Allow");
            }
        });
        h.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope builder, List<String> deniedList) {
                // Reached for permissions the system prompt can no longer grant; this dialog
                // points the user to the app's settings page.
                builder.showForwardToSettingsDialog(deniedList, "Please allow following permissions in settings", "Allow");
            }
        });
        h.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // For example, both storage permissions granted and CALL_PHONE denied gives
                // allGranted false, but containsAll passes and the picker still opens.
                if (allGranted || grantedList.containsAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    courseAdd.startActivityForResult(intent, 201);
                } else {
                    Toast.makeText(courseAdd, "The following permissions are denied：" + deniedList, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
