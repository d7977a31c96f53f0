/*
 * Tests MusicPlayActivity. Without a path, play does nothing. With a generated 4-second mp3 in
 * myMusic, it shows the name and size, then plays, pauses, seeks and resumes to the end. The share
 * button's chooser is also checked to carry a readable stream. icon() reads the resource the play
 * button's drawable came from, and idle() advances the clock in small steps so periodic updates
 * happen as they would in real time.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayActivityTest {

    private MusicPlayActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int icon() {
        return shadowOf(((ImageView) activity.findViewById(R.id.ivMusicPlay)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Steps of 50 ms mean work a task reposts after running falls due within the next step,
     * instead of being skipped by one large clock jump.
     */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void withoutAPathPlayDoesNothing() {
        // No intent means no path, so the play tap below leaves the icon at bofang1.
        activity = Robolectric.buildActivity(MusicPlayActivity.class).setup().get();
        activity.findViewById(R.id.ivMusicPlay).performClick();
        assertEquals(R.drawable.bofang1, icon());
    }

    @Test
    public void playsPausesSeeksAndShares() throws Exception {
        TestUtil.feedDurations();
        // the endless cover animation must not drive the clock
        ShadowChoreographer.setPaused(true);
        // The file goes under the app's myMusic folder with an .mp3 extension.
        File file = new File(FileUtil.generateFilePath("/myMusic", ".mp3"));
        // A 440 Hz tone lasting 4 seconds.
        new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=f=440:d=4", file.getPath())
                .inheritIO().start().waitFor();
        Application app = RuntimeEnvironment.getApplication();
        MusicPlayActivity.start(app, file.getPath());
        activity = Robolectric.buildActivity(MusicPlayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ImageView cover = activity.findViewById(R.id.ivMusicAnim);
        SeekBar bar = activity.findViewById(R.id.sbMusic);
        assertEquals(file.getName(), text(R.id.tvMusicName));
        // The size text matches FileUtils.getSize's formatted string for the file.
        assertEquals(FileUtils.getSize(file), text(R.id.tvMusicSize));

        // After 1050 ms of playback, elapsed shows 00:01, the total shows 00:04, and the seek
        // bar's max is the duration in milliseconds.
        idle(1050);
        assertEquals("00:04", text(R.id.tvMusicRightText));
        assertEquals("00:01", text(R.id.tvMusicLeftText));
        assertEquals(TestUtil.durationMs(file), bar.getMax());
        assertEquals(R.drawable.zanting1, icon());
        // A non-zero rotation shows the cover animation has begun.
        assertNotEquals(0f, cover.getRotation());

        // Pausing switches the icon to bofang1, and a further second leaves elapsed at 00:01.
        activity.findViewById(R.id.ivMusicPlay).performClick();
        assertEquals(R.drawable.bofang1, icon());
        idle(1000);
        assertEquals("00:01", text(R.id.tvMusicLeftText));

        // A user seek to 3000 ms updates the elapsed text at once to 00:03, even while paused.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3000, true);
        assertEquals("00:03", text(R.id.tvMusicLeftText));
        // Resuming plays from 3 s: after 500 ms it still reads 00:03, and after 1500 ms more it
        // reaches the 4 s end and the icon returns to bofang1.
        activity.findViewById(R.id.ivMusicPlay).performClick();
        idle(500);
        assertEquals(R.drawable.zanting1, icon());
        assertEquals("00:03", text(R.id.tvMusicLeftText));
        idle(1500);
        assertEquals("00:04", text(R.id.tvMusicLeftText));
        assertEquals(R.drawable.bofang1, icon());

        activity.findViewById(R.id.ivMusicPlayShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (Cursor c = activity.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals(file.getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
    }
}
