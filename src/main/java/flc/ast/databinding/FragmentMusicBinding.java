/*
 * Holds typed references to a music screen's background frame, container layout and two lists. A
 * subclass finds these views and hands them to the constructor, which keeps each in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentMusicBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bgFrame;

    @NonNull
    public final StkRelativeLayout containerLayout;

    @NonNull
    public final StkRecycleView oneList;

    @NonNull
    public final StkRecycleView twoList;

    /**
     * oneList and twoList share a type, so their positions alone decide which view ends up in
     * which field.
     */
    public FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        FrameLayout bgFrame, StkRelativeLayout containerLayout, StkRecycleView oneList, 
        StkRecycleView twoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgFrame = bgFrame;
        this.containerLayout = containerLayout;
        this.oneList = oneList;
        this.twoList = twoList;
    }
}
