/*
 * Shows two short lists of three cover images each, and tapping a cover opens a detail screen with
 * the matching detail image. The six detail images live in one list: entries 0 to 2 belong to the
 * first list's rows and entries 3 to 5 to the second's. initView must create both adapters before
 * initData fills them. Only the second adapter is switched to two-title mode.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import flc.ast.activity.MusicDetailActivity;
import flc.ast.adapter.MusicAdapter;
import flc.ast.databinding.FragmentMusicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class MusicFragment extends BaseNoModelFragment<FragmentMusicBinding> {

    private MusicAdapter mMusicOneAdapter;
    private MusicAdapter mMusicTwoAdapter;

    /**
     * Six detail drawables, indexed by list and row; onItemClickCallback holds the mapping.
     */
    private List<Integer> mDetailList;

    private void getOneData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.aimage_rsgqj);
        list.add(R.drawable.aimage_rswxp);
        list.add(R.drawable.aimage_paizi);
        // Marks index 2, the last of the three covers, as selected before the data is set.
        mMusicOneAdapter.selectedPosition = list.size() - 1;
        mMusicOneAdapter.setList(list);
    }

    private void getOneDetailData() {
        mDetailList = new ArrayList<>();
        mDetailList.add(R.drawable.ayy1);
        mDetailList.add(R.drawable.ayy2);
        mDetailList.add(R.drawable.ayy3);
        mDetailList.add(R.drawable.ayy4);
        mDetailList.add(R.drawable.ayy5);
        mDetailList.add(R.drawable.ayy6);
    }

    private void getTwoData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.aimage_yincheng);
        list.add(R.drawable.aimage_sjjh);
        list.add(R.drawable.aimage_dyts);
        // As with the first list, the last cover, index 2, starts selected.
        mMusicTwoAdapter.selectedPosition = list.size() - 1;
        mMusicTwoAdapter.setList(list);
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initData() {
        // Both fill calls use the adapters, so initView must have run first. The detail list is
        // filled on its own.
        getOneData();
        getTwoData();
        getOneDetailData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mDataBinding.bgFrame.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mMusicOneAdapter = new MusicAdapter();
        mDataBinding.oneList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.oneList.setAdapter(mMusicOneAdapter);
        mMusicOneAdapter.setOnItemClickListener(this);

        mMusicTwoAdapter = new MusicAdapter();
        mDataBinding.twoList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.twoList.setAdapter(mMusicTwoAdapter);
        // Only the second list uses the adapter's two-title mode.
        mMusicTwoAdapter.twoTitleMode = true;
        mMusicTwoAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int resId = 0;
        // Adapters are compared by identity because both lists use the MusicAdapter type, so
        // instanceof could not tell them apart.
        if (adapter == mMusicOneAdapter) {
            switch (position) {
                case 0:
                    resId = mDetailList.get(0);
                    break;
                case 1:
                    resId = mDetailList.get(1);
                    break;
                case 2:
                    resId = mDetailList.get(2);
                    break;
            }
        } else if (adapter == mMusicTwoAdapter) {
            // Rows of the second list are offset by three, so row 1 opens mDetailList entry 4.
            switch (position) {
                case 0:
                    resId = mDetailList.get(3);
                    break;
                case 1:
                    resId = mDetailList.get(4);
                    break;
                case 2:
                    resId = mDetailList.get(5);
                    break;
            }
        } else {
            return;
        }
        // The chosen drawable id is what the detail screen receives.
        MusicDetailActivity.start(mContext, resId);
    }
}
