/*
 * Drives BreathActivity through a full session under Robolectric. It picks a track in the music
 * dialog and checks both lists against the string arrays and the real file lengths. It then
 * follows the play icon across pauses and lifecycle changes and runs a two-minute breathing count
 * down to its end dialog. The static helpers reach the binding, compare drawables by resource id,
 * lay out dialog lists and simulate long presses.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import flc.ast.databinding.ActivityBreathBinding;

// Robolectric's MediaPlayer doubles its events on each pass of a looping track: long idles pause it
@RunWith(RobolectricTestRunner.class)
public class BreathActivityTest {
    @Before
    public void setUp() {
        TestUtil.feedDurations();
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms, running every task that falls due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static <T extends ViewDataBinding> T binding(Activity a) {
        // The first child of the content frame is the layout root, which carries the binding as
        // its tag.
        return DataBindingUtil.findBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static int icon(ImageView v) {
        // The resource id the drawable was created from, so icons are compared by resource.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static View row(Dialog d, int list, int position) {
        RecyclerView rv = d.findViewById(list);
        rv.measure(0, 0);
        // A manual measure and a 1000 by 5000 layout make the list create its row holders; a row
        // outside that area would have no holder.
        rv.layout(0, 0, 1000, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens the music dialog with the view and taps the row. */
    static Dialog pickMusic(View opener, int list, int position) {
        idle(600);
        opener.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        row(d, list, position).performClick();
        assertFalse(d.isShowing());
        return d;
    }

    /** Presses the view for ms, then lets go. */
    static void hold(View v, long ms) {
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t; the up is stamped ms later, after the looper has run
        // that long.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(ms);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static void endDialog(String title, String time) {
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        assertEquals(title, text(end.getWindow().getDecorView(), R.id.tvDesc));
        assertEquals(time, text(end.getWindow().getDecorView(), R.id.tvDuration));
    }

    @Test
    public void breathSessionWithMusic() {
        ActivityController<BreathActivity> c = Robolectric.buildActivity(BreathActivity.class).setup();
        BreathActivity a = c.get();
        ActivityBreathBinding b = binding(a);
        assertEquals(View.GONE, b.llBreathing.getVisibility());
        assertEquals(View.GONE, b.pausePressView.getVisibility());
        assertEquals(View.GONE, b.llMusic.getVisibility());

        // d is kept so its rows can be checked again after later picks.
        Dialog d = pickMusic(b.llSelMusic, R.id.rvCure, 1);
        String[] cure = a.getResources().getStringArray(R.array.cure_title_arr);
        String[] relax = a.getResources().getStringArray(R.array.relax_title_arr);
        for (int i = 0; i < 8; i++) {
            // Relax rows use music9 to music16. A 5.2 s file gives 5 whole seconds and so "00:05",
            // and the "00:0" prefix expects every file to be under 10 s.
            int s = TestUtil.durationMs(new File("src/main/res/raw/music" + (i + 9) + ".mp3")) / 1000;
            assertEquals(cure[i], text(row(d, R.id.rvCure, i), R.id.tvAudioItemName));
            assertEquals(relax[i], text(row(d, R.id.rvRelax, i), R.id.tvAudioItemName));
            assertEquals("00:0" + s, text(row(d, R.id.rvRelax, i), R.id.tvAudioItemDuration));
        }
        assertEquals(View.GONE, b.llSelMusic.getVisibility());
        assertEquals(View.VISIBLE, b.llMusic.getVisibility());
        assertEquals(cure[1], b.tvMusicName.getText().toString());
        assertEquals(R.drawable.aa2, icon(b.ivMusicIcon));
        idle(7000);
        // After 7 s the 5 s track has looped once, so its position reads 1 or 2 s depending on
        // when the last update ran.
        assertTrue(b.tvPlayTime.getText().toString().matches("00:0[12]/00:05"));
        // zanting2 is the icon shown while music plays, and bofang2 the one shown while it is
        // paused.
        assertEquals(R.drawable.zanting2, icon(b.ivPlay));

        // the list button reopens the dialog; a relax row takes the mark from the cure row
        pickMusic(b.ivList, R.id.rvRelax, 3);
        assertEquals(relax[3], b.tvMusicName.getText().toString());
        int on = R.drawable.aicon_xuanzhong;
        assertNotEquals(on, icon(row(d, R.id.rvCure, 1).findViewById(R.id.ivAudioItemPlay)));
        assertEquals(on, icon(row(d, R.id.rvRelax, 3).findViewById(R.id.ivAudioItemPlay)));
        idle(600);
        b.ivPlay.performClick();
        assertEquals(R.drawable.bofang2, icon(b.ivPlay));
        // leaving and coming back keeps the user's pause, and plays again what was playing
        c.pause().resume();
        assertEquals(R.drawable.bofang2, icon(b.ivPlay));
        idle(600);
        b.ivPlay.performClick();
        assertEquals(R.drawable.zanting2, icon(b.ivPlay));
        c.pause().resume();
        assertEquals(R.drawable.zanting2, icon(b.ivPlay));
        idle(600);
        b.ivPlay.performClick();

        // Value 1 gives the 120000 ms session asserted below.
        b.timePicker.setValue(1);
        idle(600);
        // t0 is read before the start click so the later idle can aim at an exact offset into the
        // session.
        long t0 = SystemClock.uptimeMillis();
        b.ivStart.performClick();
        assertEquals(View.GONE, b.llSelTime.getVisibility());
        assertEquals(View.VISIBLE, b.llBreathing.getVisibility());
        assertEquals(View.VISIBLE, b.pausePressView.getVisibility());
        assertEquals(View.GONE, b.ivStart.getVisibility());
        idle(1000);
        // One tick after 1000 ms leaves 119000 ms, shown as 01:59, with 1000 ms of progress.
        assertEquals("01:59", b.tvRemainTime.getText().toString());
        assertEquals(120000, b.progressView.getMaxNum());
        assertEquals(1000, b.progressView.getProgressNum());
        // Brings the clock to 119.5 s: 119 ticks leave 00:01, and no end dialog exists yet, so the
        // latest dialog is still the music one.
        idle(t0 + 119500 - SystemClock.uptimeMillis());
        assertEquals("00:01", b.tvRemainTime.getText().toString());
        assertSame(d, ShadowDialog.getLatestDialog());
        // The 120th tick at 120 s ends the count down and shows the end dialog.
        idle(500);
        endDialog("Breathing session finished", "You breathed for 02:00");
        assertEquals(View.VISIBLE, b.llSelTime.getVisibility());
        assertEquals(View.GONE, b.llBreathing.getVisibility());
        assertEquals(a.getString(R.string.start_breathe), b.tvStateTips.getText().toString());
    }
}
