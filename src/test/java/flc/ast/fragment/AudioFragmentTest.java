/*
 * Tests the audio tab of HomeActivity. Records saved under myMusic are listed, opened in
 * MusicPlayActivity, listed again on resume and deleted through a confirm dialog. The function
 * tiles ask for the audio permission before opening SelMusicActivity with a type. openTab builds
 * the home screen and switches tabs, save writes zero-filled files, and row idles the looper so
 * list rows exist before lookup.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import csxm.xmyyzs.shhfk.R;
import flc.ast.TestUtil;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MusicPlayActivity;
import flc.ast.activity.SelMusicActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class AudioFragmentTest {

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    private void openTab() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        home.findViewById(R.id.tvTabAudio).performClick();
        ShadowLooper.idleMainLooper();
    }

    private int shown(int id) {
        return home.findViewById(id).getVisibility();
    }

    private static File save(String name, int size) throws Exception {
        // Writes size zero bytes at the path generateFilePath builds for /myMusic, so only the
        // name and length matter.
        File file = new File(FileUtil.generateFilePath("/myMusic", name));
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private void tapClear() {
        // Each clear tap follows a FastClickUtil check and 600 ms of idle time, so repeated taps
        // within one test are spaced apart.
        FastClickUtil.isFastClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        home.findViewById(R.id.tvClear).performClick();
    }

    private static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsListOpenRescanAndClear() throws Exception {
        // The name is only an extension; the txt file beside it is not listed, so the count is 1.
        File saved = save(".mp3", 1536);
        save("notes.txt", 10);
        openTab();
        RecyclerView list = home.findViewById(R.id.rvEditRecordList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(saved.getName(), text(row(list, 0), R.id.tvMusicRecordItemName));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(saved.lastModified()));
        // 1536 bytes / 1024 = 1.5, shown with three decimals as 1.500KB after the modified date.
        assertEquals(date + "  1.500KB", text(row(list, 0), R.id.tvMusicRecordItemDesc));
        assertEquals(View.VISIBLE, shown(R.id.tvClear));

        row(list, 0).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(MusicPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(saved.getPath(), play.getStringExtra("path"));

        File later = save(".wav", 10);
        // A file saved while the tab is open appears after pause and resume, making two rows.
        controller.pause().resume();
        assertEquals(2, list.getAdapter().getItemCount());

        tapClear();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the clear dialog deletes nothing.
        dialog.findViewById(R.id.tvDialogTipCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(saved.exists());

        tapClear();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvDialogTipConfirm).performClick();
        // Deletion finishes asynchronously, so the test waits for the no-record text before
        // checking that both files are gone.
        TestUtil.waitUntil(() -> shown(R.id.tvEditNoRecord) == View.VISIBLE);
        assertFalse(saved.exists() || later.exists());
        assertEquals(View.GONE, shown(R.id.tvClear));
    }

    @Test
    public void clearWithoutRecordsOnlyHints() {
        openTab();
        assertEquals(View.VISIBLE, shown(R.id.tvEditNoRecord));
        assertEquals(View.GONE, shown(R.id.tvClear));
        tapClear();
        // With no records, clear shows the not_data_clear_tips toast and no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(home.getString(R.string.not_data_clear_tips),
                text(ShadowToast.getLatestToast().getView(), android.R.id.message));
    }

    @Test
    public void tilesAskPermissionThenOpenSelMusicByType() {
        openTab();
        RecyclerView tiles = home.findViewById(R.id.rvFunc);
        // Without READ_MEDIA_AUDIO granted, a tile starts utilcode's UtilsTransActivity instead of
        // the picker.
        row(tiles, 0).performClick();
        assertEquals(UtilsTransActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Tile i opens SelMusicActivity with type 1000, 1001, 1010 or 1011, in order.
        int[] types = {1000, 1001, 1010, 1011};
        for (int i = 0; i < types.length; i++) {
            row(tiles, i).performClick();
            Intent sel = shadowOf(home).getNextStartedActivity();
            assertEquals(SelMusicActivity.class.getName(), sel.getComponent().getClassName());
            assertEquals(types[i], sel.getIntExtra("type", 0));
        }
    }
}
