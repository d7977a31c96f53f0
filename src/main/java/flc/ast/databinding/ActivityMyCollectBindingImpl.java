/*
 * Builds the binding for the collection screen. Five ids, one of them from the stark.common.api R
 * class, map to slots 1 to 5, and mapBindings fills six slots with the root LinearLayout at slot
 * 0. The private constructor hands the slots to ActivityMyCollectBinding. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears, each under the instance lock.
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

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding  {

    /**
     * The mapping from id to slot must match the indices cast in the private constructor below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        // This title id comes from the library's R class, not the app's. The layout must use that
        // id for slot 3 to be filled.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvNotData, 5);
    }

    public ActivityMyCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (flBg) becomes frameBg, 2 becomes backImage, 4 becomes listView and 5 becomes
        // emptyText. Slot 3 (tvTitle) is passed as the last argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and queues a rebind. The later executeBindings sets it to zero.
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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no observable change ever needs handling.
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
