/*
 * Joins several audio files into one mp3. The starting row comes from the AudioBean passed to
 * start, and more rows arrive from SelMusicActivity. Each row's trim range is read from its bound
 * track view, and EpEditor concatenates the clips. On success the output is copied to a temp file
 * kept in mSavePath and a rename dialog opens. saveMusic then copies that file into the music
 * folder and public audio storage before leaving the screen. Every row shares one audio player,
 * and mPlayPosition together with the adapter's isPlaying and started flags tracks which row is
 * previewing.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import util.FileSizeFormatter;
import util.FileExtensionUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicRemixAdapter;
import flc.ast.bean.MyMusicMixBean;
import flc.ast.databinding.ActivityMusicRemixBinding;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class MusicRemixActivity extends BaseAc<ActivityMusicRemixBinding> {

    private MusicRemixAdapter mRemixAdapter;
    /**
     * Backing list for the rows. Every change is followed by setList, and remixMusic reads it by
     * the same index as the row views, so row order is clip order.
     */
    private List<MyMusicMixBean> mShowList = new ArrayList<>();
    private AudioBean mAudioBean;
    /**
     * -1 until the first preview tap, then the index of the row last chosen. It lets a repeat tap
     * toggle instead of restarting.
     */
    private int mPlayPosition = -1;
    private IAudioPlayer mAudioPlayer;
    /**
     * Temp copy of the joined file, set in the concat success callback and read by saveMusic.
     */
    private String mSavePath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_music_remix;
    }

    @Override
    public void initView() {
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also finishes any SelMusicActivity still on the stack before leaving this
                // screen.
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SelMusicActivity.class);
                onBackPressed();
            }
        });
        mDataBinding.startText.setOnClickListener(this);
        mDataBinding.addLayout.setOnClickListener(this);

        //播放器
        mAudioPlayer = new AudioPlayerImpl();

        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A changed row (a preview tap) rebinds its own view, so its trimmed range stays for the join.
        ((SimpleItemAnimator) mDataBinding.listView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets the same player instance, so onPause and onDestroy here act on whatever
        // row is previewing.
        mRemixAdapter = new MusicRemixAdapter(mAudioPlayer);
        mDataBinding.listView.setAdapter(mRemixAdapter);
        mRemixAdapter.setOnItemClickListener(this);
        mRemixAdapter.setOnItemChildClickListener(this);
        // Registers the delete and play icons as the child views whose taps are reported, and
        // onItemClickCallback tells them apart by view id.
        mRemixAdapter.addChildClickViewIds(R.id.ivMusicRemixItemDelete, R.id.ivMusicRemixItemPlay);
    }

    @Override
    public void initData() {
        if (mAudioBean == null) return;
        // Row subtitle: formatted duration, two spaces, then formatted size.
        String str = getString(R.string.time_text) + TimeUtil.getMmss(mAudioBean.getDuration()) + "  "
            + getString(R.string.size_text) + FileSizeFormatter.format(mAudioBean.getSize());
        try {
            // toIntExact throws ArithmeticException when the long duration is above 2147483647.
            // That case shows a toast and closes the screen instead of adding a row.
            int duration = Math.toIntExact(mAudioBean.getDuration());
            MyMusicMixBean musicMixBean = new MyMusicMixBean(mAudioBean.getPath(), mAudioBean.getName(), str, duration);
            mShowList.add(musicMixBean);
            mRemixAdapter.setList(mShowList);
        } catch (ArithmeticException e) {
            ToastUtils.showShort(R.string.music_big_please_sel_music);
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivMusicRemixItemDelete:
                mShowList.remove(position);
                mRemixAdapter.setList(mShowList);
                break;
            case R.id.ivMusicRemixItemPlay:
                // A repeat tap on the chosen row flips the shared isPlaying flag. A tap on another
                // row sets isPlaying true, clears started and records the index. Example: play on
                // row 0 twice gives true then false, and play on row 1 then gives true with
                // started reset.
                if (mPlayPosition != -1 && mPlayPosition == position) {
                    MusicRemixAdapter.isPlaying = !MusicRemixAdapter.isPlaying;
                } else {
                    MusicRemixAdapter.isPlaying = true;
                    mRemixAdapter.started = false;
                    mPlayPosition = position;
                }
                mRemixAdapter.notifyItemChanged(position);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code passed to startForResult below. A missing or empty list leaves
        // the rows unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Rows picked in SelMusicActivity arrive as a serialized list under MUSIC_BEAN and are
            // appended after the existing rows.
            List<MyMusicMixBean> bean = (List<MyMusicMixBean>) data.getSerializableExtra("MUSIC_BEAN");
            if (bean == null || bean.size() == 0) return;
            mShowList.addAll(bean);
            mRemixAdapter.setList(mShowList);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivMusicRemixStart) {
            // Joining needs at least two rows; with fewer, a toast is shown and nothing runs.
            if (mShowList.size() < 2) {
                ToastUtils.showShort(R.string.please_remix_two_music);
                return;
            }
            remixMusic();
        } else if (id == R.id.llMusicRemixAdd) {
            SelMusicActivity.startForResult(this, 1110, 1001);
        }
    }

    /**
     * 合成
     */
    private void remixMusic() {
        // The dialog stays up until the editor reports success or failure, and onProgress rewrites
        // its text meanwhile.
        showDialog(getString(R.string.ready_ing));

        List<EpMedia> medialist = new ArrayList<>();
        for (int i = 0; i < mShowList.size(); i++) {
            StkAudioTrackView audioTrackView = (StkAudioTrackView) mRemixAdapter.getViewByPosition(i, R.id.atvMusicSplitItemView);
            EpMedia epMedia = new EpAudio(mShowList.get(i).getPath());
            // Track times divided by 1000 become clip start and length. For example, 12500 and
            // 42500 give start 12.5 and length 30.0, and an end before the start gives length 0.
            float startPoint = audioTrackView.getStartTime() / 1000f;
            float endPoint = audioTrackView.getEndTime() / 1000f;
            float duration = endPoint - startPoint;
            if (duration < 0) duration = 0;
            epMedia.clip(startPoint, duration);
            medialist.add(epMedia);
        }

        // Reached only with no rows; closes the dialog without calling the editor.
        if (medialist.size() == 0) {
            dismissDialog();
            return;
        }

        // The name starts with the current time in milliseconds, so each join writes a new file.
        String outputPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "_" + getString(R.string.ae_concat) + ".mp3");
        EpEditor.audioConcat(medialist, outputPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The result is copied to a fresh /myTemp path, and saveMusic copies from this
                // copy rather than from the editor output.
                String path = FileUtil.generateFilePath("/myTemp", ".mp3");
                FileExtensionUtil.copyFile(outputPath, path);
                dismissDialog();
                mSavePath = path;
                // Posted through runOnUiThread so the dialog is shown on the main thread,
                // whichever thread the editor calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRenameDialog();
                    }
                });
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.remix_def);
            }

            @Override
            public void onProgress(float progress) {
                // The progress fraction becomes a whole percent; for example, 0.457 shows as 46%.
                showDialog(getString(R.string.ready_ing) + Math.round(progress * 100) + "%");
            }
        });
    }

    /**
     * 保存音频
     */
    private void saveMusic(String name) {
        // Saving starts after a 500 ms Handler delay, and the copying then runs inside
        // RxUtil.create.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Copies the temp file to a new /myMusic path and also exports the temp
                        // file itself to public audio storage.
                        String path = FileUtil.generateFilePath("/myMusic", ".mp3");
                        FileExtensionUtil.copyFile(mSavePath, path);

                        FileP2pUtil.copyPrivateAudioToPublic(mContext, mSavePath);

                        // An empty name keeps the generated file name; otherwise the copy is
                        // renamed to name plus .mp3.
                        if (!TextUtils.isEmpty(name)) {
                            FileExtensionUtil.renameFile(path, name + ".mp3");
                        }
                        // The emitted string is unused; it only lets accept close the dialog,
                        // finish the picker, toast and go back.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String url) {
                        dismissDialog();
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelMusicActivity.class);
                        ToastUtils.showShort(R.string.save_success_please_check_tips);
                        onBackPressed();
                    }
                });
            }
        }, 500);
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                saveMusic(name);
            }
        });
        renameDialog.show();
    }

    public static void start(Context context, AudioBean bean) {
        Intent intent = IntentUtil.getIntent(context, MusicRemixActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while a preview is playing, whereas onDestroy always stops the player.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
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
