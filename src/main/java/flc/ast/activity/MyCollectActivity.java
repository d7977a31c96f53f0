/*
 * Shows the saved collection from CollectManager in a two-column grid, or an empty-state text when
 * it holds nothing. initData loads the list once. A tap either opens the item's url in the web
 * view activity or, on the delete view, asks for confirmation. After a confirmed delete the entry
 * is removed and getRecord reloads the list, so the grid and the empty text match the manager
 * again.
 */
package flc.ast.activity;

import common.CollectionUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import collect.CollectManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import csxm.xmyyzs.shhfk.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MyCollectAdapter;
import flc.ast.databinding.ActivityMyCollectBinding;

import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    private MyCollectAdapter mMyCollectAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        mDataBinding.frameBg.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMyCollectAdapter = new MyCollectAdapter();
        mDataBinding.listView.setAdapter(mMyCollectAdapter);
        mDataBinding.backImage.setOnClickListener(this);
        mMyCollectAdapter.setOnItemClickListener(this);
        // Registering tvDelete as a child click id lets a tap on that view reach the child click
        // listener rather than counting only as a plain item tap.
        mMyCollectAdapter.addChildClickViewIds(R.id.tvDelete);
        mMyCollectAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getRecord();
    }

    private void getRecord() {
        // When the list is empty the adapter is not cleared, so its previous rows stay but the
        // grid is hidden and only the empty text shows.
        List<StkResBean> allFollowByType = CollectManager.getInstance().getCollectList();
        if (!CollectionUtil.isEmpty(allFollowByType)) {
            mDataBinding.listView.setVisibility(View.VISIBLE);
            mDataBinding.emptyText.setVisibility(View.GONE);
            mMyCollectAdapter.setList(allFollowByType);
        } else {
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only a view with id tvDelete triggers deletion; any other view opens the tapped item,
        // passing its url and name to the web view activity.
        if (view.getId() == R.id.tvDelete) {
            showDeleteDialog(position);
        } else {
            BaseWebviewActivity.open(mContext, mMyCollectAdapter.getItem(position).getUrl(), mMyCollectAdapter.getItem(position).getName());
        }
    }

    private void showDeleteDialog(int position) {
        DialogUtil.asConfirm(mContext,
                        getString(R.string.promp_title),
                        getString(R.string.delete_collect_tips),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // position is the one captured when the dialog opened, so the item
                                // is read at confirm time; getRecord then rebuilds the whole grid
                                // from the manager instead of removing the single row.
                                CollectManager.getInstance().del(mMyCollectAdapter.getItem(position));
                                ToastUtils.showShort(R.string.delete_success_tips);
                                getRecord();
                            }
                        })
                .show();
    }
}
