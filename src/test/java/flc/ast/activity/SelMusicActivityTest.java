/*
 * Checks the music picker screen against real audio files written into the public Music folder.
 * sine() renders short tones with ffmpeg, open() starts SelMusicActivity with a type extra and
 * waits for the listing, and the row helpers read the laid-out list. The type decides what a tap
 * does: open an edit screen with an AudioBean, open a player with a path, or finish with a result.
 * The remix and return types refuse wav files with a toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import flc.ast.bean.MyMusicMixBean;
import stark.common.basic.media.bean.AudioBean;

@RunWith(RobolectricTestRunner.class)
public class SelMusicActivityTest {

    private File music;
    private SelMusicActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestUtil.feedDurations();
        // Created up front because sine() writes every tone into this folder.
        music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
    }

    private File sine(String name) throws Exception {
        File file = new File(music, name);
        // Renders a 2 s sine tone in the format ffmpeg picks from the file extension, so ffmpeg
        // must be on the path. waitFor blocks until the file is written completely before the
        // screen lists it.
        new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=d=2", file.getPath())
                .inheritIO().start().waitFor();
        return file;
    }

    private void open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelMusicActivity.class).putExtra("type", type);
        activity = Robolectric.buildActivity(SelMusicActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rvSelMusicList);
        // Waits for either a non-empty list or the no-data text, since the listing finishes after
        // setup returns.
        TestUtil.waitUntil(() -> list.getAdapter().getItemCount() > 0
                || activity.findViewById(R.id.tvSelMusicNoData).getVisibility() == View.VISIBLE);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(i), R.id.tvSelMusicItemName));
        }
        return names;
    }

    private View row(int position) {
        // Idling the main looper lets the RecyclerView lay out first; without that,
        // findViewHolderForAdapterPosition can return null for a row not yet bound.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(String name) {
        // Finds the row by its displayed name, so the tests don't depend on list order.
        row(names().indexOf(name)).performClick();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPhoneMusicAndFiltersByName() throws Exception {
        open(1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSelMusicNoData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // Files created after the first listing appear only once the search text is set, even to
        // empty, after which the list holds all three.
        File rain = sine("rain.mp3");
        sine("wind.wav");
        sine("Piano Loop.mp3");
        EditText search = activity.findViewById(R.id.etSelMusicSearch);
        search.setText("");
        TestUtil.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, list.getVisibility());
        View rainRow = row(names().indexOf("rain.mp3"));
        assertEquals("mp3", text(rainRow, R.id.tvSelMusicItemSuffix));
        // A 2 s tone shows as 00:02, and the size comes from FileSizeFormatter applied to the
        // file's length.
        assertEquals("Time: 00:02  Size: " + util.FileSizeFormatter.format(rain.length()),
                text(rainRow, R.id.tvSelMusicItemDesc));
        search.setText("wind");
        assertEquals(List.of("wind.wav"), names());
        // Matching ignores case: Piano and PIANO both leave only Piano Loop.mp3. The filter is
        // cleared and the full three are awaited first, so each key filters the whole list.
        for (String key : new String[]{"Piano", "PIANO"}) {
            search.setText("");
            TestUtil.waitUntil(() -> list.getAdapter().getItemCount() == 3);
            search.setText(key);
            assertEquals(List.of("Piano Loop.mp3"), names());
        }
    }

    @Test
    public void tapHandsTrackToScreenOfType() throws Exception {
        File rain = sine("rain.mp3");
        sine("wind.wav");
        // Parallel arrays: type 1000 opens crop, 1001 remix, 1010 format and 1011 speed, each
        // getting the tapped file as an AudioBean under data.
        int[] types = {1000, 1001, 1010, 1011};
        Class<?>[] screens = {MusicCropActivity.class, MusicRemixActivity.class, MusicFormatActivity.class, MusicSpeedActivity.class};
        for (int i = 0; i < types.length; i++) {
            open(types[i]);
            tap("rain.mp3");
            Intent intent = started();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(rain.getPath(), ((AudioBean) intent.getSerializableExtra("data")).getPath());
        }

        // Type 1101 titles the screen Play music and passes only the path string.
        open(1101);
        assertEquals("Play music", ((TextView) activity.findViewById(R.id.tvSelMusicTitle)).getText().toString());
        tap("wind.wav");
        assertEquals(new File(music, "wind.wav").getPath(), started().getStringExtra("path"));

        // Type 1110 picks for the caller: the screen finishes with RESULT_OK and a list under
        // MUSIC_BEAN whose first bean holds the path and duration.
        open(1110);
        tap("rain.mp3");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<?> beans = (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("MUSIC_BEAN");
        MyMusicMixBean bean = (MyMusicMixBean) beans.get(0);
        assertEquals(rain.getPath(), bean.path);
        assertEquals(TestUtil.durationMs(rain), bean.duration);
    }

    @Test
    public void remixAndReturnTakeMp3Only() throws Exception {
        sine("wind.wav");
        int[] types = {1001, 1110};
        for (int i = 0; i < types.length; i++) {
            open(types[i]);
            tap("wind.wav");
            ShadowLooper.idleMainLooper();
            // Toasts add up across the loop, so the count is i + 1: one after 1001 and two after
            // 1110.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(activity.getString(R.string.chose_mp3_tips),
                    text(ShadowToast.getLatestToast().getView(), android.R.id.message));
            // A refused wav starts nothing and leaves the picker open.
            assertNull(started());
            assertFalse(activity.isFinishing());
        }
    }
}
