/*
 * Builds the sleep screen binding from an inflated root that is a nested scroll view. A static
 * table places seven views in slots 1 to 7, mapBindings fills the array, and the private
 * constructor reorders the slots into the parent's argument order. A dirty flag tracks pending
 * rebinds, and executing a rebind only resets it because no variables exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.xmyyzs.shhfk.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentSleepBindingImpl extends FragmentSleepBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBg, 1);
        // The text views sit in slots 2, 3 and 4 as sleep, rest and breath. The constructor reads
        // them in reverse, 4, 3, 2, to match the parent's breath, rest, sleep parameters.
        sViewsWithIds.put(R.id.tvSleep, 2);
        sViewsWithIds.put(R.id.tvRest, 3);
        sViewsWithIds.put(R.id.tvBreath, 4);
        sViewsWithIds.put(R.id.rlEv1Container, 5);
        sViewsWithIds.put(R.id.rvTab, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }

    public FragmentSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is seven mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed is 1, 5, 7, 6, 4, 3, 2. For example, rvList in slot 7 is third and
        // becomes listView, and rvTab in slot 6 becomes tabList.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (StkRelativeLayout) bindings[5]
            , (StkRecycleView) bindings[7]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and asks for a rebind, so the binding
        // starts out pending.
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
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, because there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
