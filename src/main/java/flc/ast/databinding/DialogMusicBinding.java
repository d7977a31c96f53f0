/*
 * Exposes two lists from a music-picker dialog layout, cureList and relaxList, as typed fields. A
 * subclass finds them and passes them to the constructor in that order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogMusicBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView cureList;

    @NonNull
    public final StkRecycleView relaxList;

    /**
     * The two arguments share a type, so their order alone decides which list becomes cureList and
     * which becomes relaxList.
     */
    public DialogMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        StkRecycleView cureList, StkRecycleView relaxList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cureList = cureList;
        this.relaxList = relaxList;
    }
}
