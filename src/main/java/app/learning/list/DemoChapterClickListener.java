/*
 * Opens the demo video lesson screen for one chapter when its row is tapped. It passes only the
 * chapter's id, under the key chapter_id, and starts the screen from the adapter's context.
 */
package app.learning.list;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.DemoVideoLesson;
import com.dorrinor.model.Learning.Student.MyCourseDemoVideoListData;

public class DemoChapterClickListener implements View.OnClickListener
{
    public final DemoChaptersAdapter adapter;
    public final MyCourseDemoVideoListData chapter;

    public DemoChapterClickListener(DemoChaptersAdapter adapter, MyCourseDemoVideoListData chapter)
    {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, DemoVideoLesson.class);
        intent.putExtra("chapter_id", chapter.getId());
        adapter.context.startActivity(intent);
    }
}
