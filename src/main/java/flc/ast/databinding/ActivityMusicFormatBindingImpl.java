/*
 * Binds the music-format layout. Eleven views found by id, including the rvFormat list and the
 * sbMusic SeekBar, are cast and passed to ActivityMusicFormatBinding, and then the root is tagged
 * and a first rebind requested. Pending state lives in one dirty flag guarded by this object's
 * lock, and executeBindings resets it without writing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.xmyyzs.shhfk.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMusicFormatBindingImpl extends ActivityMusicFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMusicFormatBack, 1);
        // ivMusicFormatStart at slot 2 is passed as a TextView, so the layout must declare that
        // view as a TextView or a subclass of one.
        sViewsWithIds.put(R.id.ivMusicFormatStart, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.ivMusicAnim, 4);
        sViewsWithIds.put(R.id.tvMusicName, 5);
        sViewsWithIds.put(R.id.tvMusicSize, 6);
        sViewsWithIds.put(R.id.ivMusicPlay, 7);
        sViewsWithIds.put(R.id.tvMusicLeftText, 8);
        sViewsWithIds.put(R.id.sbMusic, 9);
        sViewsWithIds.put(R.id.tvMusicRightText, 10);
        sViewsWithIds.put(R.id.rvFormat, 11);
    }

    public ActivityMusicFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMusicFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[11]
            , (SeekBar) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // The root cast to StkNestedScrollView above throws ClassCastException if the layout's
        // root is another type.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending rebind, and it is set before requestRebind is called.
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
        // Always returns true and ignores the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This uses the same lock as hasPendingBindings, so a concurrent check sees either the old
        // flag or 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
