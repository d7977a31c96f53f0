/*
 * Runs one keyword search against a tag resource-set endpoint and lists the returned articles.
 * start passes the keyword as the "content" extra. initView reads it before initData sends the
 * request. The callback either fills the adapter, shows the empty text, or shows the failure
 * message as a toast. Tapping a row opens its url in the web view activity.
 */
package flc.ast.activity;

import common.CollectionUtil;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import csxm.xmyyzs.shhfk.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TodayTopAdapter;
import flc.ast.databinding.ActivitySearchListBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResSetBean;

public class SearchListActivity extends BaseAc<ActivitySearchListBinding> {

    private TodayTopAdapter mTodayTopAdapter;
    private String mSearchContent;

    @Override
    public int onCreate() {
        return R.layout.activity_search_list;
    }

    @Override
    public void initView() {
        mDataBinding.frameBg.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Null when the activity was opened without the "content" extra, which start always
        // supplies.
        mSearchContent = getIntent().getStringExtra("content");
        mTodayTopAdapter = new TodayTopAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.listView.setAdapter(mTodayTopAdapter);
        mTodayTopAdapter.setOnItemClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getSearchContentData();
    }

    private void getSearchContentData() {
        // Asks for the first page of 20 items with the keyword as the search argument; no further
        // page is requested here.
        StkResApi.getTagResourceSetsList(this, "http://api.example/api/tag/getTagResourceSetsList/YOUR_TAG_ID", mSearchContent, StkResApi.createParamMap(1, 20), new callback.ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // The cast happens before the check, but bean is only read on success; on failure
                // only the message text is used.
                StkResSetBean bean = (StkResSetBean) obj;
                if (success) {
                    if (!CollectionUtil.isEmpty(bean.articleList)) {
                        mDataBinding.listView.setVisibility(View.VISIBLE);
                        mDataBinding.emptyText.setVisibility(View.GONE);
                        mTodayTopAdapter.setList(bean.articleList);
                    } else {
                        mDataBinding.listView.setVisibility(View.GONE);
                        mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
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
        // The clicked row's url and name go to the web view activity; position indexes the adapter
        // data set by the last successful search.
        BaseWebviewActivity.open(mContext, mTodayTopAdapter.getItem(position).getUrl(), mTodayTopAdapter.getItem(position).getName());
    }

    /**
     * Stores the search text under the "content" key that initView reads back.
     */
    public static void start(Context context, String content) {
        Intent intent = IntentUtil.getIntent(context, SearchListActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
}
