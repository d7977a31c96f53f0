/*
 * Listener for an audio edit job started from the speed and pitch step. Progress shows a
 * percentage dialog. Success stores the output path on MusicSpeedActivity and opens the rename
 * dialog on the UI thread. Failure closes the dialog and shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import csxm.xmyyzs.shhfk.R;

import VideoHandle.OnEditorListener;

/**
 * Ends the speed and pitch render of SpeedPitchCallback: the result at resPath becomes the
 * activity's savePath and the rename dialog opens.
 */
public class AudioExecListener implements OnEditorListener {
    private final MusicSpeedActivity activity;
    private final String resPath;

    public AudioExecListener(SpeedPitchCallback callback, String resPath) {
        // Only the callback's activity is kept; the callback itself is not stored.
        this.activity = callback.activity;
        this.resPath = resPath;
    }

    @Override
    public void onSuccess() {
        // savePath is assigned before the UI work is posted, so showRenameDialog sees the new
        // path.
        activity.savePath = resPath;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissDialog();
                activity.showRenameDialog();
            }
        });
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.speed_def);
    }

    @Override
    public void onProgress(float progress) {
        // progress is a fraction: 0.456 becomes Math.round(45.6), shown as 46%.
        activity.showDialog(activity.getString(R.string.ready_ing) + Math.round(progress * 100) + "%");
    }
}
