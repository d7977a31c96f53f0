/*
 * Mixes up to three white-noise tracks at once. start() packs a WhiteBean list into the Intent,
 * and initView shows it as a three-column grid. Tapping a grid item toggles its selection and adds
 * it to or removes it from mPlayList, which the horizontal PlayAdapter strip mirrors. Three
 * AudioPlayerImpl slots hold the mix, with slot n playing mPlayList item n, and isPlay records
 * whether the mix is on so that adding or removing items keeps the players in step. The play
 * button stops every slot or starts one slot per list item.
 */
package flc.ast.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import util.FileUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.PlayAdapter;
import flc.ast.adapter.WhiteAdapter1;
import flc.ast.bean.WhiteBean;
import flc.ast.databinding.ActivityWhiteMusicBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class WhiteMusicActivity extends BaseAc<ActivityWhiteMusicBinding> {

    /**
     * Slot players: mAudioPlayer1 plays mPlayList item 0, and so on; removals swap the references
     * so this mapping holds.
     */
    private AudioPlayerImpl mAudioPlayer1, mAudioPlayer2, mAudioPlayer3;
    private List<WhiteBean> mPlayList;
    private PlayAdapter mPlayAdapter;
    private WhiteAdapter1 whiteAdapter;
    /**
     * Set when the play button starts the mix; cleared when it stops or the list empties.
     */
    private boolean isPlay = false;

    /**
     * Calls play on the slot for every list item, including slots already playing; it runs after
     * an item is added so the new slot joins in.
     */
    private void playWhite() {
        // Sizes 0 and above 3 play nothing; the item click keeps the list at three or fewer.
        if (mPlayList.size() == 1) {
            Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(0).getMusic());
            mAudioPlayer1.play(FileUtil.getFile(uri).getPath());
        } else if (mPlayList.size() == 2) {
            Uri uri1 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(0).getMusic());
            Uri uri2 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(1).getMusic());
            mAudioPlayer1.play(FileUtil.getFile(uri1).getPath());
            mAudioPlayer2.play(FileUtil.getFile(uri2).getPath());
        } else if (mPlayList.size() == 3) {
            Uri uri1 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(0).getMusic());
            Uri uri2 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(1).getMusic());
            Uri uri3 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(2).getMusic());
            mAudioPlayer1.play(FileUtil.getFile(uri1).getPath());
            mAudioPlayer2.play(FileUtil.getFile(uri2).getPath());
            mAudioPlayer3.play(FileUtil.getFile(uri3).getPath());
        }
    }

    /**
     * Called from initData, where the list is still empty so the strip starts hidden, and after
     * each item click.
     */
    private void showOrGonePlay() {
        if (mPlayList.size() != 0) {
            mDataBinding.playLayout.setVisibility(View.VISIBLE);
            mPlayAdapter.setList(mPlayList);
        } else {
            // Once the last item is gone, every slot is stopped and the play icon reset.
            isPlay = false;
            mDataBinding.playLayout.setVisibility(View.GONE);
            mAudioPlayer1.stop();
            mAudioPlayer2.stop();
            mAudioPlayer3.stop();
            mDataBinding.playImage.setImageResource(R.drawable.bofang1);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_white_music;
    }

    @Override
    public void initView() {


        getStartEvent1(mDataBinding.containerLayout);

        mAudioPlayer1 = new AudioPlayerImpl();
        mAudioPlayer2 = new AudioPlayerImpl();
        mAudioPlayer3 = new AudioPlayerImpl();
        mDataBinding.backImage.setOnClickListener(this);
        mPlayList = new ArrayList<>();
        // The extras must hold a list under "data", as start() puts it; the cast is unchecked.
        List<WhiteBean> whiteBeans = (List<WhiteBean>) getIntent().getExtras().getSerializable("data");

        mDataBinding.whiteListView.setLayoutManager(new GridLayoutManager(mContext, 3));
        whiteAdapter = new WhiteAdapter1();
        whiteAdapter.setList(whiteBeans);
        mDataBinding.whiteListView.setAdapter(whiteAdapter);
        // Grid clicks arrive in onItemClickCallback.
        whiteAdapter.setOnItemClickListener(this);

        mDataBinding.playListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPlayAdapter = new PlayAdapter();
        mDataBinding.playListView.setAdapter(mPlayAdapter);
        mDataBinding.playImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showOrGonePlay();
    }

    @Override
    public void onClick(View view) {
        // Clicks that come closer together than FastClickUtil allows are dropped.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.ivPlay:
                    // If any slot is playing, the mix counts as playing, so one press stops all
                    // three.
                    if (mAudioPlayer1.isPlaying() || mAudioPlayer2.isPlaying() || mAudioPlayer3.isPlaying()) {
                        mAudioPlayer1.stop();
                        mAudioPlayer2.stop();
                        mAudioPlayer3.stop();
                        isPlay = false;
                        mDataBinding.playImage.setImageResource(R.drawable.bofang1);
                    } else {
                        // Same slot mapping as playWhite.
                        if (mPlayList.size() == 1) {
                            Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(0).getMusic());
                            mAudioPlayer1.play(FileUtil.getFile(uri).getPath());
                        } else if (mPlayList.size() == 2) {
                            Uri uri1 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(0).getMusic());
                            Uri uri2 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(1).getMusic());
                            mAudioPlayer1.play(FileUtil.getFile(uri1).getPath());
                            mAudioPlayer2.play(FileUtil.getFile(uri2).getPath());
                        } else if (mPlayList.size() == 3) {
                            Uri uri1 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(0).getMusic());
                            Uri uri2 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(1).getMusic());
                            Uri uri3 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + mPlayList.get(2).getMusic());
                            mAudioPlayer1.play(FileUtil.getFile(uri1).getPath());
                            mAudioPlayer2.play(FileUtil.getFile(uri2).getPath());
                            mAudioPlayer3.play(FileUtil.getFile(uri3).getPath());
                        }
                        isPlay = true;
                        mDataBinding.playImage.setImageResource(R.drawable.zanting1);
                    }
                    break;
                default:
                    super.onClick(view);
                    break;
            }
        }
    }

    /**
     * The list must itself be Serializable, such as an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, List<WhiteBean> whiteBeanList) {
        Intent intent = IntentUtil.getIntent(context, WhiteMusicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) whiteBeanList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every slot when the screen leaves the foreground.
        if (null != mAudioPlayer1) mAudioPlayer1.stop();
        if (null != mAudioPlayer2) mAudioPlayer2.stop();
        if (null != mAudioPlayer3) mAudioPlayer3.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mAudioPlayer1) mAudioPlayer1.stop();
        if (null != mAudioPlayer2) mAudioPlayer2.stop();
        if (null != mAudioPlayer3) mAudioPlayer3.stop();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof WhiteAdapter1) {
            // A selected item is already in mPlayList, so tapping it again removes it.
            if (whiteAdapter.getItem(position).isSelected()) {
                whiteAdapter.getItem(position).setSelected(false);
                whiteAdapter.notifyItemChanged(position);
                if (isPlay) {
                    int index = mPlayList.indexOf(whiteAdapter.getItem(position));
                    // The players after the stopped one move down a slot with their items, so
                    // slot n keeps playing item n after the removal.
                    AudioPlayerImpl stopped = mAudioPlayer3;
                    // Example: with [A, B, C] playing on slots 1 to 3, deselecting B stops slot 2,
                    // moves C's player into slot 2 and parks the stopped player in slot 3; after
                    // the removal the list is [A, C] on slots 1 and 2.
                    if (index == 0) {
                        mAudioPlayer1.stop();
                        stopped = mAudioPlayer1;
                        mAudioPlayer1 = mAudioPlayer2;
                        mAudioPlayer2 = mAudioPlayer3;
                    } else if (index == 1) {
                        mAudioPlayer2.stop();
                        stopped = mAudioPlayer2;
                        mAudioPlayer2 = mAudioPlayer3;
                    } else if (index == 2) {
                        mAudioPlayer3.stop();
                    }
                    // For index 2, stopped is already mAudioPlayer3, so this changes nothing; in
                    // the other cases it puts the stopped player into the last slot, keeping three
                    // distinct players.
                    mAudioPlayer3 = stopped;
                }
                // Removed only after indexOf has found its slot.
                mPlayList.remove(whiteAdapter.getItem(position));
                mPlayAdapter.notifyDataSetChanged();
            } else {
                // The cap of three matches the three players.
                if (mPlayList.size() >= 3) {
                    ToastUtils.showShort(R.string.max_three_hint);
                } else {
                    whiteAdapter.getItem(position).setSelected(true);
                    whiteAdapter.notifyItemChanged(position);
                    mPlayList.add(whiteAdapter.getItem(position));
                    mPlayAdapter.notifyDataSetChanged();
                    // While the mix is playing, playWhite restarts the slots so the new item plays
                    // on the next slot.
                    if (isPlay) {
                        playWhite();
                    }
                }
            }

            // Hides the strip and stops everything if the list has just become empty.
            showOrGonePlay();
        }
    }
}
