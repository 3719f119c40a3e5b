/*
 * Plays a video file whose path arrives in the "Link" intent extra, shows a banner ad, preloads an
 * interstitial ad, and offers back, delete and share buttons. Each click rebuilds shareIntent with
 * the file as a stream plus a promotional text, then dispatches on the view id. A share tap
 * records its target in selectedApp. If an interstitial is loaded, setupFullScreenCallback
 * attaches a callback and the ad is shown, and sharing waits until shareToApp runs from that
 * callback; otherwise the share intent starts at once. The fields interstitialAd, shareIntent and
 * selectedApp carry this state from the click to the later ad callback.
 */
package com.garvinex.mahadevvideostatus.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.garvinex.islamicvideostatus.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;

import unnamed.ServiceHelper;

/**
 * Acts as the click listener for all seven buttons, so every tap enters onClick and is told apart
 * by view id.
 */
public class VideoViewActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout backButton;
    public RelativeLayout appButton;
    public RelativeLayout whatsappLayout;
    public RelativeLayout facebookLayout;
    public RelativeLayout instaLayout;
    public RelativeLayout otherLayout;
    public RelativeLayout twitterLayout;
    /**
     * Path taken from the "Link" extra. It is the VideoView source and is also wrapped in a File
     * for sharing and deleting. onClick needs it non-null, since new File(null) throws
     * NullPointerException before any button is handled.
     */
    public String videoPath;
    public VideoView videoView;
    public TextView titleView;
    public Typeface typeface;
    /**
     * Holds a loaded interstitial or null, and null means taps share immediately. It becomes null
     * when loading fails, when the ad is shown and when it fails to show. The reload started after
     * dismissal fills it again.
     */
    public InterstitialAd interstitialAd;
    public ServiceHelper serviceHelper;
    /**
     * Rebuilt on every click and kept as a field because shareToApp runs later, from the ad
     * callback, and must reuse the intent of the last click.
     */
    public Intent shareIntent;
    public Context context;
    // 1 WhatsApp, 2 Facebook, 3 Instagram, 4 Twitter, 5 any other app
    public int selectedApp = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        context = VideoViewActivity.this;
        serviceHelper = ServiceHelper.getInstance(this);
        serviceHelper.init();

        // The empty listener means nothing waits for initialization; the banner and interstitial
        // requests below are issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = findViewById(R.id.adView);
        AdRequest bannerRequest =
                new AdRequest.Builder().build();
        adView.loadAd(bannerRequest);

        AdRequest adRequest =
                new AdRequest.Builder().build();
        // Loading is asynchronous and uses the ad unit id from the fullscreen string resource.
        // Until onAdLoaded runs, interstitialAd stays null and share taps go straight to the
        // target app.
        InterstitialAd.load(VideoViewActivity.this, getString(R.string.fullscreen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
        videoPath = getIntent().getStringExtra("Link");

        // The bold font from the app assets is applied only to the title view.
        typeface = Typeface.createFromAsset(this.getAssets(), "fonts/bold_font_29.ttf");

        backButton = findViewById(R.id.btnBack);
        appButton = findViewById(R.id.btnApp);
        whatsappLayout = findViewById(R.id.layoutWhatsapp);
        facebookLayout = findViewById(R.id.layoutfacebook);
        instaLayout = findViewById(R.id.layoutInsta);
        otherLayout = findViewById(R.id.layoutOther);
        twitterLayout = findViewById(R.id.layoutTwitter);

        titleView = findViewById(R.id.title);

        titleView.setTypeface(typeface);

        videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(videoPath);

        MediaController mediaController = new MediaController(VideoViewActivity.this);
        // The attached MediaController gives the user play, pause and seek controls over the video
        // view.
        videoView.setMediaController(mediaController);
        videoView.requestFocus();
        // start may be called before the video is prepared; VideoView records the request and
        // begins playback once preparation finishes.
        videoView.start();

        backButton.setOnClickListener(this);
        appButton.setOnClickListener(this);
        whatsappLayout.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        instaLayout.setOnClickListener(this);
        otherLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // The file and share intent are built before the switch, so back and delete taps build
        // them too, and any failure here affects every button.
        File file = new File(videoPath);
        shareIntent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri videoUri = FileProvider.getUriForFile(VideoViewActivity.this, getResources().getString(R.string.file_provider_authority), file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }
        // setFlags replaces any flags with the read grant, which lets the receiving app open the
        // content URI.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        // For app name A and package P, the text is a line break, "Download A App for Lattest
        // Video Status" and two line breaks. It then has the Play Store details address built from
        // P, followed by two more line breaks.
        String shareBody = "\nDownload " + getResources().getString(R.string.app_name) + " App for Lattest Video Status" + "\n\n";
        shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnApp:
                // Deletion happens only from the Yes button; No passes a null listener, which just
                // dismisses the dialog.
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setIcon(R.mipmap.ic_launcher);
                alert.setMessage("Are you sure you want to delete this video ?");
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After deleting, the media scan tells the media index that the
                        // file changed. finish then closes the player, whose file is gone.
                        File file = new File(videoPath);
                        // The boolean result of delete is not checked, so the scan and finish
                        // below run whether or not the file was removed.
                        file.delete();
                        // Newer releases scan through MediaScannerConnection with no MIME types
                        // and no completion callback; older ones send the scan broadcast for the
                        // file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            MediaScannerConnection.scanFile(VideoViewActivity.this, new String[]{file.getAbsolutePath()}, null, null);
                        } else {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        }
                        finish();
                    }
                });
                alert.setNegativeButton("No", null);
                alert.show();
                break;
            // Each share case follows one pattern: record the target in selectedApp, then either
            // show the loaded ad and leave sharing to the ad callback, or share at once.
            case R.id.layoutWhatsapp:
                selectedApp = 1;
                if (interstitialAd != null) {
                    // The callback must be attached before show, because its dismissal and failure
                    // handlers are what call shareToApp for the target just recorded.
                    setupFullScreenCallback();
                    interstitialAd.show(VideoViewActivity.this);
                } else {
                    // setPackage limits the intent to one app; if it is not installed,
                    // startActivity throws ActivityNotFoundException, which is reported as a
                    // toast.
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.setType("*/*");
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(VideoViewActivity.this, "WhatsApp not Install in device", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.layoutfacebook:
                // Facebook is target 2; the choice between ad and direct share matches the
                // WhatsApp case.
                selectedApp = 2;
                if (interstitialAd != null) {
                    setupFullScreenCallback();
                    interstitialAd.show(VideoViewActivity.this);
                } else {
                    shareIntent.setPackage("com.facebook.katana");
                    shareIntent.setType("*/*");
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(VideoViewActivity.this, "Facebook not Install in device", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            case R.id.layoutInsta:
                // Instagram is target 3, handled the same way.
                selectedApp = 3;
                if (interstitialAd != null) {
                    setupFullScreenCallback();
                    interstitialAd.show(VideoViewActivity.this);
                } else {
                    shareIntent.setPackage("com.instagram.android");
                    shareIntent.setType("*/*");
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(VideoViewActivity.this, "Instagram not Install in device", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            case R.id.layoutTwitter:
                // Twitter is target 4, handled the same way.
                selectedApp = 4;
                if (interstitialAd != null) {
                    setupFullScreenCallback();
                    interstitialAd.show(VideoViewActivity.this);
                } else {
                    shareIntent.setPackage("com.twitter.android");
                    shareIntent.setType("*/*");
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(VideoViewActivity.this, "Twitter not Install in device", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            case R.id.layoutOther:
                selectedApp = 5;
                if (interstitialAd != null) {
                    setupFullScreenCallback();
                    interstitialAd.show(VideoViewActivity.this);
                } else {
                    // With no package set, the system resolves any activity that accepts
                    // ACTION_SEND with this type. Because shareIntent is new on each click, no
                    // package from an earlier tap lingers.
                    shareIntent.setType("*/*");
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(VideoViewActivity.this, "Not Perform Action", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
        }
    }

    /**
     * Replaces the interstitial's content callback so that, once the ad is gone or cannot show,
     * sharing proceeds to the target in selectedApp. It needs interstitialAd non-null, which each
     * caller checks first.
     */
    public final void setupFullScreenCallback() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("TAG", "The ad was dismissed.");
                // A fresh interstitial is requested for the next share. It arrives asynchronously,
                // so a tap before it loads shares without an ad.
                AdRequest adRequest =
                        new AdRequest.Builder().build();
                InterstitialAd.load(VideoViewActivity.this, getString(R.string.fullscreen), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd loadedAd) {
                                interstitialAd = loadedAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.i("TAG", loadAdError.getMessage());
                                interstitialAd = null;
                            }
                        });
                // Share to the app picked before the ad was shown
                shareToApp();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d("TAG", "The ad failed to show.");
                // Drops the ad that would not show, and shares as if no ad were loaded.
                interstitialAd = null;
                shareToApp();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // The field is cleared as soon as the ad appears, so onClick cannot show this ad
                // again; the ad object still delivers its dismissal to this callback.
                interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }
        });

    }

    /**
     * Starts shareIntent, as built by the last onClick, toward the app chosen in selectedApp.
     * Values 1 to 4 pin the package just as the matching onClick case does. 5 or any other value
     * leaves the package unset, so the system picks the handler.
     */
    public final void shareToApp() {
        if (selectedApp == 1) {
            shareIntent.setPackage("com.whatsapp");
            shareIntent.setType("*/*");
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(VideoViewActivity.this, "WhatsApp not Install in device", Toast.LENGTH_SHORT).show();
            }
        } else if (selectedApp == 2) {
            shareIntent.setPackage("com.facebook.katana");
            shareIntent.setType("*/*");
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(VideoViewActivity.this, "Facebook not Install in device", Toast.LENGTH_SHORT).show();

            }

        } else if (selectedApp == 3) {
            shareIntent.setPackage("com.instagram.android");
            shareIntent.setType("*/*");
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(VideoViewActivity.this, "Instagram not Install in device", Toast.LENGTH_SHORT).show();

            }
        } else if (selectedApp == 4) {
            shareIntent.setPackage("com.twitter.android");
            shareIntent.setType("*/*");
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(VideoViewActivity.this, "Twitter not Install in device", Toast.LENGTH_SHORT).show();

            }
        } else if (selectedApp == 5) {
            shareIntent.setType("*/*");
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(VideoViewActivity.this, "Not Perform Action", Toast.LENGTH_SHORT).show();

            }
        } else {
            shareIntent.setType("*/*");
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(VideoViewActivity.this, "Not Perform Action", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
