/*
 * Tests MusicSpeedActivity on a generated 4-second mp3. It checks the speed and tone labels
 * against their seek bars. It checks that a blank name keeps the generated numeric name and that
 * the output is shortened by the speed. A deleted source must give a hint, close the dialog and
 * save nothing.
 */
package flc.ast.activity;

import static flc.ast.activity.EditFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class MusicSpeedActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File song;
    private MusicSpeedActivity activity;

    @Before
    public void setUp() throws Exception {
        TestUtil.feedDurations();
        song = tone(tmp.getRoot(), "song.mp3", 4);
        activity = open(MusicSpeedActivity.class, song, MusicSpeedActivity::start);
    }

    @Test
    public void rendersAtTheChosenSpeedAndKeepsTheGeneratedNameForABlankOne() {
        // Twelve presses of add bring the speed to "+2.0", with seek bar progress 15.
        for (int i = 0; i < 12; i++) {
            activity.findViewById(R.id.ivMusicSpeedAdd).performClick();
        }
        SeekBar speed = activity.findViewById(R.id.sbMusicSpeed);
        assertEquals("+2.0 15", text(activity, R.id.tvMusicSpeedNum) + " " + speed.getProgress());
        SeekBar tone = activity.findViewById(R.id.sbMusicTone);
        // A user move of the tone bar to progress 14 shows "+1.5".
        shadowOf(tone).getOnSeekBarChangeListener().onProgressChanged(tone, 14, true);
        assertEquals("+1.5", text(activity, R.id.tvMusicToneNum));
        // Twenty presses of minus stop the tone at "+0.1" and progress 0.
        for (int i = 0; i < 20; i++) {
            activity.findViewById(R.id.ivMusicToneMinus).performClick();
        }
        assertEquals("+0.1 0", text(activity, R.id.tvMusicToneNum) + " " + tone.getProgress());

        click(activity, R.id.ivMusicSpeedStart);
        // A name of only spaces keeps the generated all-digits name with the .mp3 extension.
        rename(activity, "  ");
        assertTrue(saved()[0].getName().matches("\\d+\\.mp3"));
        // At +2.0 the 4 s source renders to about half its length, within 100 ms.
        assertEquals(TestUtil.durationMs(song) / 2, TestUtil.durationMs(saved()[0]), 100);
    }

    @Test
    public void aFailedRenderShowsTheHintAndSavesNothing() {
        // Removing the source file makes the render fail, which should toast speed_def, leave the
        // dialog closed and write nothing.
        assertTrue(song.delete());
        click(activity, R.id.ivMusicSpeedStart);
        TestUtil.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.speed_def), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, saved().length);
    }
}
