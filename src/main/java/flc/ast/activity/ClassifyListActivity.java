/*
 * Shows a paged list of resources for one tag, whose hash id and title arrive as intent extras
 * through start(). The refresh layout drives loading: a pull or the automatic refresh loads page
 * 1, and a load-more asks for the next page. getData fetches page mPage with 20 per page, then
 * replaces or appends the adapter's items and ends the refresh or load-more. Tapping a row opens
 * its URL in a web view, and tapping its collect icon toggles the item in CollectManager.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import collect.CollectManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.CollectionUtil;

import csxm.xmyyzs.shhfk.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ClassifyListAdapter;
import flc.ast.databinding.ActivityClassifyListBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class ClassifyListActivity extends BaseAc<ActivityClassifyListBinding> {

    /**
     * Current 1-based page. A refresh sets it to 1, and a load-more raises it before the request
     * and lowers it again if the request fails.
     */
    public int mPage;
    private String mTitle;
    private ClassifyListAdapter mClassifyListAdapter;
    /**
     * Tag hash id from the "data" extra, appended to the request URL.
     */
    private String mHashId;

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getData(true);
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            getData(false);
        });
        // start refreshing right away: this triggers the first load by itself
        mDataBinding.refreshLayout.autoRefresh();
    }

    /**
     * A successful, non-empty list replaces the adapter's data on page 1 and is appended on later
     * pages. An empty or null successful list leaves the rows as they are, and a failure only
     * shows the returned message.
     */
    public final void getData(boolean isRefresh) {
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(mPage, 20), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success) {
                    if (!CollectionUtil.isEmpty(list)) {
                        // The choice depends on mPage, not on isRefresh, so a first load-more that
                        // arrives on page 1 would also replace the list.
                        if (mPage == 1) {
                            mClassifyListAdapter.setList(list);
                        } else {
                            mClassifyListAdapter.addData(list);
                        }
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                //刷新
                if (isRefresh) {
                    // finish the refresh, keeping the animation on screen for at least 300 ms
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // A page with fewer than 10 items ends loading more. A successful null
                        // list only finishes this load.
                        if (list != null && list.size() < 10) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // The failed page is asked for again on the next load more.
                        mPage--;
                        mDataBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Puts the hash id under "data" and the title under "title", the keys that initView reads
     * back.
     */
    public static void start(Context context, String hashId, String title) {
        Intent intent = IntentUtil.getIntent(context, ClassifyListActivity.class);
        intent.putExtra("data", hashId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Starts from the first page.
        mPage = 1;
        mTitle = getIntent().getStringExtra("title");
        mDataBinding.tvTitle.setText(mTitle);
        mDataBinding.ivBack.setOnClickListener(this);
        mHashId = getIntent().getStringExtra("data");
        // Pads the title bar by the status bar height so its content sits below the status bar.
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.rvClassifyList.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyListAdapter = new ClassifyListAdapter();
        // Registering ivCollect sends taps on that icon to onItemChildClick instead of the row
        // click.
        mClassifyListAdapter.addChildClickViewIds(R.id.ivCollect);
        mClassifyListAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvClassifyList.setAdapter(mClassifyListAdapter);
        mClassifyListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated clicks are ignored. Any id other than ivBack goes to the base class.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(view);
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivCollect) {
            // Adds the item if it is not collected and removes it if it is. notifyDataSetChanged
            // then redraws every row so the icon shows the new state.
            if (CollectManager.getInstance().isCollect(mClassifyListAdapter.getItem(position))) {
                CollectManager.getInstance().del(mClassifyListAdapter.getItem(position));
            } else {
                CollectManager.getInstance().add(mClassifyListAdapter.getItem(position));
            }
            mClassifyListAdapter.notifyDataSetChanged();
        } else {
            // Only ivCollect is registered as a child view here, so this branch matches the row
            // click's behaviour for any other child id.
            StkResBean stkResBean = mClassifyListAdapter.getItem(position);
            BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the item's URL in a web view, using its name as the title.
        StkResBean stkResBean = mClassifyListAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }
}
