/*
 * Plays one chosen audio file while the user changes playback speed and pitch. Changes come either
 * from dragging two seek bars or from ±0.1 button steps, and the cover image spins while sound
 * plays. The start button hands off to SpeedPitchCallback, which reads musicPath, mSpeed and
 * mPitch from this activity's package-visible fields to render a new file with EpEditor. The
 * package-visible showRenameDialog leads to saveMusic, which copies whatever savePath holds into
 * the music folder and public audio storage.
 */
package flc.ast.activity;

import progress.SeekProgressUtil;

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

import com.blankj.utilcode.util.ToastUtils;

import csxm.xmyyzs.shhfk.R;

import util.FileSizeFormatter;
import util.FileExtensionUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMusicSpeedBinding;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class MusicSpeedActivity extends BaseAc<ActivityMusicSpeedBinding> {

    private AudioBean mAudioBean = null;
    private IAudioPlayer mAudioPlayer;
    private ObjectAnimator rotateAnimator;
    /**
     * Source file path, read by SpeedPitchCallback both for metadata and as the render input.
     */
    String musicPath = "";
    /**
     * File that saveMusic copies and exports when it runs.
     */
    String savePath = "";
    /**
     * Current speed, clamped to 0.5–2 by the buttons and applied as tempo by SpeedPitchCallback.
     */
    float mSpeed = 1f;
    /**
     * Current pitch, clamped to 0.1–2 by the buttons and applied by SpeedPitchCallback.
     */
    float mPitch = 1f;

    @Override
    public int onCreate() {
        return R.layout.activity_music_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.ivMusicSpeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicSpeedStart.setOnClickListener(this);
        mDataBinding.ivMusicSpeedMinus.setOnClickListener(this);
        mDataBinding.ivMusicSpeedAdd.setOnClickListener(this);
        mDataBinding.ivMusicToneMinus.setOnClickListener(this);
        mDataBinding.ivMusicToneAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (mAudioBean == null) return;
        mDataBinding.tvMusicName.setText(mAudioBean.getName());
        mDataBinding.tvMusicSize.setText(FileSizeFormatter.format(mAudioBean.getSize()));
        musicPath = mAudioBean.getPath();
        // startAnim must run before setPlayer, because setPlayer starts playback and the player's
        // listener starts or cancels rotateAnimator.
        startAnim();
        setPlayer();
        // The speed bar has 15 steps for the 0.5–2 range, and speedToProgress places the starting
        // value of 1 on it.
        mDataBinding.sbMusicSpeed.setMax(15);
        mDataBinding.sbMusicSpeed.setProgress(SeekProgressUtil.speedToProgress(mSpeed));
        mDataBinding.sbMusicSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from setMusicSpeed also arrive here. Returning for them keeps
                // the button's value from being replaced by the bar's mapped value.
                if (!fromUser) {
                    return;
                }
                // Maps progress 0–15 into the 0.5–2 range, then updates the label and the live
                // player at once.
                mSpeed = ProgressConvertUtil.progress2value(progress, 0.5f, 2f, 15);
                // Label is a plus sign and one decimal; for example, 1.5 becomes +1.5.
                mDataBinding.tvMusicSpeed.setText(new StringBuilder("+").append(String.format("%.1f", mSpeed)).toString());
                if (mAudioPlayer != null) {
                    mAudioPlayer.setSpeed(mSpeed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The pitch bar has 19 steps over 0.1–2, the same bounds setMusicTone clamps to.
        mDataBinding.sbMusicTone.setMax(19);
        mDataBinding.sbMusicTone.setProgress(SeekProgressUtil.pitchToProgress(mPitch));
        mDataBinding.sbMusicTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same guard as the speed bar, this time for setProgress from setMusicTone.
                if (!fromUser) {
                    return;
                }
                mPitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2f, 19);
                mDataBinding.tvMusicTone.setText(new StringBuilder("+").append(String.format("%.1f", mPitch)).toString());
                if (mAudioPlayer != null) {
                    mAudioPlayer.setPitch(mPitch);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivMusicPlay) {
            // One button toggles: pause when playing, otherwise resume the loaded track.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (id == R.id.ivMusicSpeedStart) {
            changeMusic();
        } else if (id == R.id.ivMusicSpeedAdd) {
            // isMinus is true only for the minus buttons, and each step is 0.1.
            setMusicSpeed(false);
        } else if (id == R.id.ivMusicSpeedMinus) {
            setMusicSpeed(true);
        } else if (id == R.id.ivMusicToneAdd) {
            setMusicTone(false);
        } else if (id == R.id.ivMusicToneMinus) {
            setMusicTone(true);
        }
    }

    /**
     * 处理音乐
     */
    private void changeMusic() {
        // The dialog stays up while SpeedPitchCallback reads metadata and starts the render.
        showDialog(getString(R.string.ready_ing));
        RxUtil.create(new SpeedPitchCallback(this));
    }

    /**
     * Package-visible so other classes in this package can open it once a rendered file is ready.
     */
    final void showRenameDialog() {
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
     * 保存音频
     */
    private void saveMusic(String name) {
        // After a 500 ms Handler delay the copy runs inside RxUtil.create; the emitted string only
        // signals accept.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Copies savePath to a new /myMusic file and exports savePath itself to
                        // public audio storage.
                        String path = FileUtil.generateFilePath("/myMusic", ".mp3");
                        FileExtensionUtil.copyFile(savePath, path);

                        FileP2pUtil.copyPrivateAudioToPublic(mContext, savePath);

                        // An empty name keeps the generated name; otherwise the copy becomes name
                        // plus .mp3.
                        if (!TextUtils.isEmpty(name)) {
                            FileExtensionUtil.renameFile(path, name + ".mp3");
                        }
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String url) {
                        dismissDialog();
                        // Finishes the picker screen as well, then toasts and goes back.
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelMusicActivity.class);
                        ToastUtils.showShort(R.string.save_success_please_check_tips);
                        onBackPressed();
                    }
                });
            }
        }, 500);
    }

    private void setPlayer() {
        // Dragging seeks the player directly, using the same time units the player reports in
        // onUpdatePlayTime.
        mDataBinding.sbMusicPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips the setProgress calls made by onUpdatePlayTime, so playback ticks never
                // trigger a seek.
                if (!fromUser) {
                    return;
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvMusicCurrentTime.setText(TimeUtil.getMmss(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Its listener drives the play icon, the cover rotation and the position bar.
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
            public void onUpdatePlayTime(int currTime, int totalTime) {
                // Max and total label change only when the reported total differs. Position and
                // current time update on every tick.
                if (mDataBinding.sbMusicPlay.getMax() != totalTime) {
                    mDataBinding.sbMusicPlay.setMax(totalTime);
                    mDataBinding.tvMusicTotalTime.setText(TimeUtil.getMmss(totalTime));
                }
                mDataBinding.sbMusicPlay.setProgress(currTime);
                mDataBinding.tvMusicCurrentTime.setText(TimeUtil.getMmss(currTime));
            }
        });
        // Playback begins on the source file as soon as setup ends.
        mAudioPlayer.play(musicPath);
    }

    private void startAnim() {
        if (rotateAnimator == null) {
            // One full turn every 3 seconds at constant speed, repeating until cancelled.
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicCover, "rotation", 0f, 360f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(3 * 1000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    private void setMusicSpeed(boolean isMinus) {
        // Steps by 0.1 and then clamps. For example, 2.0 + 0.1 returns to 2.0 and 0.5 - 0.1 stays
        // 0.5; the bar and the live player then follow.
        mSpeed = mSpeed + 0.1f * (isMinus ? -1 : 1);
        if (mSpeed < 0.5f) mSpeed = 0.5f;
        if (mSpeed > 2f) mSpeed = 2f;
        mDataBinding.tvMusicSpeed.setText(new StringBuilder("+").append(String.format("%.1f", mSpeed)).toString());
        mDataBinding.sbMusicSpeed.setProgress(SeekProgressUtil.speedToProgress(mSpeed));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    private void setMusicTone(boolean isMinus) {
        // Same step and clamp for pitch with a floor of 0.1; for example, 0.1 - 0.1 stays 0.1.
        mPitch = mPitch + 0.1f * (isMinus ? -1 : 1);
        if (mPitch < 0.1f) mPitch = 0.1f;
        if (mPitch > 2f) mPitch = 2f;
        mDataBinding.tvMusicTone.setText(new StringBuilder("+").append(String.format("%.1f", mPitch)).toString());
        mDataBinding.sbMusicTone.setProgress(SeekProgressUtil.pitchToProgress(mPitch));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    /**
     * Bundle key "data" is the one initView reads.
     */
    public static void start(Context context, AudioBean bean) {
        Intent intent = IntentUtil.getIntent(context, MusicSpeedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whenever the screen leaves the foreground, and onDestroy stops the player.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }
}
