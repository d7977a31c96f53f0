/*
 * Holds typed references to the six views of a screen with a back button, a play button inside a
 * play bar, a container, and two lists, so callers can use fields instead of looking views up by
 * id. A subclass finds the views in the inflated layout and passes them to the constructor, which
 * stores each one once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWhiteMusicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final StkLinearLayout playLayout;

    @NonNull
    public final StkRelativeLayout containerLayout;

    @NonNull
    public final StkRecycleView playListView;

    @NonNull
    public final StkRecycleView whiteListView;

    /**
     * Argument order must match the subclass casts. llPlay becomes playLayout and rlEv1Container
     * becomes containerLayout, so swapping two arguments of the same type would swap the fields
     * without any error.
     */
    public ActivityWhiteMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView ivBack, ImageView ivPlay, StkLinearLayout llPlay, StkRelativeLayout rlEv1Container, 
        StkRecycleView rvPlayList, StkRecycleView rvWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivBack;
        this.playImage = ivPlay;
        this.playLayout = llPlay;
        this.containerLayout = rlEv1Container;
        this.playListView = rvPlayList;
        this.whiteListView = rvWhite;
    }
}
