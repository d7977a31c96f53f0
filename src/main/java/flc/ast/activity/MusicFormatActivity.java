/*
 * Shows an audio file passed in as an AudioBean, plays it with a spinning cover, and converts it
 * to a format the user picks from a four-column grid. initView reads the bean and fills the format
 * list, then initData shows the name and size, starts the cover animation and creates the player.
 * Pressing start converts the file with EpEditor into the work folder, then copies the result to a
 * temporary file whose path is kept in mSavePath. A rename dialog follows, and saveMusic copies
 * that temporary file under /myMusic using the suffix of selFormat.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import util.FileSizeFormatter;
import util.FileExtensionUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicFormatAdapter;
import flc.ast.databinding.ActivityMusicFormatBinding;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class MusicFormatActivity extends BaseAc<ActivityMusicFormatBinding> {

    /**
     * Read from the "data" extra in initView; when it is null, initData returns early and no
     * player is created.
     */
    private AudioBean mAudioBean = null;

    private MusicFormatAdapter mMusicFormatAdapter;
    private IAudioPlayer mAudioPlayer;
    private ObjectAnimator rotateAnimator;
    private String musicPath = "";
    /**
     * Format used for the saved file's suffix; onItemClickCallback updates it together with the
     * adapter's selectedPosition, which convMusic reads instead.
     */
    private AudioFormat selFormat;
    /**
     * Path of the temporary converted copy, set once conversion succeeds and read later by
     * saveMusic.
     */
    private String mSavePath = "";

    /**
     * Converts musicPath into the work folder, then on success copies the output to a temporary
     * file and asks for a name; the copy runs in the background through RxUtil, and accept
     * receives the temporary path.
     */
    private void convMusic() {
        String fileName = FileExtensionUtil.getFileNameNoExtension(musicPath);
        // The output name is the source's base name plus the selected suffix, so song.mp3 with a
        // ".wav" suffix gives song.wav.
        String outputPath = WorkPathUtil.generateAudioFilePathByName(new StringBuilder(fileName).append(mMusicFormatAdapter.getItem(mMusicFormatAdapter.selectedPosition).getSuffix()).toString());
        EpEditor.audioFormatConvert(musicPath, outputPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Keep a temporary copy of the converted file until the user names it
                        String tempPath = FileUtil.generateFilePath("/myTemp", new StringBuilder(".").append(FileExtensionUtil.getFileExtension(outputPath)).toString());
                        FileExtensionUtil.copyFile(outputPath, tempPath);
                        emitter.onNext(tempPath);
                    }

                    @Override
                    public void accept(String path) {
                        // Runs after the background copy, so the progress dialog is closed before
                        // the rename dialog opens.
                        dismissDialog();
                        mSavePath = path;
                        showRenameDialog();
                    }
                });
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.format_def);
            }

            @Override
            public void onProgress(float fProgress) {
                // The conversion dialog is opened from progress callbacks, so it appears only once
                // the first progress report arrives.
                showDialog(getString(R.string.conv_ing));
            }
        });
    }

    /**
     * Lists every AudioFormat in enum order except M4A; initView makes the first entry the default
     * selection.
     */
    private List<AudioFormat> loadAudioFormats() {
        List<AudioFormat> formats = new ArrayList<>();

        for (AudioFormat format : AudioFormat.values()) {
            formats.add(format);
        }

        formats.remove(AudioFormat.M4A);

        return formats;
    }

    /**
     * Waits 500 ms after showing the saving dialog, then copies the temporary file into /myMusic
     * in the background and closes this screen when done.
     */
    private void saveMusic(String name) {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String savePath = FileUtil.generateFilePath("/myMusic", selFormat.getSuffix());
                        FileExtensionUtil.copyFile(mSavePath, savePath);
                        // The temporary file in mSavePath, not the /myMusic copy, is what gets
                        // handed to FileP2pUtil for the public copy.
                        FileP2pUtil.copyPrivateAudioToPublic(mContext, mSavePath);
                        // An empty name from the dialog keeps the generated file name; otherwise
                        // the file becomes name plus suffix, such as mix plus ".mp3" giving
                        // mix.mp3.
                        if (!TextUtils.isEmpty(name)) {
                            FileExtensionUtil.renameFile(savePath, name + selFormat.getSuffix());
                        }
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        // Closes the picker screen and then this one, so the user does not land
                        // back on the selection list.
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelMusicActivity.class);
                        ToastUtils.showShort(R.string.save_success_please_check_tips);
                        onBackPressed();
                    }
                });
            }
        }, 500);
    }

    /**
     * Connects the seek bar and the player in both directions, then starts playback at once; the
     * player is created only here.
     */
    private void setPlayer() {
        mDataBinding.sbMusicFormat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onUpdatePlayTime also sets the progress, so without this check every update
                // would seek the player back onto itself.
                if (!fromUser) {
                    return;
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvMusicFormatPlayTime.setText(TimeUtil.getMmss(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.zanting1);
                    // rotateAnimator is not null here because initData calls startAnim before
                    // setPlayer.
                    rotateAnimator.start();
                } else {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bofang1);
                    rotateAnimator.cancel();
                }
            }

            @Override
            public void onUpdatePlayTime(int currTime, int totalTime) {
                // The maximum changes only when the reported total changes, so the seek bar covers
                // exactly the length of the track in the player's time units.
                if (mDataBinding.sbMusicFormat.getMax() != totalTime) {
                    mDataBinding.sbMusicFormat.setMax(totalTime);
                    mDataBinding.tvMusicFormatTotalTime.setText(TimeUtil.getMmss(totalTime));
                }
                mDataBinding.sbMusicFormat.setProgress(currTime);
                mDataBinding.tvMusicFormatPlayTime.setText(TimeUtil.getMmss(currTime));
            }
        });
        mAudioPlayer.play(musicPath);
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                saveMusic(name);
            }
        });
        renameDialog.show();
    }

    /**
     * Passes the bean as a Serializable under "data", the key initView reads back.
     */
    public static void start(Context context, AudioBean audioBean) {
        Intent intent = IntentUtil.getIntent(context, MusicFormatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", audioBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the animator only once, turning the cover through 360 degrees every 3000 ms at an
     * even speed and repeating forever; later calls just restart it.
     */
    private void startAnim() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicFormatCover, "rotation", 0.0f, 360.0f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(3000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    @Override
    public void initData() {
        // With no bean, no player is created, and nothing is shown or played.
        if (mAudioBean == null) return;
        mDataBinding.tvMusicFormatName.setText(mAudioBean.getName());
        mDataBinding.tvMusicFormatSize.setText(FileSizeFormatter.format(mAudioBean.getSize()));
        musicPath = mAudioBean.getPath();
        startAnim();
        setPlayer();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.ivMusicFormatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvMusicFormat.setLayoutManager(new GridLayoutManager(mContext, 4));
        mMusicFormatAdapter = new MusicFormatAdapter();
        mDataBinding.rvMusicFormat.setAdapter(mMusicFormatAdapter);
        mMusicFormatAdapter.setOnItemClickListener(this);
        mMusicFormatAdapter.setList(loadAudioFormats());
        // Selects the first listed format so saveMusic has a suffix even if the user never taps a
        // grid item.
        selFormat = mMusicFormatAdapter.getItem(0);
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicFormatStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Fast repeated taps are dropped, so one press cannot start two conversions.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivMusicFormatStart:
                convMusic();
                break;
            case R.id.ivMusicPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_format;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A full refresh redraws every cell against the new selectedPosition, so the old highlight
        // is cleared.
        mMusicFormatAdapter.selectedPosition = position;
        mMusicFormatAdapter.notifyDataSetChanged();
        selFormat = mMusicFormatAdapter.getItem(position);
    }

    @Override
    public void onPause() {
        // Playback pauses when the screen leaves the foreground and resumes only when the play
        // button is pressed.
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
