/*
 * Converts a generated mp3 on MusicFormatActivity. It checks the format grid's labels, the saved
 * name and container, and the copy in the public Music folder. Finally, it checks that the new
 * file appears in HomeActivity's Audio tab.
 */
package flc.ast.activity;

import static flc.ast.activity.EditFixture.*;
import static org.junit.Assert.*;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class MusicFormatActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void convertsToThePickedFormatAndSavesItUnderTheGivenName() throws Exception {
        TestUtil.feedDurations();
        MusicFormatActivity activity = open(MusicFormatActivity.class, tone(tmp.getRoot(), "song.mp3", 2),
                MusicFormatActivity::start);
        RecyclerView grid = activity.findViewById(R.id.rvFormat);
        String names = "";
        // Concatenates the labels of the laid-out grid cells in child order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names += text(grid.getChildAt(i), R.id.tvName);
        }
        assertEquals(".mp3.aac.wav.flac.ogg", names);

        // Child 4 is the ".ogg" cell, per the order asserted above.
        grid.getChildAt(4).performClick();
        click(activity, R.id.ivMusicFormatStart);
        rename(activity, "conv");
        // The saved name is the dialog text plus the chosen extension, and ffprobe confirms the
        // container is really ogg.
        assertEquals("conv.ogg", saved()[0].getName());
        assertEquals("ogg", format(saved()[0]));
        // Besides myMusic, exactly one file lands in the shared Music directory.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).list().length);

        // the saved file shows in the Audio tab's record list
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabAudio).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView records = home.findViewById(R.id.rvEditRecordList);
        TestUtil.waitUntil(() -> records.getChildCount() == 1);
    }
}
