/*
 * Drives the sleep screen's clock picker and countdown. setUp records the picker's starting time
 * in opened, as minutes since midnight. pick() turns a wanted duration into a wheel position
 * relative to that time, and the activity derives mSleepTime from it. Tests start the countdown,
 * step time with the BreathActivityTest helpers and check the H:MM:SS text, the progress view, the
 * end dialog and the layouts restored afterwards.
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
import flc.ast.databinding.ActivitySleepBinding;

@RunWith(RobolectricTestRunner.class)
public class SleepActivityTest {
    ActivityController<SleepActivity> c;
    SleepActivity a;
    ActivitySleepBinding b;
    Dialog music;
    int opened;

    @Before
    public void setUp() {
        TestUtil.feedDurations();
        // The picker opens at the current time; formatting before and after setup covers a minute
        // change in between.
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        String before = f.format(new Date());
        c = Robolectric.buildActivity(SleepActivity.class).setup();
        a = c.get();
        String after = f.format(new Date());
        b = binding(a);
        int h = b.timePicker.getHourWheelView().getValue(), m = b.timePicker.getMinuteWheelView().getValue();
        assertTrue(Arrays.asList(before, after).contains(String.format("%02d:%02d", h, m)));
        opened = h * 60 + m;
        music = pickMusic(b.selectMusicLayout, R.id.rvRelax, 5);
    }

    /** Picks the clock time that many minutes after the opening time. */
    void pick(int minutes) {
        // Wraps past midnight: opened at 23:30 (1410) plus 61 minutes gives 1471 % 1440 = 31, so
        // 00:31.
        int t = (opened + minutes) % 1440;
        b.timePicker.getHourWheelView().setValue(t / 60);
        b.timePicker.getMinuteWheelView().setValue(t % 60);
    }

    @Test
    public void sleepSessionEndsWithDialog() {
        // Pauses the picked music before the session starts.
        b.playImage.performClick();
        // the music paused here stays paused when the screen comes back
        c.pause().resume();
        assertEquals(R.drawable.bofang2, icon(b.playImage));
        pick(61);
        // Picking 61 minutes ahead gives 61 × 60000 = 3660000 ms.
        assertEquals(61 * 60000L, a.mSleepTime);
        SimpleDateFormat f = new SimpleDateFormat("'Wake up at' HH:mm");
        String early = f.format(new Date(System.currentTimeMillis() + a.mSleepTime));
        long t0 = SystemClock.uptimeMillis();
        b.startImage.performClick();
        String late = f.format(new Date(System.currentTimeMillis() + a.mSleepTime));
        assertEquals(View.GONE, b.timeSetLayout.getVisibility());
        assertEquals(View.VISIBLE, b.countDownLayout.getVisibility());
        assertEquals(View.GONE, b.tipsText.getVisibility());
        assertEquals(View.VISIBLE, b.pausePressView.getVisibility());
        assertTrue(Arrays.asList(early, late).contains(b.finishTimeText.getText().toString()));
        idle(1000);
        // One second in, 3660000 − 1000 ms shows as 1:00:59 with the hour unpadded, and the
        // progress view counts elapsed milliseconds against the total.
        assertEquals("1:00:59", b.countDownText.getText().toString());
        assertEquals(3660000, b.progressView.getMaxNum());
        assertEquals(1000, b.progressView.getProgressNum());
        // Lands 500 ms before the 3660 s end, where the text reads 0:00:01.
        idle(t0 + 3659500 - SystemClock.uptimeMillis());
        assertEquals("0:00:01", b.countDownText.getText().toString());
        assertSame(music, ShadowDialog.getLatestDialog());
        idle(1000);
        endDialog("Sleep finished", "You slept for 1:01:00");
        assertEquals(View.VISIBLE, b.timeSetLayout.getVisibility());
        assertEquals(View.GONE, b.countDownLayout.getVisibility());
        assertEquals(View.VISIBLE, b.tipsText.getVisibility());
        assertEquals(View.GONE, b.finishTimeText.getVisibility());
    }

    @Test
    public void pickedTimeAndHoldToStop() {
        // A picker still showing the opening time counts as a full day of 1440 minutes, not zero,
        // and pick(0) below returns to that.
        assertEquals(1440 * 60000L, a.mSleepTime);
        pick(1439);
        assertEquals(1439 * 60000L, a.mSleepTime);
        pick(30);
        assertEquals(30 * 60000L, a.mSleepTime);
        pick(0);
        assertEquals(1440 * 60000L, a.mSleepTime);
        b.startImage.performClick();
        idle(1000);
        assertEquals("23:59:59", b.countDownText.getText().toString());
        assertEquals(R.drawable.zanting2, icon(b.playImage));
        // A 1500 ms hold ends the session. Ten seconds later the text is still 23:59:58, frozen
        // where 1 + 1.5 s of countdown left it.
        hold(b.pausePressView, 1500);
        assertEquals(View.VISIBLE, b.timeSetLayout.getVisibility());
        assertEquals(View.GONE, b.countDownLayout.getVisibility());
        assertEquals(R.drawable.bofang2, icon(b.playImage));
        idle(10000);
        assertEquals("23:59:58", b.countDownText.getText().toString());
        // the music was released, not paused
        b.playImage.performClick();
        assertEquals(R.drawable.bofang2, icon(b.playImage));
    }
}
