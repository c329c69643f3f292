/*
 * Starts a system download of one assignment file when the download icon in its row is tapped. The
 * listener keeps the adapter only to reach its context. It builds a DownloadManager request from
 * the assignment's link and course name, queues the request and shows a toast. The system service
 * then does the transfer and posts a notification.
 */
package app.learning.list;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.model.Learning.Student.MyCourseAssignmentData;

public class AssignmentDownloadListener implements View.OnClickListener
{
    public final AssignmentsAdapter adapter;
    public final MyCourseAssignmentData assignment;

    public AssignmentDownloadListener(AssignmentsAdapter adapter, MyCourseAssignmentData assignment)
    {
        this.adapter = adapter;
        this.assignment = assignment;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // The stored link is passed through Html.fromHtml and back to a string, so HTML
            // entities in it become plain characters before it is parsed as a URI.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(""+ Html.fromHtml(assignment.getAssignment())));
            request.setTitle(assignment.getCourse_name());
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // The course name is also used as the file name inside the public Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,assignment.getCourse_name());
            DownloadManager manager = (DownloadManager) adapter.context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            Toast.makeText(adapter.context,"Downloading " + assignment.getCourse_name(), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            // A failure while building or queuing the request, such as a link scheme the request
            // rejects, is only printed, and no toast is shown.
            e.printStackTrace();
        }
    }
}
