/*
 * Declares the view fields of the cure-music layout and fills them from constructor arguments
 * supplied by ActivityCureMusicBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCureMusicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Holds the playImage argument, which the subclass takes from the ivPlayImage view.
     */
    @NonNull
    public final RoundImageView ivMusicIcon;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final StkLinearLayout llPlayer;

    @NonNull
    public final StkRecycleView rvMusic;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvMusicName;

    /**
     * Views arrive by position, so swapping two arguments of the same type still compiles but
     * binds the wrong view. For example, tvPlayTime takes durationText, which the subclass fills
     * from tvPlayDuration, and tvMusicName takes playTitleText, filled from tvPlayTitle.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = backIcon;
        this.ivLeft = leftIcon;
        this.ivOrder = orderIcon;
        this.ivPlay = playIcon;
        this.ivMusicIcon = playImage;
        this.ivRight = rightIcon;
        // llPlayer is the playLayout view (llPlay), and rvMusic is the cureList view (rvCure).
        this.llPlayer = playLayout;
        this.rvMusic = cureList;
        this.tvTitle = titleText;
        this.tvPlayTime = durationText;
        this.tvMusicName = playTitleText;
    }

}
