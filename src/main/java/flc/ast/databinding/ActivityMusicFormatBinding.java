/*
 * Abstract binding for the format layout: the player card and the format list, held in final
 * fields set once from the constructor. A subclass passes the views by position, and several are
 * renamed on the way.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the format screen: the player card and the list of output formats.
 */
public abstract class ActivityMusicFormatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMusicFormatCover;

    @NonNull
    public final ImageView ivMusicFormatBack;

    @NonNull
    public final TextView ivMusicFormatStart;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final StkRecycleView rvMusicFormat;

    @NonNull
    public final SeekBar sbMusicFormat;

    @NonNull
    public final TextView tvMusicFormatPlayTime;

    @NonNull
    public final TextView tvMusicFormatName;

    @NonNull
    public final TextView tvMusicFormatTotalTime;

    @NonNull
    public final TextView tvMusicFormatSize;

    /**
     * Parameters are positional, in the order the subclass casts its slots.
     */
    public ActivityMusicFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMusicAnim
        , ImageView ivMusicFormatBack
        , TextView ivMusicFormatStart
        , ImageView ivMusicPlay
        , StkRelativeLayout rlEv1Container
        , StkRecycleView rvFormat
        , SeekBar sbMusic
        , TextView tvMusicLeftText
        , TextView tvMusicName
        , TextView tvMusicRightText
        , TextView tvMusicSize
    ) {
        // The four trailing TextViews share one type, so only the caller's argument order keeps
        // them apart.
        super(_bindingComponent, _root, _localFieldCount);
        // ivMusicAnim becomes ivMusicFormatCover.
        this.ivMusicFormatCover = ivMusicAnim;
        this.ivMusicFormatBack = ivMusicFormatBack;
        this.ivMusicFormatStart = ivMusicFormatStart;
        this.ivMusicPlay = ivMusicPlay;
        this.container = rlEv1Container;
        // rvFormat becomes rvMusicFormat, and sbMusic below becomes sbMusicFormat.
        this.rvMusicFormat = rvFormat;
        this.sbMusicFormat = sbMusic;
        // tvMusicLeftText is the play time, and tvMusicRightText further down is the total time.
        this.tvMusicFormatPlayTime = tvMusicLeftText;
        this.tvMusicFormatName = tvMusicName;
        this.tvMusicFormatTotalTime = tvMusicRightText;
        this.tvMusicFormatSize = tvMusicSize;
    }
}
