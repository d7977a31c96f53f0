/*
 * Keeps final references to the rest screen's views: the NumberPickerView used as time picker, the
 * PausePressView countdown, the music row with its icon and name, the start prompt, and the
 * navigation and play buttons. The constructor must call ViewDataBinding first with the binding
 * component, root and observed-field count. It then copies each kept view into a field whose name
 * usually differs from its parameter.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the rest screen. ivSelMusic, ivStop and tvSelMusic are passed in but not kept.
 */
public abstract class ActivityRestBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout startTipsView;

    @NonNull
    public final ImageView listButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final RoundImageView musicIcon;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView startButton;

    @NonNull
    public final StkLinearLayout musicLayout;

    @NonNull
    public final StkLinearLayout emptyLayout;

    @NonNull
    public final PausePressView countDownView;

    @NonNull
    public final NumberPickerView timePicker;

    @NonNull
    public final TextView finishTimeText;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView musicName;

    @NonNull
    public final TextView startText;

    /**
     * Parameters are positional, in the order the subclass casts its slots.
     */
    public ActivityRestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flSelTime
        , ImageView ivList
        , ImageView ivPlay
        , RoundImageView ivPlayImage
        , ImageView ivRestBack
        , ImageView ivSelMusic
        , ImageView ivStart
        , ImageView ivStop
        , StkLinearLayout llPlay
        , StkLinearLayout llSelMusic
        , PausePressView pausePress
        , NumberPickerView pickerLoopCount
        , TextView tvAfterDuration
        , TextView tvDuration
        , TextView tvPlayDuration
        , TextView tvPlayTitle
        , TextView tvSelMusic
        , TextView tvStartSleep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // flSelTime is stored as startTipsView and, further down, llSelMusic as emptyLayout, so
        // trace views by field name, not by parameter name.
        this.startTipsView = flSelTime;
        this.listButton = ivList;
        // ivPlay and ivPlayImage are different views: the ImageView becomes playButton and the
        // RoundImageView becomes musicIcon.
        this.playButton = ivPlay;
        this.musicIcon = ivPlayImage;
        this.backButton = ivRestBack;
        this.startButton = ivStart;
        this.musicLayout = llPlay;
        this.emptyLayout = llSelMusic;
        this.countDownView = pausePress;
        // pickerLoopCount becomes timePicker and pausePress becomes countDownView.
        this.timePicker = pickerLoopCount;
        this.finishTimeText = tvAfterDuration;
        // tvDuration feeds countDownText and tvPlayDuration feeds timeText. Both are TextViews, so
        // swapping these two lines would swap the labels with no type error.
        this.countDownText = tvDuration;
        this.timeText = tvPlayDuration;
        this.musicName = tvPlayTitle;
        this.startText = tvStartSleep;
    }
}
