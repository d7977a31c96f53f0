/*
 * Static helpers shared by the edit screen tests. They generate sine tones with the ffmpeg command
 * line and read a file's container with ffprobe, so both tools must be on the test machine's path.
 * They also launch a screen through its start method, tap past the click debounce, read texts and
 * toasts, and simulate handle drags. Finally, they list the saved outputs and fill in the rename
 * dialog, then wait for the screen to finish.
 */
package flc.ast.activity;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import flc.ast.dialog.RenameDialog;
import stark.common.basic.media.bean.AudioBean;

/** Test sounds and the steps the edit screen tests share. */
final class EditFixture {

    static File tone(File dir, String name, int seconds) throws Exception {
        File file = new File(dir, name);
        // The lavfi sine source makes a tone `seconds` long, and ffmpeg picks the container from
        // the file name's extension. waitFor blocks until the file is written, and inheritIO
        // passes errors to the test output.
        new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=d=" + seconds, file.getPath())
                .inheritIO().start().waitFor();
        return file;
    }

    static String format(File file) throws Exception {
        // csv=p=0 prints only the bare format name, such as "ogg"; trim drops the trailing
        // newline.
        return new String(new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name",
                "-of", "csv=p=0", file.getPath()).start().getInputStream().readAllBytes()).trim();
    }

    /** Opens a screen through its start(context, bean), as SelMusicActivity does. */
    static <T extends Activity> T open(Class<T> type, File file, BiConsumer<Context, AudioBean> start) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The AudioBean carries the name, path, measured duration in milliseconds and byte length.
        start.accept(app, new AudioBean(file.getName(), file.getPath(), TestUtil.durationMs(file), file.length()));
        T activity = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling 300 ms lets the work the screen posts during setup run before the test starts
        // asserting.
        idleMainLooper(300, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** Taps a view past FastClickUtil's 500 ms. */
    static void click(Activity activity, int id) {
        // Idling 600 ms first puts the previous tap more than 500 ms in the past, so this one is
        // not dropped.
        idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(id).performClick();
        idleMainLooper();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String toast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    /** Drags over the view from one share of its width to another. */
    static void drag(View view, float from, float to) {
        // Events run along the vertical centre, with x = share × width, so a share of 0.25 on a
        // 400 px view is x = 100.
        float y = view.getHeight() / 2f;
        // The three events share down time 0, with the move at 50 ms and the up at 99 ms, so they
        // form one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from * view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, to * view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 99, MotionEvent.ACTION_UP, to * view.getWidth(), y, 0));
        idleMainLooper();
    }

    static File[] saved() {
        // listFiles returns null when the folder does not exist yet; mapping that to an empty
        // array lets tests assert saved().length == 0.
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/myMusic").listFiles();
        return files == null ? new File[0] : files;
    }

    /** Names the result in the rename dialog and waits until the screen has saved it and closed. */
    static void rename(Activity activity, String name) {
        // The dialog appears only after the screen's own work ends, so the test waits for it.
        TestUtil.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RenameDialog);
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etDialogRenameText)).setText(name);
        dialog.findViewById(R.id.ivDialogRenameRight).performClick();
        // Lets the confirm step's posted work run, then blocks until the activity is finishing,
        // meaning the save is done.
        idleMainLooper(600, TimeUnit.MILLISECONDS);
        TestUtil.waitUntil(activity::isFinishing);
    }
}
