package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the id'd views of the white-music screen. The subclass looks them up and passes them in.
 */
public abstract class ActivityWhiteMusicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final StkLinearLayout llPlay;

    @NonNull
    public final StkRelativeLayout rlEv1Container;

    @NonNull
    public final StkRecycleView rvPlayList;

    @NonNull
    public final StkRecycleView rvWhite;

    /**
     * The subclass super call casts its array slots by position in this parameter order. Any
     * reorder or type change here must be mirrored there.
     */
    public ActivityWhiteMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView ivBack, ImageView ivPlay, StkLinearLayout llPlay, StkRelativeLayout rlEv1Container, 
        StkRecycleView rvPlayList, StkRecycleView rvWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.llPlay = llPlay;
        this.rlEv1Container = rlEv1Container;
        this.rvPlayList = rvPlayList;
        this.rvWhite = rvWhite;
    }
}
