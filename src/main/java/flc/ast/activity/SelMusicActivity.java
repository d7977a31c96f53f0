/*
 * Lists audio found on the device and sends the tapped track to a screen chosen by the type code
 * from the launching intent. getData loads media in the background through RxUtil and shows either
 * the list or a no-data text. The search box narrows the rows already shown and reloads everything
 * when cleared. Codes 1000, 1010, 1011, 1001 and 1101 open the crop, format, speed, remix or play
 * screens. Code 1110 returns the pick to the caller as a result.
 */
package flc.ast.activity;

import common.CollectionUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import util.FileExtensionUtil;
import util.FileSizeFormatter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelMusicAdapter;
import flc.ast.bean.MyMusicMixBean;
import flc.ast.databinding.ActivitySelMusicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class SelMusicActivity extends BaseAc<ActivitySelMusicBinding> {
    private SelMusicAdapter mMusicAdapter;
    private String mKeyText="";
    /**
     * Type code read from the intent; 0 when absent, which matches no case in gotoMusicEdit, so
     * taps then do nothing.
     */
    private int mType = 0;


    @Override
    public int onCreate() {
        return R.layout.activity_sel_music;
    }

    @Override
    public void initData() {
        // mType must already hold the intent value here, so initView has to run before initData;
        // type 1101 gets its own title and hides the search box.
        mDataBinding.titleText.setText(getString(mType == 1101 ? R.string.edit_kind_title6 : R.string.sel_music_title));
        mDataBinding.searchLayout.setVisibility(mType == 1101 ? View.GONE : View.VISIBLE);
        getData();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> allMusicList = new ArrayList<>();
                List<AudioBean> audioBeans = MediaLoader.loadAudio();
                if(audioBeans!=null && audioBeans.size()>0){
                    for(AudioBean audioBean:audioBeans){
                        // mKeyText stays empty, and every string contains the empty string, so
                        // each loaded track passes this filter.
                        if(audioBean.getName().contains(mKeyText)){
                            allMusicList.add(audioBean);
                        }
                    }
                }
                // An empty list is still emitted, so accept runs and can show the no-data text.
                emitter.onNext(allMusicList);
            }

            @Override
            public void accept(List<AudioBean> value) {
                if (value.size() > 0) {
                    mMusicAdapter.setList(value);
                    mDataBinding.musicList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                } else {
                    mDataBinding.musicList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        mType = getIntent().getIntExtra("type", 0);

        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.musicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mMusicAdapter = new SelMusicAdapter();
        mDataBinding.musicList.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);

        mDataBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // A non-empty key filters only the rows currently in the adapter. After typing a
                // and then ab, deleting back to a still searches the ab results. Tracks dropped
                // earlier return only when the box is cleared and getData reloads.
                if (!TextUtils.isEmpty(key)) {
                    List<AudioBean> musicList = filterName(key);
                    // With no match the list is left as it was rather than emptied, and the
                    // no-data text is not shown.
                    if (!CollectionUtil.isEmpty(musicList)) {
                        mMusicAdapter.setList(musicList);
                    }
                } else {
                    getData();
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        gotoMusicEdit(mMusicAdapter.getItem(position));
    }

    private void gotoMusicEdit(AudioBean bean) {
        switch (mType) {
            case 1000:
                MusicCropActivity.start(mContext, bean);
                break;
            case 1010:
                MusicFormatActivity.start(mContext, bean);
                break;
            case 1011:
                MusicSpeedActivity.start(mContext, bean);
                break;
            case 1001:
                // Remix accepts only files whose extension is mp3 in any letter case; any other
                // file gets a toast and no navigation.
                if (FileExtensionUtil.getFileExtension(bean.getPath()).toLowerCase().equals("mp3")) {
                    MusicRemixActivity.start(mContext, bean);
                } else {
                    ToastUtils.showShort(R.string.chose_mp3_tips);
                }
                break;
            case 1110:
                try {
                    // The label joins the duration as mm:ss and the formatted size with two
                    // spaces, and travels inside the result bean.
                    String s1 = getString(R.string.time_text) + TimeUtil.getMmss(bean.getDuration());
                    String s2 = getString(R.string.size_text) + FileSizeFormatter.format(bean.getSize());
                    String title = s1 + "  " + s2;
                    if (FileExtensionUtil.getFileExtension(bean.getPath()).toLowerCase().equals("mp3")) {
                        // toIntExact throws ArithmeticException for a duration beyond int range;
                        // the catch turns that into a toast instead of returning the track.
                        int duration = Math.toIntExact(bean.getDuration());
                        List<Object> dataList = new ArrayList<>();
                        dataList.add(new MyMusicMixBean(bean.getPath(),bean.getName(),title, duration));
                        Intent intent = new Intent();
                        // The single bean is wrapped in an ArrayList so it can travel as a
                        // serializable extra under MUSIC_BEAN; the caller receives it with
                        // RESULT_OK in onActivityResult.
                        intent.putExtra("MUSIC_BEAN", (ArrayList<?>)dataList);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils.showShort(R.string.chose_mp3_tips);
                    }
                } catch (ArithmeticException e) {
                    ToastUtils.showShort(R.string.music_big_please_sel_music);
                }

                break;
            case 1101:
                MusicPlayActivity.start(mContext, bean.getPath());
                break;
            default:
                break;
        }
    }

    private List<AudioBean> filterName(String key) {
        List<AudioBean> resultList = new ArrayList<>();
        // Searches only the adapter's current rows, not the media store, so the result can only
        // shrink the list being shown.
        List<AudioBean> musicList = mMusicAdapter.getData();
        for (AudioBean music : musicList) {
            // The adapter name and the key are both passed through toSearchKey.
            if (FileExtensionUtil.toSearchKey(music.getName()).contains(key != null ? FileExtensionUtil.toSearchKey(key) : null)) {
                resultList.add(music);
            }
        }
        return resultList;
    }

    public static void start(Context context, int type) {
        Intent intent = IntentUtil.getIntent(context, SelMusicActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Needed for type 1110, whose pick comes back through setResult; start gives no request code,
     * so a caller that used start receives no result.
     */
    public static void startForResult(Activity context, int type, int requestCode) {
        Intent intent = IntentUtil.getIntent(context, SelMusicActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent,requestCode);
    }
}
