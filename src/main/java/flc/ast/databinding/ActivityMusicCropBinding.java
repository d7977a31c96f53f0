/*
 * Abstract binding for the crop layout, holding fourteen views in final fields set once from the
 * constructor. A subclass passes the views by position, and many are renamed on the way, so the
 * parameter name shows the layout view and the field name shows its use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the crop screen: the player card, the track view and the three range times.
 */
public abstract class ActivityMusicCropBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMusicCover;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView ivMusicCropStart;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final SeekBar sbMusic;

    @NonNull
    public final StkAudioTrackView trackView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvCropDuration;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvMusicSize;

    /**
     * Parameters are positional, in the order the subclass casts its slots.
     */
    public ActivityMusicCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMusicAnim
        , ImageView ivMusicCropBack
        , TextView ivMusicCropStart
        , ImageView ivMusicPlay
        , StkRelativeLayout rlEv1Container
        , SeekBar sbMusic
        , StkAudioTrackView trackView
        , TextView tvMusicCropEndTime
        , TextView tvMusicCropSelTime
        , TextView tvMusicCropStartTime
        , TextView tvMusicLeftText
        , TextView tvMusicName
        , TextView tvMusicRightText
        , TextView tvMusicSize
    ) {
        // Seven TextView parameters sit side by side, so a swapped position still compiles but
        // shows a time in the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        // ivMusicAnim becomes ivMusicCover.
        this.ivMusicCover = ivMusicAnim;
        this.ivBack = ivMusicCropBack;
        // Despite its prefix, ivMusicCropStart is a TextView.
        this.ivMusicCropStart = ivMusicCropStart;
        this.ivMusicPlay = ivMusicPlay;
        this.container = rlEv1Container;
        this.sbMusic = sbMusic;
        this.trackView = trackView;
        // The three range times: EndTime goes to tvEndTime, SelTime to tvCropDuration and
        // StartTime to tvStartTime.
        this.tvEndTime = tvMusicCropEndTime;
        this.tvCropDuration = tvMusicCropSelTime;
        this.tvStartTime = tvMusicCropStartTime;
        // tvMusicLeftText becomes the current time and tvMusicRightText the total time.
        this.tvCurrentTime = tvMusicLeftText;
        this.tvMusicName = tvMusicName;
        this.tvTotalTime = tvMusicRightText;
        this.tvMusicSize = tvMusicSize;
    }
}
