package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding exposing the layout's views as final, non-null fields.
 */
public abstract class ActivityCureMusicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView orderIcon;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final RoundImageView playImage;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final StkLinearLayout playLayout;

    @NonNull
    public final StkRecycleView cureList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView playTitleText;

    /**
     * Parameters are positional, so order must match the call in the implementation; several share
     * type ImageView, and a swap would compile but wire the wrong view.
     */
    public ActivityCureMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , ImageView cureImage
        , ImageView leftIcon
        , ImageView orderIcon
        , ImageView playIcon
        , RoundImageView playImage
        , ImageView rightIcon
        , StkLinearLayout cureBgLayout
        , StkLinearLayout playLayout
        , StkRecycleView cureList
        , TextView titleText
        , TextView durationText
        , TextView playTitleText
    ) {
        // Fields are final, so each is set once here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.leftIcon = leftIcon;
        this.orderIcon = orderIcon;
        this.playIcon = playIcon;
        this.playImage = playImage;
        this.rightIcon = rightIcon;
        this.playLayout = playLayout;
        this.cureList = cureList;
        this.titleText = titleText;
        this.durationText = durationText;
        this.playTitleText = playTitleText;
    }

}
