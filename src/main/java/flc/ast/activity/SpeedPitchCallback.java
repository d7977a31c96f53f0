/*
 * Reads the source file's metadata, then renders a copy with the activity's current pitch and
 * tempo through EpEditor and passes the output path to AudioExecListener.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import csxm.xmyyzs.shhfk.R;

import util.FileExtensionUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class SpeedPitchCallback implements RxUtil.Callback<MediaMetadataInfo> {
    public final MusicSpeedActivity activity;

    public SpeedPitchCallback(MusicSpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The metadata emitted here is what accept receives.
        emitter.onNext(MediaUtil.getMediaMetadataInfo(activity.musicPath));
    }

    @Override
    public void accept(MediaMetadataInfo info) {
        EpAudio epAudio = new EpAudio(activity.musicPath);
        epAudio.setPitch(activity.mPitch);
        epAudio.setTempo(activity.mSpeed);
        // Sample rate is set only when the metadata gives a positive value; otherwise none is set.
        if (info != null && info.getSampleRate() > 0) {
            epAudio.setSampleRate(info.getSampleRate());
        }

        String name = FileExtensionUtil.getFileNameNoExtension(activity.musicPath);
        String formatStr = FileExtensionUtil.getFileExtension(activity.musicPath);
        // Output name is the source name, a localized suffix and the source's original extension,
        // placed under the work path.
        String resPath = WorkPathUtil.generateAudioFilePathByName(new StringBuilder(name).append(activity.getString(R.string.ae_chg_pitch_speed)).append(".").append(formatStr).toString());
        EpEditor.audioExec(epAudio, resPath, new AudioExecListener(this, resPath));
    }
}
