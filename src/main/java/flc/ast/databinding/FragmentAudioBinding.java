/*
 * Exposes six views of an audio screen as typed fields: a background frame, a function list, a
 * record container with its list, a clear button text, and an empty-record message. A subclass
 * finds the views and passes them to the constructor, which stores each once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentAudioBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameBg;

    @NonNull
    public final StkRecycleView funcList;

    @NonNull
    public final StkRelativeLayout recordContainer;

    @NonNull
    public final StkRecycleView recordList;

    @NonNull
    public final TextView clearText;

    @NonNull
    public final TextView noRecordText;

    /**
     * Several parameters are renamed when stored. rvEditRecordList becomes recordList,
     * rlEv5Container becomes recordContainer, and tvEditNoRecord becomes noRecordText. funcList is
     * the fourth argument even though it is the second field.
     */
    public FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        FrameLayout flBg, StkRelativeLayout rlEv5Container, StkRecycleView rvEditRecordList, 
        StkRecycleView funcList, TextView tvClear, TextView tvEditNoRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameBg = flBg;
        this.recordContainer = rlEv5Container;
        this.recordList = rvEditRecordList;
        this.funcList = funcList;
        this.clearText = tvClear;
        this.noRecordText = tvEditNoRecord;
    }
}
