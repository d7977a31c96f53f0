/*
 * Shows a sleep page with a horizontal tab strip above one shared list, and refills that list when
 * a tab is picked. Tab 0 shows white-noise items through WhiteAdapter, and tabs 1 and 2 both use
 * one CureAdapter, filled from the cure or the relax arrays. Each item is built from string
 * arrays, drawables and a raw audio id, and its duration comes from briefly preparing a
 * MediaPlayer on that raw file. The fragment registers itself as the click listener, so taps on
 * tabs, items and the three text entries reach the callbacks below. initView must run before any
 * getXxxData method, since the adapters are created there.
 */
package flc.ast.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import util.TimeFormatUtil;

import flc.ast.activity.BreathActivity;
import flc.ast.activity.CureMusicActivity;
import flc.ast.activity.RestActivity;
import flc.ast.activity.SleepActivity;
import flc.ast.activity.WhiteMusicActivity;
import flc.ast.adapter.CureAdapter;
import flc.ast.adapter.SleepTabAdapter;
import flc.ast.adapter.WhiteAdapter;
import flc.ast.bean.CureBean;
import flc.ast.bean.WhiteBean;
import flc.ast.databinding.FragmentSleepBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.basic.utils.StatusBarUtils;

public class SleepFragment extends BaseNoModelFragment<FragmentSleepBinding> {

    /**
     * Shared by the cure and relax tabs; its data is replaced on each switch, so a click handler
     * must check the selected tab to know which set it holds.
     */
    private CureAdapter mCureAdapter;
    private WhiteAdapter mWhiteAdapter;
    /**
     * Its selectedPosition field is both the highlighted tab and the key that onItemClickCallback
     * uses to tell cure items from relax items.
     */
    private SleepTabAdapter mSleepTabAdapter;

    /**
     * Builds eight cure items from cure_title_arr, which therefore needs at least eight entries or
     * an ArrayIndexOutOfBoundsException is thrown. Each item prepares its raw file synchronously
     * on the calling thread to read its length, so every tab switch pays that cost again.
     */
    private void getCureData() {
        List<CureBean> list = new ArrayList<>();
        String[] titleArr = getResources().getStringArray(R.array.cure_title_arr);
        list.add(new CureBean(R.drawable.aa1, titleArr[0], new Integer[]{R.drawable.aazhumian, R.drawable.aahaishan,}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music1), "mm:ss"), R.raw.music1));
        list.add(new CureBean(R.drawable.aa2, titleArr[1], new Integer[]{R.drawable.aazhumian}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music2), "mm:ss"), R.raw.music2));
        list.add(new CureBean(R.drawable.aa3, titleArr[2], new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music3), "mm:ss"), R.raw.music3));
        list.add(new CureBean(R.drawable.aa4, titleArr[3], new Integer[]{R.drawable.aahaishan}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music4), "mm:ss"), R.raw.music4));
        list.add(new CureBean(R.drawable.aa5, titleArr[4], new Integer[]{R.drawable.aazhiyu, R.drawable.aaqinying}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music5), "mm:ss"), R.raw.music5));
        list.add(new CureBean(R.drawable.aa6, titleArr[5], new Integer[]{R.drawable.aazhumian}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music6), "mm:ss"), R.raw.music6));
        list.add(new CureBean(R.drawable.aa7, titleArr[6], new Integer[]{R.drawable.aashuhuan}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music7), "mm:ss"), R.raw.music7));
        list.add(new CureBean(R.drawable.aa8, titleArr[7], new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music8), "mm:ss"), R.raw.music8));
        // Reattaches mCureAdapter because the list may still hold mWhiteAdapter; the layout
        // manager set in initView is kept.
        mDataBinding.listView.setAdapter(mCureAdapter);
        mCureAdapter.setList(list);
    }

    /**
     * Same shape as getCureData but reads relax_title_arr and music9 to music16, with the same tag
     * drawables per row; it also needs at least eight titles.
     */
    private void getRelaxData() {
        List<CureBean> list = new ArrayList<>();
        String[] titleArr = getResources().getStringArray(R.array.relax_title_arr);
        list.add(new CureBean(R.drawable.bb1, titleArr[0], new Integer[]{R.drawable.aazhumian, R.drawable.aahaishan,}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music9), "mm:ss"), R.raw.music9));
        list.add(new CureBean(R.drawable.bb2, titleArr[1], new Integer[]{R.drawable.aazhumian}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music10), "mm:ss"), R.raw.music10));
        list.add(new CureBean(R.drawable.bb3, titleArr[2], new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music11), "mm:ss"), R.raw.music11));
        list.add(new CureBean(R.drawable.bb4, titleArr[3], new Integer[]{R.drawable.aahaishan}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music12), "mm:ss"), R.raw.music12));
        list.add(new CureBean(R.drawable.bb5, titleArr[4], new Integer[]{R.drawable.aazhiyu, R.drawable.aaqinying}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music13), "mm:ss"), R.raw.music13));
        list.add(new CureBean(R.drawable.bb6, titleArr[5], new Integer[]{R.drawable.aazhumian}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music14), "mm:ss"), R.raw.music14));
        list.add(new CureBean(R.drawable.bb7, titleArr[6], new Integer[]{R.drawable.aashuhuan}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music15), "mm:ss"), R.raw.music15));
        list.add(new CureBean(R.drawable.bb8, titleArr[7], new Integer[]{R.drawable.aashimian, R.drawable.aashuhuan}, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music16), "mm:ss"), R.raw.music16));
        mDataBinding.listView.setAdapter(mCureAdapter);
        mCureAdapter.setList(list);
    }

    /**
     * Builds nine white-noise items, so white_title_arr needs at least nine entries; the raw id
     * doubles as the source for the duration text.
     */
    private void getWhiteData() {
        List<WhiteBean> list = new ArrayList<>();
        String[] titleArr = getResources().getStringArray(R.array.white_title_arr);
        list.add(new WhiteBean(titleArr[0], R.drawable.axiayu, R.drawable.aicon_xy, R.raw.rain,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.rain), "mm:ss")));
        list.add(new WhiteBean(titleArr[1], R.drawable.aguafeng, R.drawable.aicon_gf, R.raw.wind,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.wind), "mm:ss")));
        list.add(new WhiteBean(titleArr[2], R.drawable.agaogenxie, R.drawable.aicon_ggx, R.raw.walk,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.walk), "mm:ss")));
        list.add(new WhiteBean(titleArr[3], R.drawable.axiaoniao, R.drawable.aicon_xn, R.raw.bird,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.bird), "mm:ss")));
        list.add(new WhiteBean(titleArr[4], R.drawable.axiaomao, R.drawable.aicon_xm, R.raw.cat,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.cat), "mm:ss")));
        list.add(new WhiteBean(titleArr[5], R.drawable.ahailang, R.drawable.aicon_hl, R.raw.sea,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.sea), "mm:ss")));
        list.add(new WhiteBean(titleArr[6], R.drawable.azhongsheng, R.drawable.aicon_zs, R.raw.ben,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.ben), "mm:ss")));
        list.add(new WhiteBean(titleArr[7], R.drawable.aqiche, R.drawable.aicon_qc, R.raw.car,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.car), "mm:ss")));
        list.add(new WhiteBean(titleArr[8], R.drawable.aqipao, R.drawable.aicon_qp, R.raw.bubble,
            TimeFormatUtil.format(getRawFileVoiceTime(R.raw.bubble), "mm:ss")));
        // Unlike the cure and relax loaders, this replaces the list's layout manager with a fresh
        // LinearLayoutManager on every call.
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.listView.setAdapter(mWhiteAdapter);
        mWhiteAdapter.setList(list);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    // Returns the duration of a raw audio resource in milliseconds, or 0 if it cannot be read.
    public long getRawFileVoiceTime(int rawId) {
        // A new player per call, released at the end, so no player state carries over between
        // items.
        MediaPlayer mediaPlayer = new MediaPlayer();
        long duration;
        try {
            // An android.resource URI built from the package name and numeric id lets MediaPlayer
            // open a raw resource by id.
            Uri uri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + rawId);
            mediaPlayer.setDataSource(mContext, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare is synchronous, so getDuration can be read right after it; the int
            // milliseconds are widened to long.
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            // Any failure while setting the source or preparing is logged and gives a duration of
            // 0, which is then formatted like any other length.
            LogUtil.i("TAG", e.getMessage());
            duration = 0L;
        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        // release frees the native player; without it each item shown would leak one.
        mediaPlayer.release();
        return duration;
    }

    @Override
    public void initData() {
        // Fills the list with the white-noise set, matching the first tab's content.
        getWhiteData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.containerLayout);
        // Top padding equal to the status bar height keeps the page content below the status bar.
        mDataBinding.bgFrame.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mSleepTabAdapter = new SleepTabAdapter();
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mDataBinding.tabList.setAdapter(mSleepTabAdapter);
        mSleepTabAdapter.setOnItemClickListener(this);
        // Tab labels come from sleep_title_arr; only positions 0, 1 and 2 load data in
        // onItemClickCallback, so any further labels would do nothing when tapped.
        mSleepTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.sleep_title_arr)));
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mWhiteAdapter = new WhiteAdapter();
        // The white adapter is attached empty here and filled by initData.
        mDataBinding.listView.setAdapter(mWhiteAdapter);
        mWhiteAdapter.setOnItemClickListener(this);
        mCureAdapter = new CureAdapter();
        // CureAdapter is created now but attached only when a cure or relax tab is chosen.
        mCureAdapter.setOnItemClickListener(this);
        // These three views route to onClickCallback, which picks the activity by view id.
        mDataBinding.sleepText.setOnClickListener(this);
        mDataBinding.restText.setOnClickListener(this);
        mDataBinding.breathText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Taps arriving too soon after the previous one are dropped, so a double tap opens one
        // screen.
        if (FastClickUtil.isFastClick()) return;
        // An id not listed below falls through and does nothing.
        switch (view.getId()) {
            case R.id.tvBreath:
                startActivity(BreathActivity.class);
                break;
            case R.id.tvRest:
                startActivity(RestActivity.class);
                break;
            case R.id.tvSleep:
                startActivity(SleepActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        // Layout resource that the base class inflates for this fragment.
        return R.layout.fragment_sleep;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SleepTabAdapter) {
            // The new position is stored before notifyDataSetChanged, so the full redraw shows the
            // new highlight.
            mSleepTabAdapter.selectedPosition = position;
            mSleepTabAdapter.notifyDataSetChanged();
            // For example, tapping the second tab (position 1) runs getCureData and swaps in the
            // cure list.
            switch (position) {
                case 0:
                    getWhiteData();
                    break;
                case 1:
                    getCureData();
                    break;
                case 2:
                    getRelaxData();
                    break;
            }
        } else if (adapter instanceof WhiteAdapter) {
            // The whole white-noise list is passed and the tapped position is not, so the player
            // always gets every item.
            WhiteMusicActivity.start(mContext, mWhiteAdapter.getData());
        } else if (adapter instanceof CureAdapter) {
            // Cure and relax share one adapter, so the selected tab decides the mode passed on: 0
            // for cure (tab 1) and 1 for relax (tab 2), with position indexing into the passed
            // list; any other tab value opens nothing.
            if (mSleepTabAdapter.selectedPosition == 1) {
                CureMusicActivity.start(mContext, position, 0, mCureAdapter.getData());
            } else if (mSleepTabAdapter.selectedPosition == 2) {
                CureMusicActivity.start(mContext, position, 1, mCureAdapter.getData());
            }
        }
    }
}
