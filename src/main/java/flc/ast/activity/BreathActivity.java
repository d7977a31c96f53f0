/*
 * Runs a timed breathing session and plays optional background music chosen from a dialog.
 * initView wires the player, the music dialog, the press view and the click handlers. A tap on
 * ivStart builds a new CountDownHelper. Its one-second ticks share mPlayTime and mTotalTime to
 * update the remaining-time text and the progress ring. When the countdown ends, the player is
 * released, the start layout returns and the end dialog shows. onPause pauses a running timer and
 * any playing music, and onResume brings back only what was paused.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import common.CollectionUtil;

import csxm.xmyyzs.shhfk.R;

import flc.ast.BaseAc;
import flc.ast.bean.CureBean;
import flc.ast.databinding.ActivityBreathBinding;
import flc.ast.dialog.ChooseMusicDialog;
import flc.ast.dialog.RestSuccessDialog;
import flc.ast.view.PausePressView;

import helper.AudioPlayer;
import helper.AudioPlayerListener;
import helper.CountDownHelper;
import helper.CountDownListener;

import stark.common.basic.utils.FastClickUtil;

import util.TimeFormatUtil;
import util.FileUtil;

/**
 * Runs one timed breathing session with optional looping background music. The countdown, the
 * progress ring and the end dialog are all driven by the CountDownHelper ticks.
 */
public class BreathActivity extends BaseAc<ActivityBreathBinding> {

    /**
     * Created once in initView and reused. Picking a track in it starts playback through
     * onMusicSelected.
     */
    private ChooseMusicDialog mChooseMusicDialog;
    /**
     * Null until the first start. Each tap on ivStart replaces it with a new helper.
     */
    private CountDownHelper mTimer;
    /**
     * Elapsed milliseconds of the current session. It grows by 1000 per tick and feeds both the
     * progress ring and the end dialog.
     */
    private long mTotalTime;
    /**
     * Remaining milliseconds. It shrinks by 1000 per tick and is set back to the full session
     * length when the countdown finishes.
     */
    private long mPlayTime;
    /**
     * Session length in minutes, taken from the picker when the session starts.
     */
    private int mSleepModelTime;
    private AudioPlayer mAudioPlayer;
    /**
     * Set when onPause paused playing music, so onResume plays only that again.
     */
    private boolean mMusicPausedOnLeave;

    @Override
    public int onCreate() {
        return R.layout.activity_breath;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvPlayTime.setSelected(true);
        mChooseMusicDialog = new ChooseMusicDialog(mContext);

        mAudioPlayer = new AudioPlayer();
        // Looping lets a track shorter than the session keep playing until the session stops it.
        mAudioPlayer.setLooping(true);
        mAudioPlayer.autoPlay = true;
        mAudioPlayer.listener = new AudioPlayerListener() {
            @Override
            public void onStateChange(int state) {
            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                // The icon follows the player's real state, so it stays correct whether playback
                // changed by a click, by onPause or by picking music.
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting2);
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang2);
                }
            }

            @Override
            public void onUpdatePlayTime(int time, int totalTime) {
                // Both the position and the length are shown as mm:ss, joined with a slash.
                String s1 = TimeFormatUtil.format(time, "mm:ss");
                String s2 = TimeFormatUtil.format(totalTime, "mm:ss");
                mDataBinding.tvPlayTime.setText(s1 + "/" + s2);
            }
        };

        mChooseMusicDialog.setListener(new ChooseMusicDialog.MusicSelectListener() {
            @Override
            public void onMusicSelected(CureBean cureBean) {
                mDataBinding.llSelMusic.setVisibility(View.GONE);
                mDataBinding.llMusic.setVisibility(View.VISIBLE);
                mDataBinding.llMusic.setVisibility(View.VISIBLE);
                mDataBinding.ivMusicIcon.setImageResource(cureBean.getIcon());
                mDataBinding.tvMusicName.setText(cureBean.getName());
                // Shows zero elapsed against the bean's duration until the player reports its
                // first position.
                mDataBinding.tvPlayTime.setText("00:00/" + cureBean.getDuration());
                // Builds an android.resource URI from the app package and the bean's music
                // resource, then passes the file path that FileUtil gives for it to the player.
                Uri uri = Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/" + cureBean.getMusic());
                mAudioPlayer.play(FileUtil.getFile(uri).getPath());
            }
        });
        // Finishing the press view ends the session early. The timer stops and the music is paused
        // rather than released, and the pre-start layout comes back without the end dialog.
        mDataBinding.pausePressView.setmOnCountDownStateChangeListener(new PausePressView.OnCountDownStateChangeListener() {
            @Override
            public void onCountDownFinish() {
                if (mTimer != null) {
                    mTimer.stop(true);
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.pause();
                }
                mDataBinding.pausePressView.setVisibility(View.GONE);
                mDataBinding.ivStart.setVisibility(View.VISIBLE);
                mDataBinding.tvStateTips.setText(getString(R.string.start_breathe));
                mDataBinding.llSelTime.setVisibility(View.VISIBLE);
                mDataBinding.llBreathing.setVisibility(View.GONE);
            }

            @Override
            public void onCountDownStart() {
            }
        });
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.llSelMusic.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivList.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivList:
            case R.id.llSelMusic:
                mChooseMusicDialog.show();
                break;
            case R.id.ivPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivStart:
                // The length in minutes is the picker value plus one. For example, a value of 4
                // gives 5 minutes, so mPlayTime becomes 5 * 60 * 1000 = 300000 ms.
                mSleepModelTime = mDataBinding.timePicker.getValue() + 1;
                mPlayTime = mSleepModelTime * 60 * 1000;
                // The ring's maximum is the full session in ms, so setProgressNum(mTotalTime)
                // fills it as the elapsed time reaches that length.
                mDataBinding.progressView.setMaxNum(mPlayTime);
                // Resets the elapsed count so a second session does not carry over the first one's
                // time.
                mTotalTime = 0;
                mTimer = new CountDownHelper(mPlayTime, 1000);
                mTimer.listener = new CountDownListener() {
                    @Override
                    public void onTick(long time) {
                        // The counters move by a fixed 1000 and do not use the tick's time
                        // argument. After 3 ticks of a 5-minute session, mTotalTime is 3000 and
                        // mPlayTime is 297000, shown as 04:57.
                        mTotalTime += 1000;
                        mPlayTime -= 1000;
                        String s = TimeFormatUtil.format(mPlayTime, "mm:ss");
                        mDataBinding.tvRemainTime.setText(s);
                        mDataBinding.progressView.setProgressNum(mTotalTime, 0);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                        // On a natural finish the player is released. mPlayTime is restored to the
                        // full length and the layout returns to the start state before the dialog
                        // reports mTotalTime.
                        if (mAudioPlayer != null) {
                            mAudioPlayer.release();
                        }
                        mPlayTime = mSleepModelTime * 60 * 1000;
                        mDataBinding.pausePressView.setVisibility(View.GONE);
                        mDataBinding.ivStart.setVisibility(View.VISIBLE);
                        mDataBinding.tvStateTips.setText(getString(R.string.start_breathe));
                        mDataBinding.llSelTime.setVisibility(View.VISIBLE);
                        mDataBinding.llBreathing.setVisibility(View.GONE);
                        showEndDialog();
                    }
                };
                // The timer starts before the layout switches to the breathing views and the press
                // view that can end the session.
                mTimer.start();
                mDataBinding.llSelTime.setVisibility(View.GONE);
                mDataBinding.llBreathing.setVisibility(View.VISIBLE);
                mDataBinding.ivStart.setVisibility(View.GONE);
                mDataBinding.pausePressView.setVisibility(View.VISIBLE);
                mDataBinding.tvStateTips.setText(getString(R.string.finnish_breathe));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer and releases the player so neither keeps running after the activity is
        // destroyed.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.stop(true);
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a running timer is paused. onResume then resumes only a paused timer, so a stopped
        // or finished one is not restarted.
        if (mTimer != null && mTimer.isRunning()) {
            mTimer.pause();
        }
        // Records whether music was playing before pausing it, so that onResume can tell a
        // leave-time pause from one the user made.
        mMusicPausedOnLeave = mAudioPlayer.isPlaying();
        if (mMusicPausedOnLeave) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the helper's state so a timer that was never paused by onPause is left alone.
        if (mTimer != null && mTimer.state == CountDownHelper.STATE_PAUSED) {
            mTimer.resume();
        }
        if (mMusicPausedOnLeave) {
            mAudioPlayer.resume();
        }
    }

    private void showEndDialog() {
        // Fills the dialog's title and the formatted elapsed time before showing it.
        RestSuccessDialog dialog = new RestSuccessDialog(mContext);
        dialog.tipsTitle = getString(R.string.breathe_finish_tips);
        dialog.restTime = getString(R.string.breathe_tip, CollectionUtil.formatDuration(mTotalTime));
        dialog.show();
    }
}
