/*
 * Bottom dialog offering two lists of bundled audio tracks, one titled from cure_title_arr and one
 * from relax_title_arr, each filled with eight CureBean items whose durations are read from raw
 * resources. Tapping a row in either list moves a single selection highlight, which may cross
 * between the lists, closes the dialog and hands the tapped item to the registered
 * MusicSelectListener. The shared fields isCure and oldPosition record which list and row hold the
 * current highlight, so both click handlers read and update them.
 */
package flc.ast.dialog;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import util.TimeFormatUtil;

import flc.ast.adapter.AudioAdapter;
import flc.ast.bean.CureBean;
import flc.ast.databinding.DialogMusicBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.LogUtil;

public class ChooseMusicDialog extends BaseSmartDialog<DialogMusicBinding> {

    /**
     * Adapter for cureList; mMusicAdapter1 below backs relaxList.
     */
    private AudioAdapter mMusicAdapter;
    private AudioAdapter mMusicAdapter1;
    /**
     * True when the highlighted row is in the cure list; it starts true with oldPosition 0, so the
     * first tap clears the flag on cure item 0 even though nothing was highlighted yet.
     */
    private boolean isCure = true;
    /**
     * Row index of the current highlight within whichever list isCure names; it means nothing
     * without that flag.
     */
    private int oldPosition = 0;
    private MusicSelectListener listener; // 通过接口传递选中的音乐

    public interface MusicSelectListener {
        void onMusicSelected(CureBean cureBean);
    }

    public ChooseMusicDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Gets the track length in milliseconds by preparing a MediaPlayer on an android.resource URI
     * built from the package name and resource id; prepare blocks the caller, and initView
     * triggers this sixteen times. On any exception the message is logged and 0 is returned.
     */
    public long getRawFileVoiceTime(int rawFileId) {      // 传入的是 R.raw 资源 ID
        MediaPlayer mediaPlayer = new MediaPlayer();
        long duration = 0;
        try {
            // 解析 R.raw 资源的 URI
            Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + rawFileId);
            mediaPlayer.setDataSource(getContext(), uri);  // 使用 context 和 Uri 设置数据源
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare(); // 不需要调用 start() 来获取时长
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            LogUtil.i("TAG", e.getMessage());
        }
        // The cleanup sits outside the try, so it runs after both the success and the failure
        // path.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        return duration;
    }

    /**
     * Builds the cure list: entry i gets cover aa(i+1), title titleArr[i], a fixed icon array, a
     * formatted duration and raw track music(i+1). The last entry reads titleArr[7], so the array
     * must hold at least eight strings.
     */
    private void getMusicData1() {
        Integer[] icons1 = {R.drawable.aazhumian, R.drawable.aahaishan};
        Integer[] icons2 = {R.drawable.aazhumian}, icons3 = {R.drawable.aashimian, R.drawable.aashuhuan}, icons4 = {R.drawable.aahaishan}, icons5 = {R.drawable.aazhiyu, R.drawable.aaqinying}, icons6 = {R.drawable.aazhumian}, icons7 = {R.drawable.aashuhuan}, icons8 = {R.drawable.aashimian, R.drawable.aashuhuan};
        List<CureBean> musicList = new ArrayList<>();
        String[] titleArr = getContext().getResources().getStringArray(R.array.cure_title_arr);
        musicList.add(new CureBean(R.drawable.aa1, titleArr[0], icons1, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music1), "mm:ss"), R.raw.music1));
        musicList.add(new CureBean(R.drawable.aa2, titleArr[1], icons2, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music2), "mm:ss"), R.raw.music2));
        musicList.add(new CureBean(R.drawable.aa3, titleArr[2], icons3, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music3), "mm:ss"), R.raw.music3));
        musicList.add(new CureBean(R.drawable.aa4, titleArr[3], icons4, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music4), "mm:ss"), R.raw.music4));
        musicList.add(new CureBean(R.drawable.aa5, titleArr[4], icons5, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music5), "mm:ss"), R.raw.music5));
        musicList.add(new CureBean(R.drawable.aa6, titleArr[5], icons6, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music6), "mm:ss"), R.raw.music6));
        musicList.add(new CureBean(R.drawable.aa7, titleArr[6], icons7, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music7), "mm:ss"), R.raw.music7));
        musicList.add(new CureBean(R.drawable.aa8, titleArr[7], icons8, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music8), "mm:ss"), R.raw.music8));
        mMusicAdapter.setList(musicList);
    }

    /**
     * Same shape as getMusicData1, but with relax_title_arr, the bb covers and tracks music9 to
     * music16, feeding the relax adapter.
     */
    private void getMusicData2() {
        Integer[] icons1 = {R.drawable.aazhumian, R.drawable.aahaishan};
        Integer[] icons2 = {R.drawable.aazhumian}, icons3 = {R.drawable.aashimian, R.drawable.aashuhuan}, icons4 = {R.drawable.aahaishan}, icons5 = {R.drawable.aazhiyu, R.drawable.aaqinying}, icons6 = {R.drawable.aazhumian}, icons7 = {R.drawable.aashuhuan}, icons8 = {R.drawable.aashimian, R.drawable.aashuhuan};
        List<CureBean> musicList = new ArrayList<>();
        String[] titleArr = getContext().getResources().getStringArray(R.array.relax_title_arr);
        musicList.add(new CureBean(R.drawable.bb1, titleArr[0], icons1, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music9), "mm:ss"), R.raw.music9));
        musicList.add(new CureBean(R.drawable.bb2, titleArr[1], icons2, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music10), "mm:ss"), R.raw.music10));
        musicList.add(new CureBean(R.drawable.bb3, titleArr[2], icons3, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music11), "mm:ss"), R.raw.music11));
        musicList.add(new CureBean(R.drawable.bb4, titleArr[3], icons4, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music12), "mm:ss"), R.raw.music12));
        musicList.add(new CureBean(R.drawable.bb5, titleArr[4], icons5, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music13), "mm:ss"), R.raw.music13));
        musicList.add(new CureBean(R.drawable.bb6, titleArr[5], icons6, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music14), "mm:ss"), R.raw.music14));
        musicList.add(new CureBean(R.drawable.bb7, titleArr[6], icons7, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music15), "mm:ss"), R.raw.music15));
        musicList.add(new CureBean(R.drawable.bb8, titleArr[7], icons8, TimeFormatUtil.format(getRawFileVoiceTime(R.raw.music16), "mm:ss"), R.raw.music16));
        mMusicAdapter1.setList(musicList);
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.cureList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Each adapter must exist before its data method runs, since getMusicData1 and
        // getMusicData2 call setList on the field directly.
        mMusicAdapter = new AudioAdapter();
        mDataBinding.cureList.setAdapter(mMusicAdapter);
        getMusicData1();
        mMusicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // If the highlight is already in this list, clear the old row, mark the new one
                // and refresh once; otherwise the old row lives in the relax list, so it is
                // cleared there and both adapters are refreshed.
                if (isCure) {
                    mMusicAdapter.getItem(oldPosition).setSelected(false);
                    mMusicAdapter.getItem(position).setSelected(true);
                    oldPosition = position;
                    mMusicAdapter.notifyDataSetChanged();
                } else {
                    mMusicAdapter1.getItem(oldPosition).setSelected(false);
                    mMusicAdapter.getItem(position).setSelected(true);
                    oldPosition = position;
                    mMusicAdapter.notifyDataSetChanged();
                    mMusicAdapter1.notifyDataSetChanged();
                }
                // Records the new owner before dismissing, so the next tap in either list clears
                // the correct row.
                isCure = true;
                dismiss();
                // 通过接口将选中的音乐传递出去
                if (listener != null) {
                    listener.onMusicSelected(mMusicAdapter.getItem(position));
                }
            }
        });

        mDataBinding.relaxList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mMusicAdapter1 = new AudioAdapter();
        mDataBinding.relaxList.setAdapter(mMusicAdapter1);
        getMusicData2();
        mMusicAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Mirror of the cure handler; the relax adapter is refreshed once after the
                // branch, and in the cross-list case the cure adapter is refreshed as well so its
                // old highlight disappears.
                if (!isCure) {
                    mMusicAdapter1.getItem(oldPosition).setSelected(false);
                    mMusicAdapter1.getItem(position).setSelected(true);
                    oldPosition = position;
                } else {
                    mMusicAdapter.getItem(oldPosition).setSelected(false);
                    mMusicAdapter1.getItem(position).setSelected(true);
                    oldPosition = position;
                    mMusicAdapter.notifyDataSetChanged();
                }
                mMusicAdapter1.notifyDataSetChanged();
                isCure = false;
                dismiss();
                // The listener receives the adapter's own CureBean, with selected already set to
                // true.
                if (listener != null) {
                    listener.onMusicSelected(mMusicAdapter1.getItem(position));
                }
            }
        });
    }

    // 用于设置外部监听器
    public void setListener(MusicSelectListener listener) {
        // Only one listener is kept; a later call replaces the earlier one, and passing null stops
        // delivery.
        this.listener = listener;
    }
}
