/*
 * Builds the binding for the speed-and-tone screen. Eighteen ids map to slots 1 to 18, and
 * mapBindings gathers them into a 19-slot array with the root StkNestedScrollView at slot 0. The
 * private constructor passes eighteen typed views, three of them SeekBars, to the base class. The
 * rebind cycle carries no data: invalidateAll sets bit 0 and requests a rebind, hasPendingBindings
 * tests the flags, and executeBindings resets them. All three hold the same instance lock.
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

public class ActivityMusicSpeedBindingImpl extends ActivityMusicSpeedBinding  {

    /**
     * Slot numbers here must match the indices read in the private constructor. Slot 0 stays free
     * for the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicSpeedBack, 1);
        sViewsWithIds.put(R.id.ivMusicSpeedStart, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.ivMusicAnim, 4);
        sViewsWithIds.put(R.id.tvMusicName, 5);
        sViewsWithIds.put(R.id.tvMusicSize, 6);
        sViewsWithIds.put(R.id.ivMusicPlay, 7);
        sViewsWithIds.put(R.id.tvMusicLeftText, 8);
        sViewsWithIds.put(R.id.sbMusic, 9);
        sViewsWithIds.put(R.id.tvMusicRightText, 10);
        sViewsWithIds.put(R.id.tvMusicSpeedNum, 11);
        sViewsWithIds.put(R.id.ivMusicSpeedMinus, 12);
        sViewsWithIds.put(R.id.sbMusicSpeed, 13);
        sViewsWithIds.put(R.id.ivMusicSpeedAdd, 14);
        sViewsWithIds.put(R.id.tvMusicToneNum, 15);
        sViewsWithIds.put(R.id.ivMusicToneMinus, 16);
        sViewsWithIds.put(R.id.sbMusicTone, 17);
        sViewsWithIds.put(R.id.ivMusicToneAdd, 18);
    }

    public ActivityMusicSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 18 mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityMusicSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 13 and 17 are cast to SeekBar, and slot 2 (ivMusicSpeedStart) is cast to
        // TextView. If the layout has a view of another type at one of those ids, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[2]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (StkRelativeLayout) bindings[3]
            , (SeekBar) bindings[9]
            , (SeekBar) bindings[13]
            , (SeekBar) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags go from all ones to 1 here, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit these methods use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Both the initial all-ones value and 1 report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; true is returned whatever id or value arrives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression sets any view property, so resetting the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
