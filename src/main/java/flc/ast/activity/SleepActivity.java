/*
 * Runs a sleep countdown: the user picks a wake time on a wheel, can choose a track, and presses
 * start. The wheel listener turns the pick into mSleepTime. The start click builds a
 * CountDownHelper that ticks once a second, lowering mCountDownTime and raising mTotalTime to
 * drive the h:mm:ss text and the progress view. When the countdown runs out, the music is paused
 * and the end dialog shows; when the PausePressView finishes, the timer stops and the player is
 * released with no dialog, and both paths restore the wheel layout. onPause and onResume pause and
 * resume the timer and any playing music together.
 */
package flc.ast.activity;

import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import helper.AudioPlayer;
import helper.CountDownHelper;
import helper.AudioPlayerListener;
import helper.CountDownListener;

import com.blankj.utilcode.util.AppUtils;

import csxm.xmyyzs.shhfk.R;

import common.CollectionUtil;

import util.TimeFormatUtil;
import util.FileUtil;

import flc.ast.BaseAc;
import flc.ast.bean.CureBean;
import flc.ast.databinding.ActivitySleepBinding;
import flc.ast.dialog.ChooseMusicDialog;
import flc.ast.dialog.RestSuccessDialog;
import flc.ast.view.PausePressView;

import picker.TimeSelectListener;

public class SleepActivity extends BaseAc<ActivitySleepBinding> {

    /**
     * Built anew on each start click and null until the first one, so the finish and lifecycle
     * callbacks check for null before using it.
     */
    private CountDownHelper mTimer;
    private AudioPlayer mAudioPlayer;
    /**
     * Set when onPause paused playing music, so onResume plays only that again.
     */
    private boolean mMusicPausedOnLeave;
    private ChooseMusicDialog mChooseMusicDialog;
    /**
     * Remaining time in ms, reset to mSleepTime on each start and lowered by 1000 per tick; the
     * tick splits it into hours, minutes and seconds.
     */
    private long mCountDownTime;
    /**
     * The time in ms from the screen's opening (mNowHour:mNowMinute) until the hour and minute
     * picked on the wheel, an earlier time meaning tomorrow; a full day (86,400,000) until a pick
     * and when the pick is that same time. The countdown, the progress maximum, the finish time
     * and the end dialog all come from this value.
     */
    public long mSleepTime = 60L * 60 * 24 * 1000;
    /**
     * Elapsed time in ms since start, raised by 1000 per tick and fed to the progress view, whose
     * maximum is mSleepTime, so this and mCountDownTime always add up to mSleepTime.
     */
    private long mTotalTime;

    /**
     * The hour and minute are read once when the screen opens and picks are measured from them,
     * while the finish-time text adds mSleepTime to the clock at the start click.
     */
    private int mNowHour = 0;
    private int mNowMinute = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_sleep;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Until the first start click this holds the one-day default.
        mCountDownTime = mSleepTime;

        mAudioPlayer = new AudioPlayer();
        mAudioPlayer.setLooping(true);
        mAudioPlayer.autoPlay = true;
        mAudioPlayer.listener = new AudioPlayerListener() {
            @Override
            public void onPlayChange(boolean playing) {
                // Shows the pause icon while playing and the play icon otherwise.
                mDataBinding.playImage.setImageResource(playing ? R.drawable.zanting2 : R.drawable.bofang2);
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onUpdatePlayTime(int time, int totalTime) {
                // Elapsed and total track time, shown as "mm:ss/mm:ss".
                String str = TimeFormatUtil.format(time, "mm:ss") + "/" + TimeFormatUtil.format(totalTime, "mm:ss");
                mDataBinding.timeText.setText(str);
            }
        };

        mChooseMusicDialog = new ChooseMusicDialog(mContext);
        mChooseMusicDialog.setCanceledOnTouchOutside(true);
        mChooseMusicDialog.setListener(new ChooseMusicDialog.MusicSelectListener() {
            @Override
            public void onMusicSelected(CureBean bean) {
                mDataBinding.selectMusicLayout.setVisibility(View.GONE);
                mDataBinding.musicInfoLayout.setVisibility(View.VISIBLE);
                mDataBinding.musicInfoLayout.setVisibility(View.VISIBLE);
                mDataBinding.musicIconImage.setImageResource(bean.getIcon());
                mDataBinding.musicNameText.setText(bean.getName());
                // Placeholder with zero elapsed time until the player reports its first play time.
                mDataBinding.timeText.setText("00:00/" + bean.getDuration());
                StringBuilder sb = new StringBuilder();
                // Builds an android.resource URI from the app package and the bean's music
                // resource, passes it through FileUtil.getFile and loads that path into the
                // player.
                sb.append(ContentResolver.SCHEME_ANDROID_RESOURCE).append("://")
                        .append(AppUtils.getAppPackageName()).append("/")
                        .append(bean.getMusic());
                Uri uri = Uri.parse(sb.toString());
                mAudioPlayer.load(FileUtil.getFile(uri).getPath());
            }
        });

        // The hour label is styled white, bold, text size 25 and centred in a fixed 50 by 350 box.
        mDataBinding.timePicker.getHourLabelView().setTextColor(Color.parseColor("#ffffff"));
        mDataBinding.timePicker.getHourLabelView().setTextSize(25);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(50, 350);
        mDataBinding.timePicker.getHourLabelView().setLayoutParams(params);
        mDataBinding.timePicker.getHourLabelView().setTypeface(null, Typeface.BOLD);
        mDataBinding.timePicker.getHourLabelView().setGravity(Gravity.CENTER);
        
        // Both wheels start at the current time, so a wheel left untouched, or turned back to that
        // time, keeps a full day.
        mNowHour = Integer.parseInt(TimeFormatUtil.format(System.currentTimeMillis(), "HH"));
        mNowMinute = Integer.parseInt(TimeFormatUtil.format(System.currentTimeMillis(), "mm"));
        mDataBinding.timePicker.getHourWheelView().setDefaultValue(mNowHour);
        mDataBinding.timePicker.getMinuteWheelView().setDefaultValue(mNowMinute);

        mDataBinding.timePicker.setOnTimeSelectedListener(new TimeSelectListener() {
            @Override
            public void onTimeSelected(int hour, int minute, int second) {
                // Minutes until the pick, wrapped into a day; the opening time itself is a full day.
                int minutes = ((hour - mNowHour) * 60 + minute - mNowMinute + 1440) % 1440;
                // Example: opened at 23:30 with 07:15 picked gives (7−23)·60 + 15 − 30 + 1440 =
                // 465 minutes, so mSleepTime is 27,900,000 ms; picking 23:30 gives 0 and therefore
                // 1440 minutes.
                mSleepTime = (minutes == 0 ? 1440 : minutes) * 60 * 1000L;
            }
        });
        // Finishing the press view ends the session early: the timer stops, the player is released
        // and the layout resets as in onFinish, but no end dialog is shown.
        mDataBinding.pausePressView.setmOnCountDownStateChangeListener(new PausePressView.OnCountDownStateChangeListener() {
            @Override
            public void onCountDownStart() {

            }

            @Override
            public void onCountDownFinish() {
                if (mTimer != null) {
                    mTimer.stop(true);
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.release();
                }
                mDataBinding.pausePressView.setVisibility(View.GONE);
                mDataBinding.startImage.setVisibility(View.VISIBLE);
                mDataBinding.startText.setText(getString(R.string.start_sleep));
                mDataBinding.tipsText.setVisibility(View.VISIBLE);
                mDataBinding.finishTimeText.setVisibility(View.GONE);
                mDataBinding.timeSetLayout.setVisibility(View.VISIBLE);
                mDataBinding.countDownLayout.setVisibility(View.GONE);
            }
        });
        mDataBinding.timeText.setSelected(true);
        mDataBinding.startImage.setOnClickListener(this);
        mDataBinding.selectMusicLayout.setOnClickListener(this);
        mDataBinding.playImage.setOnClickListener(this);
        mDataBinding.listImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivStart:
                // Each start resets both counters, so a new session begins from the current pick.
                mCountDownTime = mSleepTime;
                mDataBinding.progressView.setMaxNum(mSleepTime);
                mTotalTime = 0;
                // One tick per second over the whole of mSleepTime.
                mTimer = new CountDownHelper(mSleepTime, 1000);
                mTimer.listener = new CountDownListener() {
                    @Override
                    public void onTick(long ms) {
                        // Counts in fixed 1000 ms steps rather than from the ms argument, so the
                        // text and the bar move by exactly one second per tick.
                        mTotalTime = mTotalTime + 1000;
                        mCountDownTime -= 1000;
                        // Example: 3,723,000 ms left becomes 3,722,000 after the tick, giving h =
                        // 1, m = 122,000 / 60,000 = 2 and s = 2,000 / 1,000 = 2, shown as
                        // "1:02:02"; minutes and seconds are zero-padded to two digits, hours are
                        // not.
                        long h = mCountDownTime / 3600000;
                        long m = (mCountDownTime - h * 3600000) / (60 * 1000);
                        long s = (mCountDownTime - h * 3600000 - m * 60 * 1000) / 1000;
                        String time = h + ":";
                        if (m < 10) {
                            time += "0" + m;
                        } else {
                            time += m;
                        }
                        if (s < 10) {
                            time += ":0" + s;
                        } else {
                            time += ":" + s;
                        }
                        mDataBinding.countDownText.setText(time);
                        mDataBinding.progressView.setProgressNum(mTotalTime, 0);
                    }

                    @Override
                    public void onFinish() {
                        if (mAudioPlayer != null) {
                            mAudioPlayer.pause();
                        }
                        mDataBinding.pausePressView.setVisibility(View.GONE);
                        mDataBinding.startImage.setVisibility(View.VISIBLE);
                        mDataBinding.startText.setText(getString(R.string.start_sleep));
                        mDataBinding.tipsText.setVisibility(View.VISIBLE);
                        mDataBinding.finishTimeText.setVisibility(View.GONE);
                        mDataBinding.timeSetLayout.setVisibility(View.VISIBLE);
                        mDataBinding.countDownLayout.setVisibility(View.GONE);
                        showEndDialog();
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                mTimer.start();
                mDataBinding.timeSetLayout.setVisibility(View.GONE);
                mDataBinding.countDownLayout.setVisibility(View.VISIBLE);
                mDataBinding.tipsText.setVisibility(View.GONE);
                // The expected finish is the current clock plus mSleepTime, formatted with the
                // pattern held in the finish_sleep_time string.
                long nowTime = System.currentTimeMillis();
                nowTime = nowTime + mSleepTime;
                mDataBinding.finishTimeText.setVisibility(View.VISIBLE);
                mDataBinding.finishTimeText.setText(TimeFormatUtil.format(nowTime, getString(R.string.finish_sleep_time)));
                mDataBinding.startImage.setVisibility(View.GONE);
                mDataBinding.pausePressView.setVisibility(View.VISIBLE);
                mDataBinding.startText.setText(getString(R.string.finish_sleep));
                break;
            // The list icon and the select-music row open the same dialog.
            case R.id.ivList:
            case R.id.llSelMusic:
                mChooseMusicDialog.show();
                break;
            case R.id.ivPlay:
                // Toggles playback of the loaded track.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer and releases the player once the screen is destroyed.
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
        if (mTimer != null) {
            // Only a running timer is paused, so a finished or never-started timer is left alone.
            if (mTimer.isRunning()) {
                mTimer.pause();
            }
        }
        // Records whether music was playing, so onResume restarts only music that this method
        // paused.
        mMusicPausedOnLeave = mAudioPlayer.isPlaying();
        if (mMusicPausedOnLeave) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTimer != null) {
            // resume a timer that was paused in onPause
            if (mTimer.state == CountDownHelper.STATE_PAUSED) {
                mTimer.resume();
            }
        }
        if (mMusicPausedOnLeave) {
            mAudioPlayer.resume();
        }
    }

    /**
     * The dialog reports the planned length mSleepTime, formatted by
     * CollectionUtil.formatDuration, not the elapsed mTotalTime.
     */
    private void showEndDialog() {
        RestSuccessDialog dialog = new RestSuccessDialog(mContext);
        dialog.tipsTitle = getString(R.string.sleep_end_tips);
        dialog.restTime = getString(R.string.sleep_tip, CollectionUtil.formatDuration(mSleepTime));
        dialog.show();
    }
}
