/*
 * Runs HomeActivity over files written into the app's folder and checks both the list and the tap.
 * The first test checks that each file is listed by name and that a tap opens the player with that
 * file. The second checks that a missing folder gives an empty list.
 */
package com.garvinex.mahadevvideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void listsSavedVideosAndOpensTheTappedOne() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(AppConfig.folderName);
        new File(folder, "one.mp4").createNewFile();
        new File(folder, "two.mp4").createNewFile();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ListView list = home.findViewById(com.garvinex.islamicvideostatus.R.id.videoList);
        assertEquals(2, list.getCount());

        // listFiles gives no fixed order, so the row holding two.mp4 is looked up rather than
        // assumed.
        int index = "two.mp4".equals(list.getItemAtPosition(0)) ? 0 : 1;
        assertEquals("two.mp4", list.getItemAtPosition(index));
        list.performItemClick(null, index, index);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), started.getComponent().getClassName());
        // The player gets the file's absolute path in the "Link" extra, not its list name.
        assertEquals(new File(folder, "two.mp4").getAbsolutePath(), started.getStringExtra("Link"));
    }

    @Test
    public void missingFolderShowsAnEmptyList() {
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(AppConfig.folderName);
        // The folder is empty in a fresh test, so delete succeeds before the activity reads it,
        // and the list must come up empty rather than fail.
        folder.delete();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ListView list = home.findViewById(com.garvinex.islamicvideostatus.R.id.videoList);
        assertEquals(0, list.getCount());
    }
}
