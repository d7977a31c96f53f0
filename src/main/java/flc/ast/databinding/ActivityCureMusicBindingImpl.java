/*
 * Creates the cure-music binding. mapBindings finds thirteen views by id, the private constructor
 * casts them into the order ActivityCureMusicBinding expects, and the root is tagged before a
 * first rebind is requested. A single dirty flag guarded by this object's lock records whether a
 * rebind is pending, and executeBindings does nothing but clear it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.xmyyzs.shhfk.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCureMusicBindingImpl extends ActivityCureMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llCureBg, 1);
        sViewsWithIds.put(R.id.ivCureBack, 2);
        sViewsWithIds.put(R.id.ivCureImg, 3);
        sViewsWithIds.put(R.id.tvCureTitle, 4);
        sViewsWithIds.put(R.id.ivOrder, 5);
        sViewsWithIds.put(R.id.rvCure, 6);
        sViewsWithIds.put(R.id.llPlay, 7);
        sViewsWithIds.put(R.id.ivPlayImage, 8);
        sViewsWithIds.put(R.id.ivPlay, 9);
        sViewsWithIds.put(R.id.tvPlayTitle, 10);
        sViewsWithIds.put(R.id.tvPlayDuration, 11);
        sViewsWithIds.put(R.id.ivLeft, 12);
        sViewsWithIds.put(R.id.ivRight, 13);
    }

    public ActivityCureMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and the mapped views at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCureMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (RoundImageView) bindings[8]
            , (ImageView) bindings[13]
            , (StkLinearLayout) bindings[1]
            , (StkLinearLayout) bindings[7]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // The root is expected to be a StkRelativeLayout. Its tag is cleared above and is then set
        // to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, so hasPendingBindings already reports true
                // when the rebind is scheduled.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
