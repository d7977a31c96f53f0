/*
 * Tests CureMusicActivity, which is opened with the intent that SleepFragmentTest.open(tab, row)
 * builds. Durations are fed before each test so rows can show their lengths. assertPlaying checks
 * that exactly one of the eight rows is marked and that the bottom bar mirrors that row's name,
 * icon and length alongside the elapsed time. The tests drive the previous, next, play and order
 * buttons through the shared tap helper and advance the main looper's clock to watch elapsed time.
 */
package flc.ast.activity;

import static flc.ast.activity.WhiteMusicActivityTest.res;
import static flc.ast.activity.WhiteMusicActivityTest.toast;
import static flc.ast.fragment.SleepFragmentTest.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class CureMusicActivityTest {

    private CureMusicActivity activity;

    @Before
    public void setUp() {
        // Runs before each test so the durations are in place before start builds the activity.
        TestUtil.feedDurations();
    }

    private void start(int tab, int row) {
        // tab picks which list the screen shows, and row picks the entry that starts playing.
        activity = Robolectric.buildActivity(CureMusicActivity.class, open(tab, row)).setup().get();
    }

    private void tapId(int id) {
        tap(activity.findViewById(id));
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The bar shows the row's name, icon and length, only that row is marked. */
    private void assertPlaying(int row, String elapsed, boolean playing) {
        View list = activity.findViewById(R.id.rvCure);
        // The list is expected to hold eight rows; the loop requires the selected icon on row
        // `row` and on no other.
        for (int i = 0; i < 8; i++) {
            assertEquals(i == row, res(row(list, i).findViewById(R.id.ivAudioItemPlay)) == R.drawable.aicon_xuanzhong);
        }
        View item = row(list, row), bar = activity.findViewById(R.id.llPlay);
        assertEquals(text(item, R.id.tvAudioItemName), text(bar, R.id.tvPlayTitle));
        // For example, "00:01/" followed by the row's own duration text.
        assertEquals(elapsed + "/" + text(item, R.id.tvAudioItemDuration), text(bar, R.id.tvPlayDuration));
        assertEquals(res(item.findViewById(R.id.ivAudioItemImg)), res(bar.findViewById(R.id.ivPlayImage)));
        // zanting2 is shown while playing and bofang2 while paused.
        assertEquals(playing ? R.drawable.zanting2 : R.drawable.bofang2, res(bar.findViewById(R.id.ivPlay)));
    }

    @Test
    public void playsFromTheTappedRowStepsPausesAndRestarts() {
        start(2, 5);
        assertEquals(activity.getString(R.string.relax_music_title), text(activity.findViewById(R.id.llCureBg), R.id.tvCureTitle));
        assertPlaying(5, "00:00", true);
        // 1.5 s of clock shows "00:01" because elapsed time is shown in whole seconds.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertPlaying(5, "00:01", true);

        // Next and previous move the mark by one row and restart the elapsed time at 00:00.
        tapId(R.id.ivRight);
        assertPlaying(6, "00:00", true);
        tapId(R.id.ivLeft);
        assertPlaying(5, "00:00", true);
        tapId(R.id.ivPlay);
        assertPlaying(5, "00:00", false);
        // 1.5 s pass while paused and elapsed stays at 00:00; only the 1 s after resuming brings
        // it to 00:01, so the position was held during the pause.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        tapId(R.id.ivPlay);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertPlaying(5, "00:01", true);
        // The order button restarts playback from row 0.
        tapId(R.id.ivOrder);
        assertPlaying(0, "00:00", true);
    }

    @Test
    public void theEndsShowTheirHints() {
        // Tab 1 shows the cure title, while tab 2 in the other test shows the relax title.
        start(1, 0);
        assertEquals(activity.getString(R.string.cure_music_title), text(activity.findViewById(R.id.llCureBg), R.id.tvCureTitle));
        // Going back from row 0 shows the first-song hint, switches the left icon to zuo2 and
        // keeps row 0 playing.
        tapId(R.id.ivLeft);
        assertEquals(activity.getString(R.string.first_song_hint), toast());
        assertEquals(R.drawable.zuo2, res(activity.findViewById(R.id.ivLeft)));
        assertPlaying(0, "00:00", true);

        // Row 7 is the last of the eight, so going forward shows the last-song hint instead.
        start(2, 7);
        tapId(R.id.ivRight);
        assertEquals(activity.getString(R.string.last_song_hint), toast());
        assertEquals(R.drawable.you2, res(activity.findViewById(R.id.ivRight)));
        assertPlaying(7, "00:00", true);
    }
}
