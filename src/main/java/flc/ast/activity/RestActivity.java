/*
 * Runs a timed rest session with optional looping background music. Picking a track in
 * ChooseMusicDialog loads it into one shared AudioPlayer. Pressing start builds a CountDownHelper
 * from the picker value and steps the remaining and elapsed counters each second; on finish it
 * releases the player and shows a dialog with the elapsed time. The press view can end the session
 * early. onPause and onResume suspend and restore both timer and playback, and onDestroy stops the
 * timer and releases the player.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import common.CollectionUtil;

import helper.AudioPlayer;
import helper.AudioPlayerListener;
import helper.CountDownHelper;
import helper.CountDownListener;

import com.blankj.utilcode.util.AppUtils;

import csxm.xmyyzs.shhfk.R;

import util.TimeFormatUtil;
import util.FileUtil;

import flc.ast.BaseAc;
import flc.ast.bean.CureBean;
import flc.ast.databinding.ActivityRestBinding;
import flc.ast.dialog.ChooseMusicDialog;
import flc.ast.dialog.RestSuccessDialog;
import flc.ast.view.PausePressView;

import stark.common.basic.utils.FastClickUtil;

public class RestActivity extends BaseAc<ActivityRestBinding> {

    // 音乐播放相关
    private AudioPlayer mAudioPlayer;
    /**
     * Set when onPause paused playing music, so onResume plays only that again.
     */
    private boolean mMusicPausedOnLeave;
    private ChooseMusicDialog mChooseMusicDialog;
    // 计时相关
    private CountDownHelper mTimer;
    /**
     * Remaining session time in milliseconds; counts down by one second per tick and is set back
     * to the full length when the timer finishes.
     */
    private long mPlayTime;
    /**
     * Elapsed session time in milliseconds, zeroed at each start and shown in the end dialog.
     */
    private long mTotalTime;
    // 睡眠时间
    private int mSleepModelTime;

    @Override
    public int onCreate() {
        return R.layout.activity_rest;
    }

    @Override
    public void initView() {
        // 返回按钮
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 初始化跑马灯效果
        mDataBinding.timeText.setSelected(true);
        // 初始化音乐选择对话框
        mChooseMusicDialog = new ChooseMusicDialog(mContext);

        // 初始化音频播放器
        mAudioPlayer = new AudioPlayer();
        // Looping and autoPlay are set once, before any track is loaded, so every track chosen
        // later is loaded with the same settings.
        mAudioPlayer.setLooping(true);
        mAudioPlayer.autoPlay = true;

        mAudioPlayer.listener = new AudioPlayerListener() {
            @Override
            public void onDurationReady(int duration) {

            }

            @Override
            public void onUpdatePlayTime(int playTime, int duration) {
                // 更新播放时间显示
                mDataBinding.timeText.setText(TimeFormatUtil.format(playTime, "mm:ss") + "/" + TimeFormatUtil.format(duration, "mm:ss"));

            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                // 更新播放按钮状态
                mDataBinding.playButton.setImageResource(isPlaying ? R.drawable.zanting2 : R.drawable.bofang2);
            }
        };

        // 设置音乐选择监听
        mChooseMusicDialog.setListener(new ChooseMusicDialog.MusicSelectListener() {
            @Override
            public void onMusicSelected(CureBean musicBean) {
                // 更新界面显示
                mDataBinding.emptyLayout.setVisibility(View.GONE);
                mDataBinding.musicLayout.setVisibility(View.VISIBLE);
                mDataBinding.musicLayout.setVisibility(View.VISIBLE);
                mDataBinding.musicIcon.setImageResource(musicBean.getIcon());
                mDataBinding.musicName.setText(musicBean.getName());
                // Until the player reports progress, the label shows zero elapsed time against the
                // track's stored duration text.
                mDataBinding.timeText.setText("00:00/" + musicBean.getDuration());

                // 加载音乐
                Uri music = Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/" + musicBean.getMusic());
                mAudioPlayer.load(FileUtil.getFile(music).getPath());
            }
        });

        // 设置倒计时监听器
        mDataBinding.countDownView.setmOnCountDownStateChangeListener(new PausePressView.OnCountDownStateChangeListener() {
            @Override
            public void onCountDownFinish() {
                // Finishing from the press view ends the session early. Music is only paused, not
                // released, and no end dialog is shown, unlike the timer's own onFinish.
                if (mTimer != null) {
                    mTimer.stop(true);
                }
                // 暂停播放
                if (mAudioPlayer != null) {
                    mAudioPlayer.pause();
                }
                // 重置 UI 状态
                mDataBinding.countDownView.setVisibility(View.GONE);
                mDataBinding.startButton.setVisibility(View.VISIBLE);
                mDataBinding.startText.setText(getString(R.string.start_rest));
                mDataBinding.finishTimeText.setVisibility(View.INVISIBLE);
                mDataBinding.startTipsView.setVisibility(View.VISIBLE);
                mDataBinding.countDownText.setVisibility(View.GONE);
            }

            @Override
            public void onCountDownCancel() {

            }
        });

        mDataBinding.startButton.setOnClickListener(this);
        mDataBinding.emptyLayout.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.listButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivStart:
                // 获取用户设置的睡眠模式时间
                mSleepModelTime = mDataBinding.timePicker.getValue() + 1;
                mPlayTime = mSleepModelTime * 60 * 1000;
                // Elapsed time restarts at zero for every new session.
                mTotalTime = 0;

                // 初始化计时器
                mTimer = new CountDownHelper(mPlayTime, 1000);
                // Both counters step by 1000 to match the tick interval given to CountDownHelper.
                // Changing the interval means changing these steps too.
                mTimer.listener = new CountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 更新剩余时间和总时间
                        mTotalTime += 1000;
                        // For a 30 minute session, after 3 ticks mTotalTime is 3,000 and mPlayTime
                        // is 1,797,000 ms.
                        mPlayTime -= 1000;
                        mDataBinding.countDownText.setText(TimeFormatUtil.format(mPlayTime, "mm:ss"));
                    }

                    @Override
                    public void onFinish() {
                        // 释放播放器
                        if (mAudioPlayer != null) {
                            mAudioPlayer.release();
                        }
                        // 重置 UI 状态
                        mPlayTime = mSleepModelTime * 60 * 1000;
                        mDataBinding.countDownView.setVisibility(View.GONE);
                        mDataBinding.startButton.setVisibility(View.VISIBLE);
                        mDataBinding.startText.setText(getString(R.string.start_rest));
                        mDataBinding.finishTimeText.setVisibility(View.INVISIBLE);
                        mDataBinding.startTipsView.setVisibility(View.VISIBLE);
                        mDataBinding.countDownText.setVisibility(View.GONE);

                        // The dialog reads mTotalTime, so it has to be shown before a new start
                        // zeroes that counter.
                        showEndDialog();
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                mTimer.start();

                // 显示倒计时相关 UI
                mDataBinding.startTipsView.setVisibility(View.GONE);
                mDataBinding.countDownText.setVisibility(View.VISIBLE);

                // 计算预计结束时间
                long finishTime = (System.currentTimeMillis() + mPlayTime);
                mDataBinding.finishTimeText.setVisibility(View.VISIBLE);
                mDataBinding.finishTimeText.setText(TimeFormatUtil.format(finishTime, getString(R.string.finish_rest_time)));
                mDataBinding.startButton.setVisibility(View.GONE);

                // 更新开始按钮状态
                mDataBinding.countDownView.setVisibility(View.VISIBLE);
                mDataBinding.startText.setText(getString(R.string.finnish_rest));
                break;
            case R.id.llSelMusic:
            case R.id.ivList:
                // 显示音乐列表对话框
                mChooseMusicDialog.show();
                break;
            case R.id.ivPlay:
                // 播放/暂停音乐
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复计时和播放
        if (mTimer != null && mTimer.state == CountDownHelper.STATE_PAUSED) {
            mTimer.resume();
        }
        if (mMusicPausedOnLeave) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停计时和播放
        if (mTimer != null && mTimer.isRunning()) {
            mTimer.pause();
        }
        // The flag is read before pausing, so music the user had already paused stays paused after
        // onResume.
        mMusicPausedOnLeave = mAudioPlayer.isPlaying();
        if (mMusicPausedOnLeave) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (mTimer != null) {
            // mTimer is null when no session was ever started, hence the check before stopping it.
            mTimer.stop(true);
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }



    private void showEndDialog() {
        RestSuccessDialog restSuccessDialog = new RestSuccessDialog(mContext);
        restSuccessDialog.tipsTitle = getString(R.string.rest_end_tips);
        // rest_tip is filled with mTotalTime formatted by CollectionUtil.formatDuration, so the
        // text counts only the whole ticks that ran.
        restSuccessDialog.restTime = getString(R.string.rest_tip, CollectionUtil.formatDuration(mTotalTime));
        restSuccessDialog.show();
    }
}
