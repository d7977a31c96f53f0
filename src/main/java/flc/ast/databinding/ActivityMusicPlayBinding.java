/*
 * Abstract binding for the play layout, holding ten views in final fields set once from the
 * constructor. A subclass passes the views by position, and some are renamed on the way.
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
 * Views of the play screen: cover, name, size, seek bar with its two times, and share.
 */
public abstract class ActivityMusicPlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMusicPlayCover;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final ImageView ivMusicPlayBack;

    @NonNull
    public final ImageView ivMusicPlayShare;

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final SeekBar sbMusicPlay;

    @NonNull
    public final TextView tvMusicPlayCurrentTime;

    @NonNull
    public final TextView tvMusicPlayName;

    @NonNull
    public final TextView tvMusicPlayTotalTime;

    @NonNull
    public final TextView tvMusicPlaySize;

    /**
     * Parameters are positional, in the order the subclass casts its slots.
     */
    public ActivityMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMusicAnim
        , ImageView ivMusicPlay
        , ImageView ivMusicPlayBack
        , ImageView ivMusicPlayShare
        , StkRelativeLayout rlEv1Container
        , SeekBar sbMusic
        , TextView tvMusicLeftText
        , TextView tvMusicName
        , TextView tvMusicRightText
        , TextView tvMusicSize
    ) {
        // Four ImageViews lead the list and four TextViews end it, so swapped arguments of the
        // same type would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        // ivMusicAnim becomes ivMusicPlayCover.
        this.ivMusicPlayCover = ivMusicAnim;
        this.ivMusicPlay = ivMusicPlay;
        this.ivMusicPlayBack = ivMusicPlayBack;
        this.ivMusicPlayShare = ivMusicPlayShare;
        this.container = rlEv1Container;
        this.sbMusicPlay = sbMusic;
        // tvMusicLeftText is the current time and tvMusicRightText the total time, matching the
        // crop and format screens.
        this.tvMusicPlayCurrentTime = tvMusicLeftText;
        this.tvMusicPlayName = tvMusicName;
        this.tvMusicPlayTotalTime = tvMusicRightText;
        this.tvMusicPlaySize = tvMusicSize;
    }
}
