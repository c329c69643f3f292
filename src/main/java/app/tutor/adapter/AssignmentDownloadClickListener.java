/*
 * Starts a system download of one assignment when its view is clicked. The assignment string goes
 * through Html.fromHtml, so HTML entities in it are decoded before it is parsed as a URI. The file
 * is saved in the public Downloads folder under the course name, and the adapter supplies the
 * context for the download service and the toast.
 */
package app.tutor.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.model.Learning.Tutor.Course.TutorCourseAssignmentModellistItem;

public class AssignmentDownloadClickListener implements android.view.View.OnClickListener {

	public final TutorCourseAssignmentModellistItem item;
	public final AssignmentAdapter adapter;

	public AssignmentDownloadClickListener(
			AssignmentAdapter adapter,
			TutorCourseAssignmentModellistItem item
	) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		try {
			// Concatenating with an empty string turns the Spanned result of fromHtml into a plain
			// String for Uri.parse.
			Uri myUri = Uri.parse("" + Html.fromHtml(item.getAssignment()));
			DownloadManager.Request request = new DownloadManager.Request(myUri);
			request.setTitle(item.getCourse_name());
			request.allowScanningByMediaScanner();
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
					item.getCourse_name());

			DownloadManager manager = (DownloadManager) adapter.context.getSystemService(Context.DOWNLOAD_SERVICE);
			manager.enqueue(request);
			Toast.makeText(adapter.context, "Downloading " + item.getCourse_name(), Toast.LENGTH_LONG).show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
