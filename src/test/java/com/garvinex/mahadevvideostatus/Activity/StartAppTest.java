/*
 * The test puts one video in the app's folder and finds the launcher from the manifest rather than
 * naming it. It taps the only row and builds the player from the intent the launcher started. It
 * then prints and checks the path the player's VideoView was given.
 */
package com.garvinex.mahadevvideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.garvinex.islamicvideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import unnamed.AppConfig;

/**
 * The README's start command: starts the app from its launcher intent, over a folder holding the
 * video given by -Dvideo (or a small made-up one), and opens the first video in the player.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherOpensTheVideoInThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String given = System.getProperty("video");
        Path video = app.getExternalFilesDir(AppConfig.folderName).toPath()
                .resolve(given == null ? "sample.mp4" : Path.of(given).getFileName().toString());
        if (given == null) {
            // Only the path is checked later, so 64 bytes of content are enough when no video is
            // given.
            Files.write(video, new byte[64]);
        } else {
            Files.copy(Path.of(given), video, StandardCopyOption.REPLACE_EXISTING);
        }

        // Resolving the class from the launch intent makes the test follow whichever activity the
        // manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ListView list = home.findViewById(R.id.videoList);
        System.out.println("Launcher " + home.getClass().getSimpleName() + " lists " + list.getItemAtPosition(0));
        // The folder holds one file, so row 0 is the video just written.
        list.performItemClick(null, 0, 0);

        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        System.out.println("Player plays " + shadowOf(player.videoView).getVideoPath());
        // The player must be given exactly the path of the file placed in the folder.
        assertEquals(video.toString(), shadowOf(player.videoView).getVideoPath());
    }
}
