/*
 * Tests MusicRemixActivity, opened with a 4-second a.mp3. Each test waits until row 0's track view
 * knows its duration. Further rows come from SelMusicActivity, whose result is passed back by
 * hand. Each row can be trimmed by dragging, previewed with its play button, or deleted, and start
 * joins the rows once at least two exist.
 */
package flc.ast.activity;

import static flc.ast.activity.EditFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class MusicRemixActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MusicRemixActivity activity;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        TestUtil.feedDurations();
        // The wait ensures the first row's track has loaded before any test drags or plays it.
        activity = open(MusicRemixActivity.class, tone(tmp.getRoot(), "a.mp3", 4), MusicRemixActivity::start);
        rows = activity.findViewById(R.id.rvMusicRemixList);
        TestUtil.waitUntil(() -> track(0).getDuration() > 0);
    }

    @Test
    public void joinsTheTrimmedRowsInOrderOnceTwoArePicked() throws Exception {
        // With only one row, start shows the need-two hint.
        click(activity, R.id.ivMusicRemixStart);
        assertEquals(activity.getString(R.string.please_remix_two_music), toast());

        // The picker lists shared Music files, so b and c are written there, and it expects
        // exactly these two.
        File shared = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        shared.mkdirs();
        tone(shared, "b.mp3", 2);
        tone(shared, "c.mp3", 3);
        add("b.mp3");
        add("c.mp3");
        // Three rows, with the last track loaded, hold 4000, 2000 and 3000 ms.
        TestUtil.waitUntil(() -> rows.getChildCount() == 3 && track(2).getDuration() > 0);
        assertEquals(4000, track(0).getDuration());
        assertEquals(2000, track(1).getDuration());
        assertEquals(3000, track(2).getDuration());

        // row a trimmed to its first half, previewed up to that end, and the trim kept
        drag(track(0), 1f, 0.5f);
        // 2.5 s of clock still reads 00:02, so the preview halted at the trimmed end.
        play(2500);
        assertEquals("00:02", text(rows.getChildAt(0), R.id.tvMusicRemixItemSbLeft));
        click(activity, R.id.ivMusicRemixStart);
        rename(activity, "mix");
        assertEquals("mix.mp3", saved()[0].getName());
        // 2000 ms of a plus the full 2000 ms of b and 3000 ms of c give 7000 ms, within 100 ms.
        assertEquals(2000 + 2000 + 3000, TestUtil.durationMs(saved()[0]), 100);
        // The shared folder holds b, c and the saved mix.
        assertEquals(3, shared.list().length);
    }

    @Test
    public void untrimmedPreviewPlaysOnAndDeleteDropsTheRow() {
        // Untrimmed, 1.2 s of preview reads 00:01, so playback is not cut short.
        play(1200);
        assertEquals("00:01", text(rows.getChildAt(0), R.id.tvMusicRemixItemSbLeft));

        // Deleting the only row empties the list.
        rows.getChildAt(0).findViewById(R.id.ivMusicRemixItemDelete).performClick();
        idleMainLooper();
        assertEquals(0, rows.getChildCount());
    }

    /** Adds a shared track through SelMusicActivity, as the add button does. */
    private void add(String name) {
        click(activity, R.id.llMusicRemixAdd);
        // The add button asks for a result with type 1110 in its extras.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1110, pick.intent.getIntExtra("type", 0));
        // The picker is built from the same intent and waits until both shared tones are listed.
        SelMusicActivity sel = Robolectric.buildActivity(SelMusicActivity.class, pick.intent).setup().get();
        RecyclerView list = sel.findViewById(R.id.rvSelMusicList);
        TestUtil.waitUntil(() -> list.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Tapping the row whose name matches sets the picker's result.
            if (text(list.getChildAt(i), R.id.tvSelMusicItemName).equals(name)) list.getChildAt(i).performClick();
        }
        // The picker's result code and intent are handed back to the remix screen by hand, as if
        // it had returned.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        idleMainLooper();
    }

    private void play(int ms) {
        rows.getChildAt(0).findViewById(R.id.ivMusicRemixItemPlay).performClick();
        idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private StkAudioTrackView track(int row) {
        // Each row's track view has the id atvMusicSplitItemView.
        return rows.getChildAt(row).findViewById(R.id.atvMusicSplitItemView);
    }
}
