/*
 * Queues a DownloadManager request for one assignment's file on click, with the course name used
 * as both the notification title and the file name in the public Downloads directory. A long toast
 * confirms once the request is queued. Its steps match the download click listener in this package
 * one for one.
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

public class AssignmentDownloadTitleListener implements android.view.View.OnClickListener {

	public final TutorCourseAssignmentModellistItem item;
	public final AssignmentAdapter adapter;

	public AssignmentDownloadTitleListener(
			AssignmentAdapter adapter,
			TutorCourseAssignmentModellistItem item
	) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		try {
			Uri myUri = Uri.parse("" + Html.fromHtml(item.getAssignment()));
			DownloadManager.Request request = new DownloadManager.Request(myUri);
			request.setTitle(item.getCourse_name());
			request.allowScanningByMediaScanner();
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
					item.getCourse_name());

			// The service is fetched from the adapter's context at click time rather than stored,
			// so the listener keeps only the adapter and the item.
			DownloadManager manager = (DownloadManager) adapter.context.getSystemService(Context.DOWNLOAD_SERVICE);
			manager.enqueue(request);
			Toast.makeText(adapter.context, "Downloading " + item.getCourse_name(), Toast.LENGTH_LONG).show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
