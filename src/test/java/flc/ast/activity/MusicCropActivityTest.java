/*
 * Crops a 4-second generated tone on MusicCropActivity. It checks that start refuses with a hint
 * until a range is dragged, and that the saved result has the selected length.
 */
package flc.ast.activity;

import static flc.ast.activity.EditFixture.*;
import static org.junit.Assert.*;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class MusicCropActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cropWritesTheDraggedRangeOnlyOnceOneIsSet() throws Exception {
        TestUtil.feedDurations();
        MusicCropActivity activity = open(MusicCropActivity.class, tone(tmp.getRoot(), "song.wav", 4),
                MusicCropActivity::start);
        // The 4-second tone shows as "00:04" next to its file name.
        assertEquals("song.wav 00:04", text(activity, R.id.tvMusicName) + " " + text(activity, R.id.tvMusicRightText));

        // With no range set, start only shows the hint and writes nothing to myMusic.
        click(activity, R.id.ivMusicCropStart);
        assertEquals(activity.getString(R.string.ae_set_crop_range), toast());
        assertEquals(0, saved().length);

        StkAudioTrackView track = activity.findViewById(R.id.trackView);
        // The left handle moves from 0 to a quarter (1 s) and the right from the end to three
        // quarters (3 s), so the selection is 2 s.
        drag(track, 0f, 0.25f);
        drag(track, 1f, 0.75f);
        assertEquals("00:01 00:02 00:03", text(activity, R.id.tvMusicCropStartTime) + " "
                + text(activity, R.id.tvMusicCropSelTime) + " " + text(activity, R.id.tvMusicCropEndTime));

        click(activity, R.id.ivMusicCropStart);
        // The screen finishes once the crop is saved, so the file exists after this wait.
        TestUtil.waitUntil(activity::isFinishing);
        assertTrue(saved()[0].getName().endsWith(".wav"));
        // The saved crop is 2000 ms, within 30 ms.
        assertEquals(2000, TestUtil.durationMs(saved()[0]), 30);
    }
}
