/*
 * Abstract binding that holds the breathing layout's views in final fields, set once from the
 * constructor. A subclass passes the views by position, and most are stored under names other than
 * their parameters, so circleBar becomes progressView and pickerLoopCount becomes timePicker.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import flc.ast.view.PausePressView;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the breathing screen. ivSelMusic, ivStop, tvBeforeTip and tvSelMusic are passed in but
 * not kept.
 */
public abstract class ActivityBreathBinding extends ViewDataBinding {

    @NonNull
    public final CircleBarView progressView;

    @NonNull
    public final FrameLayout llSelTime;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivList;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RoundImageView ivMusicIcon;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final StkLinearLayout llMusic;

    @NonNull
    public final StkLinearLayout llSelMusic;

    @NonNull
    public final PausePressView pausePressView;

    @NonNull
    public final NumberPickerView timePicker;

    @NonNull
    public final StkRelativeLayout llBreathing;

    @NonNull
    public final TextView tvRemainTime;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvStateTips;

    /**
     * Parameters are positional, in the order the subclass casts its slots.
     */
    public ActivityBreathBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleBarView circleBar
        , FrameLayout flSelTime
        , ImageView ivBreatheBack
        , ImageView ivList
        , ImageView ivPlay
        , RoundImageView ivPlayImage
        , ImageView ivSelMusic
        , ImageView ivStart
        , ImageView ivStop
        , StkLinearLayout llPlay
        , StkLinearLayout llSelMusic
        , PausePressView pausePress
        , NumberPickerView pickerLoopCount
        , StkRelativeLayout rlBreathing
        , TextView tvBeforeTip
        , TextView tvDuration
        , TextView tvPlayDuration
        , TextView tvPlayTitle
        , TextView tvSelMusic
        , TextView tvStartSleep
    ) {
        // Order alone ties each view to its field: swapping two same-typed arguments, such as
        // tvDuration and tvPlayDuration, still compiles but binds the wrong widget.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = circleBar;
        // The FrameLayout flSelTime is stored as llSelTime.
        this.llSelTime = flSelTime;
        this.ivBack = ivBreatheBack;
        this.ivList = ivList;
        this.ivPlay = ivPlay;
        // ivPlayImage becomes ivMusicIcon.
        this.ivMusicIcon = ivPlayImage;
        this.ivStart = ivStart;
        this.llMusic = llPlay;
        this.llSelMusic = llSelMusic;
        this.pausePressView = pausePress;
        this.timePicker = pickerLoopCount;
        this.llBreathing = rlBreathing;
        // tvDuration feeds tvRemainTime, while tvPlayDuration feeds tvPlayTime below.
        this.tvRemainTime = tvDuration;
        this.tvPlayTime = tvPlayDuration;
        this.tvMusicName = tvPlayTitle;
        // tvStartSleep is kept as tvStateTips.
        this.tvStateTips = tvStartSleep;
    }
}
