/*
 * Drives the rest countdown screen under Robolectric. setUp seeds durations, builds the activity
 * and picks a track through a dialog kept in music. Each test starts a countdown from the picker,
 * steps time with the helpers imported from BreathActivityTest and reads the binding's views. The
 * music dialog still being the latest dialog shows that no end dialog has appeared.
 */
package flc.ast.activity;

import static flc.ast.activity.BreathActivityTest.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import flc.ast.databinding.ActivityRestBinding;

@RunWith(RobolectricTestRunner.class)
public class RestActivityTest {
    ActivityController<RestActivity> c;
    ActivityRestBinding b;
    Dialog music;

    @Before
    public void setUp() {
        TestUtil.feedDurations();
        c = Robolectric.buildActivity(RestActivity.class).setup();
        b = binding(c.get());
        music = pickMusic(b.emptyLayout, R.id.rvCure, 1);
    }

    /** Starts a countdown of the picker value, one tick in. */
    long start(int value) {
        // Picker value v gives a countdown of v + 1 minutes: value 0 reads 00:59 and value 2 reads
        // 02:59 one second after the click.
        b.timePicker.setValue(value);
        idle(600);
        // t0 is taken just before the click, so tests can aim idle at an absolute offset from the
        // countdown's start.
        long t0 = SystemClock.uptimeMillis();
        b.startButton.performClick();
        idle(1000);
        return t0;
    }

    @Test
    public void restSessionEndsWithDialog() {
        assertEquals(View.GONE, b.countDownText.getVisibility());
        assertEquals(View.INVISIBLE, b.finishTimeText.getVisibility());
        // The end time is formatted one minute ahead both before and after start, so the check
        // still holds if the clock crosses a minute boundary meanwhile.
        SimpleDateFormat f = new SimpleDateFormat("'Ends at' HH:mm");
        String early = f.format(new Date(System.currentTimeMillis() + 60000));
        long t0 = start(0);
        String late = f.format(new Date(System.currentTimeMillis() + 60000));
        assertEquals("00:59", b.countDownText.getText().toString());
        assertEquals(View.GONE, b.startTipsView.getVisibility());
        assertEquals(View.VISIBLE, b.countDownView.getVisibility());
        assertEquals(View.VISIBLE, b.finishTimeText.getVisibility());
        assertTrue(Arrays.asList(early, late).contains(b.finishTimeText.getText().toString()));
        assertEquals(c.get().getString(R.string.finnish_rest), b.startText.getText().toString());
        // Lands 59.5 s after t0, where the text reads 00:01; the next 1000 ms crosses the 60 s
        // mark that ends the session.
        idle(t0 + 59500 - SystemClock.uptimeMillis());
        assertEquals("00:01", b.countDownText.getText().toString());
        // No end dialog has replaced the music dialog yet.
        assertSame(music, ShadowDialog.getLatestDialog());
        idle(1000);
        endDialog("Rest finished", "You rested for 01:00");
        assertEquals(R.drawable.bofang2, icon(b.playButton));
        assertEquals(View.VISIBLE, b.startTipsView.getVisibility());
        assertEquals(View.GONE, b.countDownText.getVisibility());
        assertEquals(View.INVISIBLE, b.finishTimeText.getVisibility());
    }

    @Test
    public void holdingThePauseViewEndsEarly() {
        start(2);
        assertEquals("02:59", b.countDownText.getText().toString());
        // A 1000 ms hold is too short to stop; the 1500 ms hold below ends the session.
        hold(b.countDownView, 1000);
        assertEquals(View.VISIBLE, b.countDownView.getVisibility());
        hold(b.countDownView, 1500);
        assertEquals(View.GONE, b.countDownView.getVisibility());
        assertEquals(View.VISIBLE, b.startTipsView.getVisibility());
        assertEquals(c.get().getString(R.string.start_rest), b.startText.getText().toString());
        assertEquals(R.drawable.bofang2, icon(b.playButton));
        // After 200 s the text is still 02:57, the value at the stop: 1 + 1 + 1.5 s elapsed leaves
        // 177 s shown. No tick or end dialog follows an early end.
        idle(200000);
        assertSame(music, ShadowDialog.getLatestDialog());
        assertEquals("02:57", b.countDownText.getText().toString());
        // the music was only paused, and coming back to the screen keeps it so
        c.pause().resume();
        assertEquals(R.drawable.bofang2, icon(b.playButton));
        b.playButton.performClick();
        assertEquals(R.drawable.zanting2, icon(b.playButton));
    }

    @Test
    public void leavingPausesAndClosingStops() {
        start(0);
        // Now 1.5 s in, halfway through the second tick.
        idle(500);
        c.pause();
        assertEquals(R.drawable.bofang2, icon(b.playButton));
        // The countdown stays at 00:59 through 10 s while paused.
        idle(10000);
        assertEquals("00:59", b.countDownText.getText().toString());
        c.resume();
        assertEquals(R.drawable.zanting2, icon(b.playButton));
        // Paused 500 ms into a second, the next tick lands between 300 and 700 ms after resume.
        idle(300);
        assertEquals("00:59", b.countDownText.getText().toString());
        // the rest of the paused second, not a new one
        idle(400);
        assertEquals("00:58", b.countDownText.getText().toString());
        // After destroy, two minutes pass with no tick and no end dialog.
        c.pause().stop().destroy();
        idle(120000);
        assertEquals("00:58", b.countDownText.getText().toString());
        assertSame(music, ShadowDialog.getLatestDialog());
    }
}
