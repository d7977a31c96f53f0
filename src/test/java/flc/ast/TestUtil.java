/*
 * Test helpers: a media info provider that gives Robolectric's MediaPlayer the real length of each
 * source by running ffprobe, a lookup from a player's data source to a file under src/main, and a
 * loop that advances the main looper until a condition holds.
 */
package flc.ast;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

public final class TestUtil {

    private TestUtil() {
    }

    /**
     * Feeds Robolectric's MediaPlayer with the real length of each file it is given, read by
     * ffprobe; an android.resource uri stands for the app's raw sound of that id.
     */
    public static void feedDurations() {
        // The 0 is the preparation delay, so prepare completes at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(durationMs(fileOf(dataSource)), 0));
    }

    public static File fileOf(DataSource dataSource) {
        try {
            // DataSource keeps its source string in a private field, read here by reflection.
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String source = (String) field.get(dataSource);
            if (source.startsWith("android.resource:")) {
                // The last path segment is the numeric resource id. Its entry name gives
                // src/main/res/raw/<name>.mp3, so raw sounds are looked up as mp3 files relative
                // to the working directory.
                int id = Integer.parseInt(Uri.parse(source).getLastPathSegment());
                String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
                return new File("src/main/res/raw/" + name + ".mp3");
            }
            return new File(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper's due tasks until the condition holds, giving background work (Rx,
     * the audio editor, HTTP) up to 30 s.
     */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // 1500 rounds with at least 20 ms of sleep each come to the 30 s limit.
            if (i == 1500) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The file's length by ffprobe, in ms.
     */
    public static int durationMs(File file) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", file.getPath()).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            // A nonzero exit or empty output means ffprobe found no duration.
            if (process.waitFor() != 0 || out.isEmpty()) {
                throw new IllegalArgumentException("not audio: " + file);
            }
            // ffprobe prints seconds, e.g. "5.12" becomes 5120 ms.
            return Math.round(Float.parseFloat(out) * 1000);
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
