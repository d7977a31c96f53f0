/*
 * Gathers the sleep screen's views into final fields: a CircleBarView for progress, a
 * TimeWheelLayout for picking the time, the music row, the time-setting layout, the countdown
 * container and the start controls. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding. It then assigns each kept view by position, most under
 * a new name. Many parameters share a type, so a reordering in the subclass would still compile
 * and bind the wrong views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import flc.ast.view.PausePressView;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the sleep screen. ivSelMusic, ivStop and tvSelMusic are passed in but not kept.
 */
public abstract class ActivitySleepBinding extends ViewDataBinding {

    @NonNull
    public final CircleBarView progressView;

    @NonNull
    public final TimeWheelLayout timePicker;

    @NonNull
    public final ImageView listImage;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final RoundImageView musicIconImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final StkLinearLayout musicInfoLayout;

    @NonNull
    public final StkLinearLayout selectMusicLayout;

    @NonNull
    public final LinearLayout timeSetLayout;

    /**
     * Same PausePressView type that ActivityRestBinding exposes as countDownView.
     */
    @NonNull
    public final PausePressView pausePressView;

    @NonNull
    public final StkRelativeLayout countDownLayout;

    @NonNull
    public final TextView finishTimeText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView musicNameText;

    @NonNull
    public final TextView startText;

    /**
     * Parameters are positional, in the order the subclass casts its slots.
     */
    public ActivitySleepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleBarView circleBar
        , TimeWheelLayout dtTime
        , ImageView ivList
        , ImageView ivPlay
        , RoundImageView ivPlayImage
        , ImageView ivSelMusic
        , ImageView ivSleepBack
        , ImageView ivStart
        , ImageView ivStop
        , StkLinearLayout llPlay
        , StkLinearLayout llSelMusic
        , LinearLayout llSelTime
        , PausePressView pausePress
        , StkRelativeLayout rlSleeping
        , TextView tvAfterDuration
        , TextView tvBeforeDuration
        , TextView tvCountDownTime
        , TextView tvPlayDuration
        , TextView tvPlayTitle
        , TextView tvSelMusic
        , TextView tvStartSleep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = circleBar;
        // dtTime, the TimeWheelLayout from the wheelpicker library, is exposed as timePicker.
        this.timePicker = dtTime;
        this.listImage = ivList;
        this.playImage = ivPlay;
        this.musicIconImage = ivPlayImage;
        this.backImage = ivSleepBack;
        this.startImage = ivStart;
        this.musicInfoLayout = llPlay;
        this.selectMusicLayout = llSelMusic;
        // llSelTime is a plain LinearLayout, unlike the two StkLinearLayout rows above it.
        this.timeSetLayout = llSelTime;
        this.pausePressView = pausePress;
        // rlSleeping is held as countDownLayout, and tvBeforeDuration, next but one, is held as
        // tipsText.
        this.countDownLayout = rlSleeping;
        this.finishTimeText = tvAfterDuration;
        this.tipsText = tvBeforeDuration;
        // tvCountDownTime, not tvPlayDuration, is the view kept as countDownText; tvPlayDuration
        // goes to timeText.
        this.countDownText = tvCountDownTime;
        this.timeText = tvPlayDuration;
        this.musicNameText = tvPlayTitle;
        this.startText = tvStartSleep;
    }
}
