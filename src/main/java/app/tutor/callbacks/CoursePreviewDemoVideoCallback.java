/*
 * Fills the course preview screen with its demo videos from a Retrofit reply. On a 2xx reply with
 * success "1", the screen's demoVideos list is replaced by the returned items. If there are any,
 * the thumbnail is hidden and a DemoVideoAdapter is set on demoVideosList; otherwise the thumbnail
 * is shown and Glide loads courseThumbnail into it. Rejected replies change nothing.
 */
package app.tutor.callbacks;

import com.bumptech.glide.Glide;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.CoursePreview;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModel;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModelData;

import java.util.List;

import app.oblenia.home.DemoVideoAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursePreviewDemoVideoCallback implements Callback<CourseDemoVideoModel> {
    public final CoursePreview preview;

    public CoursePreviewDemoVideoCallback(CoursePreview coursePreview) {
        this.preview = coursePreview;
    }

    @Override
    public void onResponse(Call<CourseDemoVideoModel> call, Response<CourseDemoVideoModel> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<CourseDemoVideoModelData> list = response.body().getData();
                // clear followed by addAll keeps the list object the screen holds and replaces its
                // contents, instead of appending to earlier results.
                preview.demoVideos.clear();
                preview.demoVideos.addAll(list);

                if (preview.demoVideos != null && preview.demoVideos.size() > 0) {
                    preview.thumbnailImage.setVisibility(View.GONE);
                    DemoVideoAdapter adapter = new DemoVideoAdapter(preview, preview.demoVideos);
                    preview.demoVideosList.setAdapter(adapter);
                } else {
                    preview.thumbnailImage.setVisibility(View.VISIBLE);
                    Glide.with(preview.context).load(preview.courseThumbnail).into(preview.thumbnailImage);
                }
            }
        }
    }

    /**
     * Network failures are ignored, and the screen keeps whatever it was showing.
     */
    @Override
    public void onFailure(Call<CourseDemoVideoModel> call, Throwable t) {
    }
}
