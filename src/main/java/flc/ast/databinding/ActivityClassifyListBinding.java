/*
 * Declares the view fields of the classify-list layout and assigns each one from a constructor
 * argument. A subclass looks up the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityClassifyListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout llTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final StkRecycleView rvClassifyList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments are positional. ActivityClassifyListBindingImpl passes the flBg, ivBack,
     * rlEv1Container, rvRecord, srFresh and tvTitle views in that order, so llTitle ends up
     * holding the flBg FrameLayout and rvClassifyList holds the rvRecord list.
     */
    public ActivityClassifyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameBg
        , ImageView backIcon
        , StkRelativeLayout eventContainer
        , StkRecycleView recordList
        , SmartRefreshLayout refreshLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = frameBg;
        this.ivBack = backIcon;
        this.container = eventContainer;
        this.rvClassifyList = recordList;
        this.refreshLayout = refreshLayout;
        this.tvTitle = titleText;
    }

}
