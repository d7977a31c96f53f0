/*
 * Shows a grid of four audio tools and a list of saved recordings found under myMusic in the app's
 * external-first files folder. Tapping a tool asks for audio access and, once it is granted, opens
 * the music picker with a request code for that tool. Tapping a recording opens the player with
 * its path. The recording list is rebuilt from disk on every resume and after a successful delete,
 * and the list, the empty text and the clear button are switched together. Clearing goes through a
 * confirm dialog whose listener is built with this fragment.
 */
package flc.ast.fragment;

import common.CollectionUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import util.FileSizeFormatter;
import util.FileDeleteFilter;
import util.AudioFileFilter;
import util.FileExtensionUtil;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.MusicPlayActivity;
import flc.ast.activity.SelMusicActivity;
import flc.ast.adapter.AudioFuncAdapter;
import flc.ast.adapter.MusicRecordAdapter;
import flc.ast.bean.MyMusicRecordBean;
import flc.ast.databinding.FragmentAudioBinding;
import flc.ast.dialog.ClearDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {

    private AudioFuncAdapter mAudioFuncAdapter;
    /**
     * Backing list for the recording adapter. It is created in initView, then emptied and refilled
     * by each getRecord call.
     */
    private List<MyMusicRecordBean> mMusicBeans;
    private MusicRecordAdapter mRecordAdapter;

    /**
     * 获取本地录音记录
     */
    private void getRecord() {
        // Cleared first so that repeated refreshes from onResume don't stack duplicate entries.
        mMusicBeans.clear();
        List<File> files = FileExtensionUtil.listFiles(FileExtensionUtil.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myMusic"), new AudioFileFilter(), false);
        if (!CollectionUtil.isEmpty(files)) {
            for (File file : files) {
                File recordFile = FileExtensionUtil.getFileByPath(file.getPath());
                // When the path lookup gives null, -1 is used as the timestamp so that formatting
                // still goes ahead.
                long lastModified = recordFile == null ? -1L : recordFile.lastModified();
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // Each bean carries the path, the file name, the modified date to the day and a
                // readable size. The path is what the player receives on tap.
                mMusicBeans.add(new MyMusicRecordBean(file.getPath(), file.getName(), format.format(new Date(lastModified)), FileSizeFormatter.format(getFileSize(file))));
            }
            if (!CollectionUtil.isEmpty(mMusicBeans)) {
                mRecordAdapter.setList(mMusicBeans);
                mDataBinding.recordList.setVisibility(View.VISIBLE);
                mDataBinding.noRecordText.setVisibility(View.GONE);
                mDataBinding.clearText.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached only when no files or no beans were found, so the list and the clear button are
        // hidden and the empty text is shown.
        mDataBinding.recordList.setVisibility(View.GONE);
        mDataBinding.noRecordText.setVisibility(View.VISIBLE);
        mDataBinding.clearText.setVisibility(View.GONE);
    }

    //删除本地录音记录
    public final void deleteAllRecord() {
        // Deletion runs in the background and accept receives its result. Only a true result
        // triggers a refresh, so a failed delete leaves the shown list as it was.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(FileExtensionUtil.deleteFiles(FileExtensionUtil.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myMusic"), new FileDeleteFilter()));
            }

            @Override
            public void accept(Boolean success) {
                if (success) {
                    getRecord();
                }
            }
        });
    }

    //获取文件大小
    private long getFileSize(File file) {
        // Returns 0 when the file is absent or the stream can't be opened or read. Otherwise it
        // returns the byte count a freshly opened stream reports as readable, which covers the
        // whole file.
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    /**
     * The icon order fixes the positions handled in onItemClickCallback: 0 crop, 1 compound, 2
     * format conversion, 3 speed and pitch. With three grid columns, the fourth icon wraps onto a
     * second row.
     */
    private void getFuncData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.aicon_yyjq);
        list.add(R.drawable.aicon_yyhc);
        list.add(R.drawable.aicon_gszh);
        list.add(R.drawable.aicon_bdbs);
        mAudioFuncAdapter.setList(list);
    }

    /**
     * Nothing happens if permission is refused, since only onGranted is handled. The request code
     * goes to the picker unchanged.
     */
    private void select2Func(String reqPermissionDesc, final int requestCode) {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(reqPermissionDesc)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelMusicActivity.start(mContext, requestCode);
                    }
                })
                .request();
    }

    private void showClearDialog() {
        ClearDialog dialog = new ClearDialog(mContext);
        // The listener is built with this fragment, and deleteAllRecord is the public clearing
        // method on it.
        dialog.setListener(new ClearRecordListener(this));
        dialog.show();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // Relies on initView having already created mAudioFuncAdapter.
        getFuncData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.recordContainer);
        // Must exist before onResume calls getRecord, which clears and fills it.
        mMusicBeans = new ArrayList<>();
        // Top padding equal to the status bar height pushes the content below the status bar.
        mDataBinding.frameBg.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mDataBinding.funcList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAudioFuncAdapter = new AudioFuncAdapter();
        mDataBinding.funcList.setAdapter(mAudioFuncAdapter);
        mAudioFuncAdapter.setOnItemClickListener(this);

        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecordAdapter = new MusicRecordAdapter();
        mDataBinding.recordList.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);

        mDataBinding.clearText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Repeated taps within the fast-click window are dropped.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvClear) {
            // With an empty adapter, a toast is shown instead of the confirm dialog.
            if (!CollectionUtil.isEmpty(mRecordAdapter.getData())) {
                showClearDialog();
            } else {
                ToastUtils.showShort(R.string.not_data_clear_tips);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AudioFuncAdapter) {
            String reqPermissionDesc;
            int requestCode;
            // For example, position 3 asks with the speed description and request code 1011.
            // Positions outside 0 to 3 return without making any request.
            switch (position) {
                case 0: //音乐裁剪
                    reqPermissionDesc = getString(R.string.crop_req_tips);
                    requestCode = 1000;
                    break;
                case 1: //音频合成
                    reqPermissionDesc = getString(R.string.compound_req_tips);
                    requestCode = 1001;
                    break;
                case 2: //音频转换
                    reqPermissionDesc = getString(R.string.format_req_tips);
                    requestCode = 1010;
                    break;
                case 3: //变速变调
                    reqPermissionDesc = getString(R.string.speed_req_tips);
                    requestCode = 1011;
                    break;
                default:
                    return;
            }
            select2Func(reqPermissionDesc, requestCode);
        } else if (adapter instanceof MusicRecordAdapter) {
            // The tapped item's stored file path is handed to the player.
            MusicPlayActivity.start(mContext, mRecordAdapter.getItem(position).getPath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up recordings that were created or removed while another screen
        // was shown.
        getRecord();
    }
}
