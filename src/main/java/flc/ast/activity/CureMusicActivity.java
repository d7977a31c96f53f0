/*
 * Plays a list of CureBean tracks handed over through the intent, with a list of tracks and a
 * player bar showing the current icon, name and elapsed/total time. start packs the start
 * position, the title type and the Serializable list into extras, and initView reads them back.
 * initView then fills the adapter, attaches an AudioPlayer listener and immediately plays the
 * chosen track. oldPosition is the shared index of the highlighted, playing track. List taps, the
 * left/right arrows and the order button move it, update the selection flags and replay from it.
 * Playback is paused in onPause and released in onDestroy.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import helper.AudioPlayer;
import helper.AudioPlayerListener;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import util.TimeFormatUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.bean.CureBean;
import flc.ast.databinding.ActivityCureMusicBinding;


import java.io.Serializable;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class CureMusicActivity extends BaseAc<ActivityCureMusicBinding> {
    /**
     * Only 0 chooses the cure title; any other value chooses the relax title.
     */
    private int mType;
    private AudioPlayer mAudioPlayer;
    private List<CureBean> mCureBeans;
    /**
     * Start index from the "pos" extra. It is read only once, to seed oldPosition before the first
     * play.
     */
    private int mSelPosition;
    private AudioAdapter mAudioAdapter;
    /**
     * Index of the selected, playing track. Every getItem call uses it, so it must stay within 0
     * to size-1 of mCureBeans.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_cure_music;
    }

    @Override
    public void initView() {
        // Falls back to the first track (0) when the caller passed no "pos" extra.
        mSelPosition = getIntent().getIntExtra("pos", 0);
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 0) {
            mDataBinding.tvTitle.setText(R.string.cure_music_title);
        } else {
            mDataBinding.tvTitle.setText(R.string.relax_music_title);
        }
        // The list must be present, because setList and getItem use it just below. The cast is
        // unchecked, so the extra must really hold CureBean elements.
        mCureBeans = (List<CureBean>) getIntent().getExtras().getSerializable("data");

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvMusic.setAdapter(mAudioAdapter);

        mAudioAdapter.setList(mCureBeans);
        // The activity itself is the item listener, so row taps arrive in the overridden
        // onItemClickCallback.
        mAudioAdapter.setOnItemClickListener(this);

        mAudioPlayer = new AudioPlayer();
        // No looping and no auto-advance. After a track ends, only a list tap, an arrow or the
        // order button starts another track.
        mAudioPlayer.setLooping(false);
        mAudioPlayer.autoPlayNext = false;
        mAudioPlayer.listener = new AudioPlayerListener() {

            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting2);
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang2);
                }
            }

            @Override
            public void onTrackChange(int trackIndex) {
                // Marks the index reported by the player as selected and refreshes the whole list,
                // then shows that track's icon, name and zeroed time.
                mAudioAdapter.getItem(trackIndex).setSelected(true);
                mAudioAdapter.notifyDataSetChanged();
                mDataBinding.ivMusicIcon.setImageResource(mAudioAdapter.getItem(trackIndex).getIcon());
                mDataBinding.tvMusicName.setText(mAudioAdapter.getItem(trackIndex).getName());
                // The bean's duration string follows the zero elapsed time, so a track with
                // duration "03:25" shows "00:00/03:25".
                mDataBinding.tvPlayTime.setText(new StringBuilder("00:00/").append(mAudioAdapter.getItem(trackIndex).getDuration()).toString());
            }

            @Override
            public void onUpdatePlayTime(int positionMs, int totalMs) {
                mDataBinding.llPlayer.setVisibility(View.VISIBLE);
                // Elapsed time comes from positionMs formatted as "mm:ss", and the total from the
                // bean at oldPosition. For example, 65000 ms against "03:25" shows "01:05/03:25".
                mDataBinding.tvPlayTime.setText(TimeFormatUtil.format(positionMs, "mm:ss") + "/" + mAudioAdapter.getItem(oldPosition).getDuration());
            }
        };

        // oldPosition must be seeded before the getItem calls and the play call below, which all
        // index by it.
        oldPosition = mSelPosition;
        mDataBinding.llPlayer.setVisibility(View.VISIBLE);
        mAudioAdapter.getItem(oldPosition).setSelected(true);
        mAudioAdapter.notifyDataSetChanged();

        mDataBinding.ivMusicIcon.setImageResource(mAudioAdapter.getItem(oldPosition).getIcon());
        mDataBinding.tvMusicName.setText(mAudioAdapter.getItem(oldPosition).getName());
        mDataBinding.tvPlayTime.setText(new StringBuilder("00:00/").append(mAudioAdapter.getItem(oldPosition).getDuration()).toString());
        // The whole list is passed with the index, so the player picks the track from the same
        // list the adapter shows.
        mAudioPlayer.play(mCureBeans, oldPosition);

        // The arrow, play and order buttons all route to onClickCallback.
        mDataBinding.ivLeft.setOnClickListener(this);
        mDataBinding.ivRight.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivOrder.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mDataBinding.llPlayer.setVisibility(View.VISIBLE);
        // The previous row is cleared before oldPosition moves, so only one row stays highlighted.
        // notifyItemChanged redraws just the two affected rows.
        mAudioAdapter.getItem(oldPosition).setSelected(false);
        mAudioAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;

        mAudioAdapter.getItem(oldPosition).setSelected(true);
        mAudioAdapter.notifyItemChanged(oldPosition);

        mDataBinding.ivMusicIcon.setImageResource(mAudioAdapter.getItem(oldPosition).getIcon());
        mDataBinding.tvMusicName.setText(mAudioAdapter.getItem(oldPosition).getName());
        mDataBinding.tvPlayTime.setText(new StringBuilder("00:00/").append(mAudioAdapter.getItem(oldPosition).getDuration()).toString());
        mAudioPlayer.play(mCureBeans, oldPosition);
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat taps are dropped before any button is handled.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivLeft:
                // At index 0 there is no previous track, so only the first-song hint is shown.
                if (oldPosition > 0) {
                    mAudioAdapter.getItem(oldPosition).setSelected(false);
                    oldPosition--;
                    mAudioAdapter.getItem(oldPosition).setSelected(true);
                    mAudioAdapter.notifyDataSetChanged();
                    mDataBinding.ivMusicIcon.setImageResource(mAudioAdapter.getItem(oldPosition).getIcon());
                    mDataBinding.tvMusicName.setText(mAudioAdapter.getItem(oldPosition).getName());
                    mDataBinding.tvPlayTime.setText(new StringBuilder().append("00:00/").append(mAudioAdapter.getItem(oldPosition).getDuration()).toString());
                    mAudioPlayer.play(mCureBeans, oldPosition);
                } else {
                    ToastUtils.showShort(R.string.first_song_hint);
                }
                break;
            case R.id.ivRight:
                // The last index is size-1. For example, with 5 tracks and oldPosition 4, only the
                // last-song hint is shown.
                if (oldPosition == mCureBeans.size() - 1) {
                    ToastUtils.showShort(R.string.last_song_hint);
                } else {
                    mAudioAdapter.getItem(oldPosition).setSelected(false);
                    oldPosition++;
                    mAudioAdapter.getItem(oldPosition).setSelected(true);
                    mAudioAdapter.notifyDataSetChanged();
                    mDataBinding.ivMusicIcon.setImageResource(mAudioAdapter.getItem(oldPosition).getIcon());
                    mDataBinding.tvMusicName.setText(mAudioAdapter.getItem(oldPosition).getName());
                    mDataBinding.tvPlayTime.setText(new StringBuilder().append("00:00/").append(mAudioAdapter.getItem(oldPosition).getDuration()).toString());
                    mAudioPlayer.play(mCureBeans, oldPosition);
                }
                break;
            case R.id.ivPlay:
                // Toggles playback and sets the icon directly, without waiting for onPlayChange.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang2);
                } else {
                    mAudioPlayer.resume();
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting2);
                }
                // Play/pause returns here, so the arrow icons are refreshed only after Left, Right
                // or Order.
                return;
            case R.id.ivOrder:
                // Clears the current row's highlight, then jumps to index 0 and plays the first
                // track.
                mDataBinding.llPlayer.setVisibility(View.VISIBLE);
                mAudioAdapter.getItem(oldPosition).setSelected(false);
                mAudioAdapter.notifyItemChanged(oldPosition);
                oldPosition = 0;
                mAudioPlayer.play(mCureBeans, 0);
                break;
            default:
                return;
        }
        // Left, Right and Order reach this line, so the arrow icons match the new oldPosition.
        isFirstOrEnd();
    }

    /**
     * Greys an arrow when oldPosition sits at that end of the list (zuo2/you2), otherwise uses
     * zuo1/you1. With a single track, both arrows show the end state.
     */
    private void isFirstOrEnd() {
        if (oldPosition == 0) {
            mDataBinding.ivLeft.setImageResource(R.drawable.zuo2);
        } else {
            mDataBinding.ivLeft.setImageResource(R.drawable.zuo1);
        }
        if (oldPosition == mCureBeans.size() - 1) {
            mDataBinding.ivRight.setImageResource(R.drawable.you2);
        } else {
            mDataBinding.ivRight.setImageResource(R.drawable.you1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers teardown when initView never created the player.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

    public static void start(Context context, int pos, int type, List<CureBean> beans) {
        Intent intent = IntentUtil.getIntent(context, CureMusicActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("type", type);
        Bundle bundle = new Bundle();
        // The cast requires the runtime list to be Serializable (for example an ArrayList);
        // otherwise a ClassCastException is thrown here.
        bundle.putSerializable("data", (Serializable) beans);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
