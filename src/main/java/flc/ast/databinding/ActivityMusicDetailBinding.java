/*
 * Declares the back icon, detail image and event container of the music-detail layout, each
 * assigned from a constructor argument in that order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMusicDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final StkRelativeLayout container;

    public ActivityMusicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , ImageView coverImage
        , StkRelativeLayout eventContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = backIcon;
        // ivDetail holds coverImage, which the subclass fills from the ivImg view.
        this.ivDetail = coverImage;
        // container is the rlEv1Container view.
        this.container = eventContainer;
    }

}
