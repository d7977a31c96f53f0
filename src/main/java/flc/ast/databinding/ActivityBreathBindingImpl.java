/*
 * Binds the ActivityBreath layout by looking up twenty views by id, handing them to the
 * ActivityBreathBinding base and tracking pending bindings with a single dirty flag. Construction
 * runs mapBindings, then the base constructor, then clears the root tag, stores this binding on
 * the root and calls invalidateAll. invalidateAll marks the flag and requests a rebind.
 * executeBindings only clears the flag, because no variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import csxm.xmyyzs.shhfk.R;

import flc.ast.view.PausePressView;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityBreathBindingImpl extends ActivityBreathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBreatheBack, 1);
        sViewsWithIds.put(R.id.flSelTime, 2);
        sViewsWithIds.put(R.id.pickerLoopCount, 3);
        sViewsWithIds.put(R.id.rlBreathing, 4);
        sViewsWithIds.put(R.id.circleBar, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.tvBeforeTip, 7);
        sViewsWithIds.put(R.id.llSelMusic, 8);
        sViewsWithIds.put(R.id.ivSelMusic, 9);
        sViewsWithIds.put(R.id.tvSelMusic, 10);
        sViewsWithIds.put(R.id.llPlay, 11);
        sViewsWithIds.put(R.id.ivPlayImage, 12);
        sViewsWithIds.put(R.id.ivPlay, 13);
        sViewsWithIds.put(R.id.tvPlayTitle, 14);
        sViewsWithIds.put(R.id.tvPlayDuration, 15);
        sViewsWithIds.put(R.id.ivList, 16);
        sViewsWithIds.put(R.id.ivStart, 17);
        sViewsWithIds.put(R.id.ivStop, 18);
        sViewsWithIds.put(R.id.pausePress, 19);
        sViewsWithIds.put(R.id.tvStartSleep, 20);
    }

    public ActivityBreathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 covers the root at index 0 plus the twenty mapped views at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBreathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CircleBarView) bindings[5]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (RoundImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (StkLinearLayout) bindings[11]
            , (StkLinearLayout) bindings[8]
            , (PausePressView) bindings[19]
            , (NumberPickerView) bindings[3]
            , (StkRelativeLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view. By this point mDirtyFlags already holds all ones
        // from its initializer, which ran as soon as super returned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1 is the only bit
                // invalidateAll sets.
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
        // Returns true for every variableId and stores nothing.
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
            // Clearing the flag is all a rebind does here. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
