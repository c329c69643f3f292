/*
 * Opens the video lesson screen for one chapter of an enrolled course, passing the chapter's id as
 * chapter_id. It works like DemoChapterClickListener but opens the full lesson screen.
 */
package app.learning.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.VideoLesson;
import com.dorrinor.model.Learning.Student.MyCourseDemoVideoListData;

public class VideoLessonClickListener implements View.OnClickListener
{
    public final VideoChaptersAdapter adapter;
    public final MyCourseDemoVideoListData chapter;

    public VideoLessonClickListener(VideoChaptersAdapter adapter, MyCourseDemoVideoListData chapter)
    {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, VideoLesson.class);
        intent.putExtra("chapter_id", chapter.getId());
        adapter.context.startActivity(intent);
    }
}
