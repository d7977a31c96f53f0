/*
 * Abstract binding holding the home layout's container and three tabs in final fields, set once
 * from the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Launcher screen: the fragment container and the three tabs under it.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvTabAudio;

    @NonNull
    public final TextView tvTabMusic;

    @NonNull
    public final TextView tvTabSleep;

    /**
     * The three TextViews share one type, so only the caller keeps their order (audio, music,
     * sleep) right.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        FrameLayout flContainer, TextView tvTabAudio, TextView tvTabMusic, TextView tvTabSleep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvTabAudio = tvTabAudio;
        this.tvTabMusic = tvTabMusic;
        this.tvTabSleep = tvTabSleep;
    }
}
