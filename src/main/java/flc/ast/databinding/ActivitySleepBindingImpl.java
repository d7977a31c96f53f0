/*
 * Builds the binding for the sleep-timer screen. Twenty-one ids map to slots 1 to 21, and
 * mapBindings fills a 22-slot array with the root LinearLayout at slot 0. The private constructor
 * casts every slot to its widget type, including a CircleBarView, a TimeWheelLayout and a
 * PausePressView, and passes them to the base class in an order unlike the slot order. No data
 * expressions exist, so the bind cycle only sets and clears mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import csxm.xmyyzs.shhfk.R;

import flc.ast.view.PausePressView;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySleepBindingImpl extends ActivitySleepBinding  {

    /**
     * Each id's slot must match the index the private constructor casts. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSleepBack, 1);
        sViewsWithIds.put(R.id.llSelTime, 2);
        sViewsWithIds.put(R.id.dtTime, 3);
        sViewsWithIds.put(R.id.rlSleeping, 4);
        sViewsWithIds.put(R.id.circleBar, 5);
        sViewsWithIds.put(R.id.tvCountDownTime, 6);
        sViewsWithIds.put(R.id.tvBeforeDuration, 7);
        sViewsWithIds.put(R.id.tvAfterDuration, 8);
        sViewsWithIds.put(R.id.llSelMusic, 9);
        sViewsWithIds.put(R.id.ivSelMusic, 10);
        sViewsWithIds.put(R.id.tvSelMusic, 11);
        sViewsWithIds.put(R.id.llPlay, 12);
        sViewsWithIds.put(R.id.ivPlayImage, 13);
        sViewsWithIds.put(R.id.ivPlay, 14);
        sViewsWithIds.put(R.id.tvPlayTitle, 15);
        sViewsWithIds.put(R.id.tvPlayDuration, 16);
        sViewsWithIds.put(R.id.ivList, 17);
        sViewsWithIds.put(R.id.ivStart, 18);
        sViewsWithIds.put(R.id.ivStop, 19);
        sViewsWithIds.put(R.id.pausePress, 20);
        sViewsWithIds.put(R.id.tvStartSleep, 21);
    }

    public ActivitySleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: twenty-one mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivitySleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must be a CircleBarView, slot 3 a TimeWheelLayout, slot 13 a RoundImageView and
        // slot 20 a PausePressView. Slot 2 is cast to the plain LinearLayout type. A mismatched
        // layout view throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CircleBarView) bindings[5]
            , (TimeWheelLayout) bindings[3]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (RoundImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (StkLinearLayout) bindings[12]
            , (StkLinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (PausePressView) bindings[20]
            , (StkRelativeLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags holds every bit after the field initializer. This leaves 1 and queues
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
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending, so this is true from construction until the
                // first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored; true is returned for every id and value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observable reports here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets the flags to zero, which is the whole bind step, since no view property depends
            // on an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
