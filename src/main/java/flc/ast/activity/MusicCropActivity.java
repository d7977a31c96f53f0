/*
 * Lets the user choose a time range of one audio file and save that range as a new file. The
 * AudioBean arrives in the "data" extra. initData shows its name and size, installs the track-view
 * range listener, starts the cover rotation and creates a player that starts on musicPath. Player
 * updates drive the seek bar, the time labels and the track view, and pause playback once the
 * position reaches endMusicTime. Moving the range updates startMusicTime/endMusicTime and previews
 * from the new start. musicCrop clips the range with EpAudio and writes it via
 * EpEditor.audioConcat under /myMusic.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.ToastUtils;

import csxm.xmyyzs.shhfk.R;

import util.FileSizeFormatter;
import util.FileExtensionUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMusicCropBinding;

import java.util.ArrayList;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class MusicCropActivity extends BaseAc<ActivityMusicCropBinding> {
    private IAudioPlayer mAudioPlayer;
    private ObjectAnimator rotateAnimator;
    private AudioBean mAudioBean;
    /**
     * Ensures the track view's total length is set only once, on the first playback update.
     */
    private boolean isInitTrackViewDuration = false;
    /**
     * Empty until initData copies the bean's path into it; setPlayer plays from it.
     */
    private String musicPath = "";
    /**
     * Range bounds in milliseconds. endMusicTime stays 0 until the first update sets it to the
     * full length, or the range end moves.
     */
    private int startMusicTime = 0;
    private int endMusicTime = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_music_crop;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        // The bean can be null; initData then returns before creating any player.
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicCropStart.setOnClickListener(this);
    }

    private void startAnim() {
        // The animator is built once and reused on later starts.
        if (rotateAnimator == null) {
            // One linear full turn every 3000 ms, repeated indefinitely.
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicCover, "rotation", 0f, 360f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(3000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    private void setPlayer() {
        mDataBinding.sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player. Programmatic setProgress calls from
                // onUpdatePlayTime are ignored here.
                if (!fromUser) return;
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(progress));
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
                    rotateAnimator.start();
                } else {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bofang1);
                    rotateAnimator.cancel();
                }
            }

            @Override
            public void onUpdatePlayTime(int positionMs, int totalMs) {
                // On the first update, or when the total changes, this resets the bar maximum and
                // labels and sets the range end to the full length. That makes the default range
                // the whole track.
                if (mDataBinding.sbMusic.getMax() != totalMs) {
                    mDataBinding.sbMusic.setMax(totalMs);
                    mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(totalMs));
                    mDataBinding.tvEndTime.setText(TimeUtil.getMmss(totalMs));
                    endMusicTime = totalMs;
                }
                mDataBinding.sbMusic.setProgress(positionMs);
                mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(positionMs));

                if (!isInitTrackViewDuration) {
                    isInitTrackViewDuration = true;
                    mDataBinding.trackView.setDuration(totalMs);
                }
                mDataBinding.trackView.setPlayTime(positionMs);
                // Stops playback at the range end. For example, with endMusicTime 30000, playback
                // pauses once the position reaches 30000 ms.
                if (positionMs >= endMusicTime) {
                    mAudioPlayer.pause();
                }
            }
        });
        // Playback starts as soon as the player is built, so position updates begin arriving right
        // away.
        mAudioPlayer.play(musicPath);
    }

    @Override
    public void initData() {
        if (mAudioBean == null) {
            return;
        }
        mDataBinding.tvMusicName.setText(mAudioBean.getName());
        mDataBinding.tvMusicSize.setText(FileSizeFormatter.format(mAudioBean.getSize()));

        musicPath = mAudioBean.getPath();

        mDataBinding.trackView.setListener(new StkAudioTrackView.IRangeListener() {
            @Override
            public void onRangeMoved(long startTime, long endTime) {
                // The track view reports milliseconds as long, narrowed to int for the player and
                // labels.
                startMusicTime = (int) startTime;
                endMusicTime = (int) endTime;
                setMusicTime();
            }

            @Override
            public void onEndMoved(long endTime) {
                endMusicTime = (int) endTime;
                setMusicTime();
            }

            @Override
            public void onStartMoved(long startTime) {
                startMusicTime = (int) startTime;
                setMusicTime();
            }
        });
        // startAnim must run before setPlayer, because the player's onPlayChange calls
        // rotateAnimator.
        startAnim();
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMusicCropStart:
                musicCrop();
                break;
            case R.id.ivMusicPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {//暂停时播放跳转到截取的起点
                    // Rewinds to the range start only when the end has been pulled in below the
                    // full length. With max 180000 and end 60000, playback restarts at
                    // startMusicTime; with end equal to max, it resumes where it stopped.
                    if (endMusicTime < mDataBinding.sbMusic.getMax()) {
                        mAudioPlayer.seekTo(startMusicTime);
                    }
                    mAudioPlayer.resume();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    private void musicCrop() {
        // An untouched range (start 0, end at full length) would copy the whole file, so a hint
        // asks for a range instead.
        if (mDataBinding.trackView.getStartTime() == 0 && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
            ToastUtils.showShort(R.string.ae_set_crop_range);
            return;
        }
        EpMedia epMedia = new EpAudio(musicPath);
        // Milliseconds become seconds. For example, 15000–45000 ms gives clip(15.0, 30.0): a start
        // of 15.0 s and a length of 30.0 s.
        float startMusicSecond = mDataBinding.trackView.getStartTime() / 1000f;
        float endMusicSecond = mDataBinding.trackView.getEndTime() / 1000f;
        float cutTime = endMusicSecond - startMusicSecond;
        // A negative length, from an end before the start, is clamped to 0.
        if (cutTime < 0) {
            cutTime = 0;
        }
        epMedia.clip(startMusicSecond, cutTime);

        // The output goes to a new path under /myMusic, keeping the source file's extension.
        String outputPath = FileUtil.generateFilePath("/myMusic", "." + FileExtensionUtil.getFileExtension(musicPath));
        ArrayList<EpMedia> epMediaList = new ArrayList<>();
        epMediaList.add(epMedia);

        // Concatenating a single-item list writes just the clipped segment to outputPath.
        EpEditor.audioConcat(epMediaList, outputPath, new OnEditorListener() {
            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_def);
            }

            @Override
            public void onProgress(float progress) {
                // The raw progress float is appended directly after the "cropping" text.
                showDialog(getString(R.string.crop_ing) + progress);
            }

            @Override
            public void onSuccess() {
                // Success handling is posted to the UI thread. It closes the dialog, shows the
                // saved hint and leaves this screen along with SelMusicActivity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success_please_check_tips);
                        onBackPressed();
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelMusicActivity.class);
                    }
                });
            }
        });
    }

    /**
     * Refreshes the start, length and end labels. For example, 15000–45000 ms gives a length of
     * 30000 ms. It then seeks to the new start and resumes, so each range move is previewed at
     * once.
     */
    private void setMusicTime() {
        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(startMusicTime));
        mDataBinding.tvCropDuration.setText(TimeUtil.getMmss(endMusicTime - startMusicTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(endMusicTime));
        if (mAudioPlayer != null) {
            mAudioPlayer.seekTo(startMusicTime);
            mAudioPlayer.resume();
        }
    }

    public static void start(Context context, AudioBean bean) {
        Intent intent = IntentUtil.getIntent(context, MusicCropActivity.class);
        Bundle bundle = new Bundle();
        // The bean becomes the "data" extra that initView reads back.
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
