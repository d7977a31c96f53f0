package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the audio fragment: a background frame, a container, two lists and two text views.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final StkRecycleView funcList;

    @NonNull
    public final StkRelativeLayout rlEv5Container;

    @NonNull
    public final StkRecycleView rvEditRecordList;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvEditNoRecord;

    /**
     * Parameter order differs from field order, with funcList fourth. The subclass casts its slots
     * to match this order, so keep the two aligned.
     */
    public FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        FrameLayout flBg, StkRelativeLayout rlEv5Container, StkRecycleView rvEditRecordList, 
        StkRecycleView funcList, TextView tvClear, TextView tvEditNoRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.rlEv5Container = rlEv5Container;
        this.rvEditRecordList = rvEditRecordList;
        this.funcList = funcList;
        this.tvClear = tvClear;
        this.tvEditNoRecord = tvEditNoRecord;
    }
}
