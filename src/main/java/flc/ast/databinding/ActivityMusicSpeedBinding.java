/*
 * Holds final references to the views of the speed and pitch screen: the cover and play controls,
 * the playback, speed and tone seek bars with their plus and minus icons, and the labels for name,
 * size, times and values. A subclass hands every view to the single constructor. That constructor
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores each
 * view once. Several views are stored under a field name other than their parameter name, so
 * callers must go by the field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the speed and pitch screen: the player card and the two value rows.
 */
public abstract class ActivityMusicSpeedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMusicCover;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final ImageView ivMusicSpeedAdd;

    @NonNull
    public final ImageView ivMusicSpeedBack;

    @NonNull
    public final ImageView ivMusicSpeedMinus;

    /**
     * Declared as a TextView although it sits among the ImageView controls, so code using it gets
     * TextView methods.
     */
    @NonNull
    public final TextView ivMusicSpeedStart;

    @NonNull
    public final ImageView ivMusicToneAdd;

    @NonNull
    public final ImageView ivMusicToneMinus;

    @NonNull
    public final StkRelativeLayout event1Container;

    @NonNull
    public final SeekBar sbMusicPlay;

    @NonNull
    public final SeekBar sbMusicSpeed;

    @NonNull
    public final SeekBar sbMusicTone;

    @NonNull
    public final TextView tvMusicCurrentTime;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicTotalTime;

    @NonNull
    public final TextView tvMusicSize;

    @NonNull
    public final TextView tvMusicSpeed;

    @NonNull
    public final TextView tvMusicTone;

    /**
     * Parameters are positional, in the order the subclass casts its slots.
     */
    public ActivityMusicSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMusicAnim
        , ImageView ivMusicPlay
        , ImageView ivMusicSpeedAdd
        , ImageView ivMusicSpeedBack
        , ImageView ivMusicSpeedMinus
        , TextView ivMusicSpeedStart
        , ImageView ivMusicToneAdd
        , ImageView ivMusicToneMinus
        , StkRelativeLayout rlEv1Container
        , SeekBar sbMusic
        , SeekBar sbMusicSpeed
        , SeekBar sbMusicTone
        , TextView tvMusicLeftText
        , TextView tvMusicName
        , TextView tvMusicRightText
        , TextView tvMusicSize
        , TextView tvMusicSpeedNum
        , TextView tvMusicToneNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter ivMusicAnim is the view kept as ivMusicCover.
        this.ivMusicCover = ivMusicAnim;
        this.ivMusicPlay = ivMusicPlay;
        this.ivMusicSpeedAdd = ivMusicSpeedAdd;
        this.ivMusicSpeedBack = ivMusicSpeedBack;
        this.ivMusicSpeedMinus = ivMusicSpeedMinus;
        this.ivMusicSpeedStart = ivMusicSpeedStart;
        this.ivMusicToneAdd = ivMusicToneAdd;
        this.ivMusicToneMinus = ivMusicToneMinus;
        // rlEv1Container is kept as event1Container and, next, sbMusic as sbMusicPlay.
        this.event1Container = rlEv1Container;
        this.sbMusicPlay = sbMusic;
        this.sbMusicSpeed = sbMusicSpeed;
        this.sbMusicTone = sbMusicTone;
        // The left and right text views become the current and total time labels, and the two
        // number views further down become tvMusicSpeed and tvMusicTone.
        this.tvMusicCurrentTime = tvMusicLeftText;
        this.tvMusicName = tvMusicName;
        this.tvMusicTotalTime = tvMusicRightText;
        this.tvMusicSize = tvMusicSize;
        this.tvMusicSpeed = tvMusicSpeedNum;
        this.tvMusicTone = tvMusicToneNum;
    }
}
