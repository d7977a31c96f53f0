/*
 * Builds the clear-confirmation dialog binding from its inflated root. A static table maps view
 * ids to array slots, mapBindings fills the slots, and the private constructor passes them to the
 * parent in its argument order. One dirty flag tracks pending rebinds, and since there are no
 * variables, a rebind only resets that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.xmyyzs.shhfk.R;

public class DialogClearTipsBindingImpl extends DialogClearTipsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the title, text, cancel and confirm views. Slot 0 is left for the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.tvDialogTipTitle, 1);
        sViewsWithIds.put(R.id.tvDialogTipText, 2);
        sViewsWithIds.put(R.id.tvDialogTipCancel, 3);
        sViewsWithIds.put(R.id.tvDialogTipConfirm, 4);
    }

    public DialogClearTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the four mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogClearTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is cancel, confirm, text, title. For example, slot 3 (tvDialogTipCancel) comes
        // first and becomes cancelText.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and asks for a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so the only work is clearing the flag while holding the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
