/*
 * Turns an inflated white-music root view into a ready binding. A static table maps view ids to
 * array slots, mapBindings fills those slots, and the private constructor casts each slot into the
 * parent's fields. A single dirty flag records whether a rebind is pending. The layout declares no
 * variables and no observed fields, so a rebind only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import csxm.xmyyzs.shhfk.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWhiteMusicBindingImpl extends ActivityWhiteMusicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 6 are indexes into the array that mapBindings returns. Index 0 is reserved
        // for the root container, which is why the array has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.rvWhite, 3);
        sViewsWithIds.put(R.id.llPlay, 4);
        sViewsWithIds.put(R.id.rvPlayList, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
    }

    public ActivityWhiteMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // As an example, R.id.ivBack maps to slot 1, so bindings[1] reaches the parent as ivBack
        // and is stored as backImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityWhiteMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (StkLinearLayout) bindings[4]
            , (StkRelativeLayout) bindings[2]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[3]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags. It narrows the flags
        // to 0x1, so the first rebind still happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request is made outside the lock, so the flag is not held locked while a rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything, because the layout has
        // no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0 passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the lock is all
            // that executing a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
