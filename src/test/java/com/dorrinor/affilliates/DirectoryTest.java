package com.dorrinor.affilliates;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.AppTest;
import com.dorrinor.activities.affilliates.AffilliateListing;

import org.junit.Test;

/** Jobs B1 to B5: the business listings. */
public class DirectoryTest extends AppTest {

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void B1_hubShowsItsSevenSections() {
        AffilliateListing hub = start(AffilliateListing.class);
        RecyclerView[] sections = {hub.categoryRecycler, hub.instituteRecycler, hub.collegeRecycler,
                hub.schoolRecycler, hub.youtubeRecycler, hub.appsRecycler, hub.websiteRecycler};
        waitUntil("the seven sections", () -> {
            for (RecyclerView section : sections) {
                if (rows(section) == 0) {
                    return false;
                }
            }
            return true;
        });
    }
}
