/*
 * Builds the binding for the search-result screen. Five ids map to slots 1 to 5, the title id
 * coming from the stark.common.api R class, and mapBindings fills six slots with the root
 * LinearLayout at slot 0. The private constructor passes the slots to ActivitySearchListBinding.
 * Rebinding is only flag bookkeeping: invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * and executeBindings clears it, both under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.xmyyzs.shhfk.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySearchListBindingImpl extends ActivitySearchListBinding  {

    /**
     * Maps each id to a slot. The private constructor depends on these exact numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        // This id belongs to the library's R class. The layout's title view must carry it, or slot
        // 3 stays unfilled.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvNotData, 5);
    }

    public ActivitySearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (flBg) becomes frameBg, 2 (ivBack) becomes backImage, 4 (rvList) becomes listView
        // and 5 (tvNotData) becomes emptyText. Slot 3 is the final argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the all-ones flags into 1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed. This holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is declared to bind, so any call returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
