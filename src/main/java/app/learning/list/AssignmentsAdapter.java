/*
 * Shows a list of assignments, each row with the course name, an "Added on" date and a download
 * icon. The adapter owns both the list and the context. Each bind creates a new
 * AssignmentDownloadListener for the icon, and that listener reads the context back from this
 * adapter to reach the download service and show its toast.
 */
package app.learning.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.MyCourseAssignmentData;

import java.util.List;

public class AssignmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public List<MyCourseAssignmentData> assignments;
    /**
     * AssignmentDownloadListener reads this to get the download service and show toasts, so it
     * must still be a usable context whenever a row can be tapped.
     */
    public Context context;

    public AssignmentsAdapter(Context context, List<MyCourseAssignmentData> assignments)
    {
        this.context = context;
        this.assignments = assignments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_mycourse_assignment, parent, false);
        return new AssignmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        AssignmentViewHolder viewHolder = (AssignmentViewHolder) holder;
        MyCourseAssignmentData myCourseAssignmentData = assignments.get(position);

        // Uses the first ten characters of the update timestamp as the date. A timestamp shorter
        // than ten characters makes substring throw, and a null timestamp throws as well.
        String date = myCourseAssignmentData.getUpdated_at().substring(0, 10);
        viewHolder.nameText.setText(myCourseAssignmentData.getCourse_name());
        viewHolder.dateText.setText("Added on "+date);
        // A new listener is set on every bind and replaces the one left by the row this holder
        // showed before it was recycled, so a tap always downloads the assignment on screen.
        viewHolder.downloadIcon.setOnClickListener(new AssignmentDownloadListener(AssignmentsAdapter.this, myCourseAssignmentData));

    }

    @Override
    public int getItemCount()
    {
        return assignments.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only has to set text
     * and listeners.
     */
    public class AssignmentViewHolder extends RecyclerView.ViewHolder
    {
        public TextView dateText, nameText;
        public ImageView downloadIcon;

        public AssignmentViewHolder(@NonNull View itemView)
        {
            super(itemView);

            downloadIcon = itemView.findViewById(R.id.iv_download);
            dateText = itemView.findViewById(R.id.tv_date);
            nameText = itemView.findViewById(R.id.tv_course_name);
            RelativeLayout layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
