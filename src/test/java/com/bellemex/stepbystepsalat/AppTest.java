package com.bellemex.stepbystepsalat;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Runs the app's activities in Robolectric, as Android starts them, and reads what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final Application app = RuntimeEnvironment.getApplication();
    private final Map<Long, String> clipByOffset = new HashMap<>();

    /** Each clip is a second long, and a player's source tells which asset it was opened from. */
    @Before
    public void registerClips() throws IOException {
        for (String name : app.getAssets().list("")) {
            if (name.endsWith(".mp3")) {
                try (AssetFileDescriptor descriptor = app.getAssets().openFd(name)) {
                    clipByOffset.put(descriptor.getStartOffset(), name);
                }
            }
        }
        DataSource.setFileDescriptorTransform((fd, offset) -> clipByOffset.get(offset));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Starts the screen anew and checks that back closes it without opening another. */
    protected void assertBackOnlyCloses(Class<? extends Activity> type) {
        Activity activity = start(type);
        pressBack(activity);
        assertTrue(activity.isFinishing());
        assertNull(started(activity));
    }

    /** The next activity that was asked for, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The drawable resource a view's background was made from. */
    protected static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    protected static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** The asset the activity's player plays now, or null when it plays nothing. */
    protected String playing(BaseActivity activity) {
        if (activity.mediaPlayer == null || !activity.mediaPlayer.isPlaying()) {
            return null;
        }
        DataSource source = shadowOf(activity.mediaPlayer).getDataSource();
        for (String name : clipByOffset.values()) {
            if (DataSource.toDataSource(name).equals(source)) {
                return name;
            }
        }
        return "?";
    }
}
