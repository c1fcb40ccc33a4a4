/*
 * Base screen for the app's activities: it sets up analytics and the Mobile Ads SDK, keeps one
 * MediaPlayer per activity for asset sounds, and fills a banner at the bottom of the layout.
 * Subclasses call playSound to start audio and read or control the public mediaPlayer directly,
 * and onDestroy releases it. bottomAds needs the subclass to have called setContentView with a
 * layout holding R.id.adView, since it looks the view up there.
 */
package com.bellemex.stepbystepsalat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BaseActivity extends Activity {

    /**
     * Null until the first playSound and again after onDestroy, and replaced on every playSound
     * call, so listeners set on it by subclasses stay with the old instance.
     */
    public MediaPlayer mediaPlayer;
    private AdView adView;

    private FirebaseAnalytics mFirebaseAnalytics;
    private VideoController mVideoController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Initialize the Mobile Ads SDK.
        MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build());
        // Runs after setRequestConfiguration, so the child-directed tag is in place before the SDK
        // starts and ad requests made afterwards carry it.
        MobileAds.initialize(this);
    }

    public void nativeExpressAds() {
        // No controller is ever assigned here, so skip when absent
        if (mVideoController == null) {
            return;
        }
        mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                Log.d("", "Video playback is finished.");
                super.onVideoEnd();
            }
        });
    }




    /**
     * Plays assets/<prefix><soundId>.mp3. For example, (11, "") and (11, null) both open
     * "11.mp3", and (11, "a") opens "a11.mp3". Any earlier player is stopped and released first,
     * so only one exists per activity. Failures are only logged.
     */
    public void playSound(int soundId, String prefix) {

        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying() == true) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor;
            if ((prefix != null) && prefix.length() > 0) {

                descriptor = getAssets().openFd(prefix + soundId + ".mp3");
            } else {
                descriptor = getAssets().openFd(soundId + ".mp3");
            }
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());

            // The descriptor may be closed once setDataSource has returned, because the player
            // keeps its own reference to the file.
            descriptor.close();

            // prepare blocks until the file is ready, so start can follow at once.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();

        } catch (Exception e) {
            // If opening or preparing fails, the new player stays in the field unprepared, so
            // callers can find a non-null mediaPlayer that is not playing.
            Log.e("IOException playBeep ", "" + e);
        }
    }

    /**
     * Frees the activity's player when the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field keeps later null checks in subclasses from touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void bottomAds(Context context) {
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // On load the banner becomes visible; on failure it becomes GONE, so it takes no layout
        // space.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Opens cname and finishes this activity, so back does not return here, and
     * overridePendingTransition(0, 0) drops the switch animation.
     */
    public void intentCallForward(Context c, Class<?> cname) {
        Intent i = new Intent(c, cname);
        startActivity(i);
        finish();
        overridePendingTransition(0, 0);
    }

}
