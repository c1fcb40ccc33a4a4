/*
 * Starts the Azan screen through the AppTest helpers and checks its seven rows, its playback of
 * 11.mp3 and the play button's drawable as playback is paused, resumed, run to its end and carried
 * across pause and resume of the activity. Every clip is reported as one second long, so idling
 * the main looper for longer finishes it.
 */
package com.bellemex.stepbystepsalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.bellemex.stepbystepsalat.helper.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class AzanTest extends AppTest {

    /**
     * Resource id of the button's background: R.drawable.pause while playing, R.drawable.play
     * otherwise.
     */
    private static int playButton(Azan azan) {
        return background(azan.findViewById(R.id.btnPlay));
    }

    @Test
    public void azanShowsItsRowsAndPlaysTheCall() {
        Azan azan = start(Azan.class);
        assertEquals(app.getString(R.string.Azan), text(azan, R.id.tvTitle));
        ListView rows = azan.findViewById(R.id.azanlist);
        assertEquals(7, rows.getCount());
        View row = rows.getChildAt(1);
        assertEquals(Arrays.AZAN_PRONOUNCIATION[1], text(row, R.id.pro));
        assertEquals(Arrays.AZAN_TRANSLATION[1], text(row, R.id.trans));
        assertEquals(Arrays.AZAN[1], background(row.findViewById(R.id.azanImg)));
        // Playback starts with the screen itself; no click comes before this check.
        assertEquals("11.mp3", playing(azan));
        assertEquals(R.drawable.pause, playButton(azan));

        pressBack(azan);
        assertTrue(azan.isFinishing());
    }

    @Test
    public void playButtonPausesResumesAndShowsPlayAtTheEnd() {
        Azan azan = start(Azan.class);
        click(azan, R.id.btnPlay);
        assertNull(playing(azan));
        assertEquals(R.drawable.play, playButton(azan));

        click(azan, R.id.btnPlay);
        assertEquals("11.mp3", playing(azan));
        assertEquals(R.drawable.pause, playButton(azan));

        // Two seconds passes the one-second clip's end, and completion must set the button back to
        // play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(playing(azan));
        assertEquals(R.drawable.play, playButton(azan));

        click(azan, R.id.btnPlay);
        assertEquals("11.mp3", playing(azan));
        assertEquals(R.drawable.pause, playButton(azan));
    }

    @Test
    public void leavingPausesAndComingBackResumes() {
        // Built with a controller instead of start() so the same instance can be paused and
        // resumed; the 400 ms idle moves playback into the clip.
        ActivityController<Azan> screen = Robolectric.buildActivity(Azan.class).setup();
        Azan azan = screen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        screen.pause();
        assertNull(playing(azan));
        assertEquals(R.drawable.play, playButton(azan));
        int position = azan.mediaPlayer.getCurrentPosition();

        screen.resume();
        assertEquals("11.mp3", playing(azan));
        assertEquals(position, azan.mediaPlayer.getCurrentPosition());
        assertEquals(R.drawable.pause, playButton(azan));
    }
}
