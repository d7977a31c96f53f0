/*
 * Plays one audio file whose path arrives as the "path" intent extra, with a spinning cover, a
 * seek bar and a share button. initView reads the path and wires the buttons, then initData shows
 * the file's name and size, starts the animation and creates the player, which begins playing
 * immediately. Player callbacks drive the play icon, the animation and the seek bar, and user
 * drags on the seek bar seek the player.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import csxm.xmyyzs.shhfk.R;

import util.FileExtensionUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMusicPlayBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class MusicPlayActivity extends BaseAc<ActivityMusicPlayBinding> {

    private String mMusicPath = "";
    private IAudioPlayer mAudioPlayer;
    private ObjectAnimator rotateAnimator;

    /**
     * Creates the only player instance and starts it on mMusicPath; until this runs, mAudioPlayer
     * stays null.
     */
    private void setPlayer() {
        mDataBinding.sbMusicPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips progress set by onUpdatePlayTime, which would otherwise seek the player to
                // where it already is.
                if (!fromUser) {
                    return;
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvMusicPlayCurrentTime.setText(TimeUtil.getMmss(progress));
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
                    // Safe to call because initData runs startAnim before setPlayer.
                    rotateAnimator.start();
                } else {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bofang1);
                    rotateAnimator.cancel();
                    // When playback stops or pauses, the bar jumps back to the start, even though
                    // resume continues from where it left off.
                    mDataBinding.sbMusicPlay.setProgress(0);
                }
            }

            @Override
            public void onUpdatePlayTime(int currTime, int totalTime) {
                // The maximum is reset only when the total changes, keeping the bar's range equal
                // to the track length.
                if (mDataBinding.sbMusicPlay.getMax() != totalTime) {
                    mDataBinding.sbMusicPlay.setMax(totalTime);
                    mDataBinding.tvMusicPlayTotalTime.setText(TimeUtil.getMmss(totalTime));
                }
                mDataBinding.sbMusicPlay.setProgress(currTime);
                mDataBinding.tvMusicPlayCurrentTime.setText(TimeUtil.getMmss(currTime));
            }
        });
        mAudioPlayer.play(mMusicPath);
    }

    /**
     * Stores the path under "path", the key initView reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, MusicPlayActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Builds the animator once, turning the cover one full turn every 3000 ms at constant speed,
     * forever; later calls restart the same animator.
     */
    private void startAnim() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicPlayCover, "rotation", 0.0f, 360.0f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(3000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    @Override
    public void initData() {
        // A missing or empty path leaves the screen blank and never creates a player.
        if (TextUtils.isEmpty(mMusicPath)) return;
        mDataBinding.tvMusicPlayName.setText(FileExtensionUtil.getFileName(mMusicPath));
        mDataBinding.tvMusicPlaySize.setText(FileExtensionUtil.getFileSize(mMusicPath));
        startAnim();
        setPlayer();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mMusicPath = getIntent().getStringExtra("path");
        mDataBinding.ivMusicPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing triggers onDestroy, which stops the player.
                finish();
            }
        });
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicPlayShare.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMusicPlay:
                // Without a path no player was made, so there is nothing to play.
                if (mAudioPlayer == null) break;
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivMusicPlayShare:
                // Shares whatever path arrived, even when it was empty and nothing played.
                IntentUtil.shareAudio(mContext, mMusicPath);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_play;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        // Pausing here keeps audio from playing after the screen is hidden; the user must press
        // play to resume.
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
