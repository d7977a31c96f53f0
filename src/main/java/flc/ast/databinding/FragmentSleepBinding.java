/*
 * Exposes a sleep screen's views as typed fields: a background frame, a container, a list, a tab
 * list, and three text labels for breath, rest and sleep. A subclass finds the views and passes
 * them to the constructor, which stores each in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentSleepBinding extends ViewDataBinding {

    @NonNull
    public final TextView breathText;

    @NonNull
    public final FrameLayout bgFrame;

    @NonNull
    public final StkRelativeLayout containerLayout;

    @NonNull
    public final StkRecycleView listView;

    @NonNull
    public final TextView restText;

    @NonNull
    public final TextView sleepText;

    @NonNull
    public final StkRecycleView tabList;

    /**
     * Argument order differs from field order. The three text views come last as breath, rest and
     * sleep, and tabList comes fourth, so callers must follow the parameter list, not the field
     * declarations.
     */
    public FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        FrameLayout bgFrame, StkRelativeLayout containerLayout, StkRecycleView listView, 
        StkRecycleView tabList, TextView breathText, TextView restText, TextView sleepText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breathText = breathText;
        this.bgFrame = bgFrame;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.restText = restText;
        this.sleepText = sleepText;
        this.tabList = tabList;
    }
}
