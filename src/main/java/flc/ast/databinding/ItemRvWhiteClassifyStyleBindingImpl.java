/*
 * Holds direct references to the four child views of a list-item layout and keeps the data-binding
 * dirty-flag bookkeeping, though no variables or expressions are bound. The constructor collects
 * the views through mapBindings, hands them to the superclass, then calls invalidateAll to mark
 * the binding dirty. executeBindings only clears that flag, so hasPendingBindings is true between
 * those two calls.
 */
package flc.ast.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import csxm.xmyyzs.shhfk.R;

public class ItemRvWhiteClassifyStyleBindingImpl extends ItemRvWhiteClassifyStyleBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    static {
        // Each value is the slot in the bindings array where mapBindings places that view; slot 0
        // is the root layout, which is why 5 slots are requested below.
        VIEW_ID_MAP.put(R.id.ivImg, 1);
        VIEW_ID_MAP.put(stark.common.api.R.id.tvTitle, 2);
        VIEW_ID_MAP.put(R.id.tvDuration, 3);
        VIEW_ID_MAP.put(R.id.vBottom, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings reports work before the first invalidateAll; 0x1 is the
     * only nonzero value set afterwards.
     */
    public long mDirtyFlags = -1L;

    public ItemRvWhiteClassifyStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private ItemRvWhiteClassifyStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
