/*
 * Tests the player screen under Robolectric. Each test except backFinishes reaches it the way a
 * user does, by tapping the one saved file in HomeActivity. It then presses a control and reads
 * back what the player started, showed or changed. The InterstitialAd used here answers a load
 * only once the main looper is idled, and its show reports shown then dismissed at once. Tests
 * therefore idle the looper, or set interstitialAd by hand, to control whether an ad is waiting
 * when a share button is pressed.
 */
package com.garvinex.mahadevvideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.garvinex.islamicvideostatus.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {

    /**
     * The empty clip.mp4 written before each test; it is the single file in the folder, so
     * openPlayer's tap on row 0 opens it.
     */
    File video;

    @Before
    public void saveVideo() throws Exception {
        // FileProvider keeps the roots of its first test's temp dir in a static cache.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(AppConfig.folderName), "clip.mp4");
        video.createNewFile();
    }

    /** Opens the player as the app does: from the launcher's list. */
    VideoViewActivity openPlayer() {
        // Going through the list makes the intent carry the "Link" extra exactly as HomeActivity
        // builds it.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ListView list = home.findViewById(R.id.videoList);
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    /**
     * Presses a share control and returns the intent the player started, if any.
     */
    Intent share(VideoViewActivity player, int button) {
        player.findViewById(button).performClick();
        return shadowOf(player).getNextStartedActivity();
    }

    @Test
    public void playsTheVideoAndLoadsAds() {
        // Clearing the name first proves that opening the player fills it in again.
        AppConfig.appName = null;
        VideoViewActivity player = openPlayer();
        assertEquals("Video Status", AppConfig.appName);
        TextView title = player.findViewById(R.id.title);
        assertNotNull(player.typeface);
        assertSame(player.typeface, title.getTypeface());
        ShadowVideoView videoView = shadowOf(player.videoView);
        assertEquals(video.getAbsolutePath(), videoView.getVideoPath());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        // VideoView has no public getter for its controller, so the field is read by reflection to
        // check that one was attached.
        assertNotNull(ReflectionHelpers.getField(player.videoView, "mMediaController"));
        assertNotNull(((AdView) player.findViewById(R.id.adView)).request);
        // Runs the posted ad load, after which the player holds a loaded interstitial.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(player.interstitialAd);
    }

    @Test
    public void backFinishes() {
        // Opened straight, as when the system restores the player in a new process.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class).putExtra("Link", video.getAbsolutePath());
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        player.findViewById(R.id.btnBack).performClick();
        assertTrue(player.isFinishing());
    }

    /**
     * The delete control asks first; the message text is checked each time, so a wrong dialog
     * fails here and not at the button press.
     */
    AlertDialog askDelete(VideoViewActivity player) {
        player.findViewById(R.id.btnApp).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this video ?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void deleteYesRemovesTheFileAndNoKeepsIt() {
        VideoViewActivity player = openPlayer();
        // No is pressed first on its own dialog: the file stays and the player keeps running, so
        // Yes is then tested on a second dialog.
        askDelete(player).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.exists());
        assertFalse(player.isFinishing());

        askDelete(player).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yes deletes the file, passes its path to the media scanner and closes the player.
        assertFalse(video.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getAbsolutePath()));
        assertTrue(player.isFinishing());
    }

    @Test
    public void sharesTheFileToTheChosenApp() {
        VideoViewActivity player = openPlayer();
        // With no ad waiting, each press shares at once, so every button's intent can be read back
        // in turn.
        player.interstitialAd = null; // as before the first ad has loaded
        int[] buttons = {R.id.layoutWhatsapp, R.id.layoutfacebook, R.id.layoutInsta, R.id.layoutTwitter, R.id.layoutOther};
        // Paired with buttons by index; the last, null, means the intent names no app.
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.twitter.android", null};
        // Built with the same authority as the player uses, so the two URIs compare equal.
        Uri uri = FileProvider.getUriForFile(player, "com.garvinex.islamicvideostatus.fileprovider", video);
        for (int i = 0; i < buttons.length; i++) {
            Intent sent = share(player, buttons[i]);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals("*/*", sent.getType());
            assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
            // The flags must be exactly the read grant and nothing more.
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.getFlags());
            assertEquals("Video Status", sent.getStringExtra(Intent.EXTRA_SUBJECT));
            String text = sent.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text.contains("Video Status") && text.contains("details?id=com.garvinex.islamicvideostatus"));
        }
    }

    @Test
    public void shareWithNoAppTakingItToasts() {
        VideoViewActivity player = openPlayer();
        // Makes startActivity fail when no installed app takes the intent, which drives the
        // player's failure toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share(player, R.id.layoutWhatsapp); // after the loaded ad, through shareToApp
        // A named app that is missing gets its own message, while the generic share gets a
        // separate one.
        assertEquals("WhatsApp not Install in device", ShadowToast.getTextOfLatestToast());
        share(player, R.id.layoutOther); // directly, before the next ad loads
        assertEquals("Not Perform Action", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadedAdIsShownBeforeTheShare() {
        VideoViewActivity player = openPlayer();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(player.interstitialAd);
        // The waiting ad is shown and dismissed, then the share still goes out and the used ad is
        // dropped.
        assertEquals("com.instagram.android", share(player, R.id.layoutInsta).getPackage());
        assertNull(player.interstitialAd);
        // With no ad loaded the next share goes straight out, and idling loads a fresh ad.
        assertEquals("com.twitter.android", share(player, R.id.layoutTwitter).getPackage());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(player.interstitialAd);
    }

    @Test
    public void adThatFailsToShowStillShares() {
        VideoViewActivity player = openPlayer();
        // An ad whose show reports a failure, to check that the share does not depend on the ad
        // appearing.
        player.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError("not ready"));
            }
        };
        assertEquals("com.facebook.katana", share(player, R.id.layoutfacebook).getPackage());
        assertNull(player.interstitialAd);
    }
}
