/*
 * Builds the binding for the music-play screen. The static table maps ten layout ids to slots 1 to
 * 10. mapBindings fills an 11-slot array with the root scroll view at slot 0, and the private
 * constructor passes the slots to the base class as typed views. No variables or observable fields
 * exist, so the bind cycle is only flag bookkeeping: invalidateAll marks the binding dirty and
 * asks for a rebind, hasPendingBindings reports that mark, and executeBindings clears it. Every
 * read and write of the flags holds the instance lock.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMusicPlayBindingImpl extends ActivityMusicPlayBinding  {

    /**
     * Maps each view id to its slot in the bindings array. These slot numbers must match the
     * indices cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicPlayBack, 1);
        sViewsWithIds.put(R.id.ivMusicPlayShare, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.ivMusicAnim, 4);
        sViewsWithIds.put(R.id.tvMusicName, 5);
        sViewsWithIds.put(R.id.tvMusicSize, 6);
        sViewsWithIds.put(R.id.ivMusicPlay, 7);
        sViewsWithIds.put(R.id.tvMusicLeftText, 8);
        sViewsWithIds.put(R.id.sbMusic, 9);
        sViewsWithIds.put(R.id.tvMusicRightText, 10);
    }

    public ActivityMusicPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the ten ids above plus slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. Slot 4 (ivMusicAnim) is passed first and
        // slot 1 (ivMusicPlayBack) third, so a change to the id table needs these indices changed
        // too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRelativeLayout) bindings[3]
            , (SeekBar) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, which leaves mDirtyFlags with every bit
        // set. This call narrows it to 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so hasPendingBindings stays true
        // until that runs.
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
        // No variables are declared, so the id and value are ignored and true comes back for any
        // input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no observable is watched and no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work, because no view property is driven by an
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
