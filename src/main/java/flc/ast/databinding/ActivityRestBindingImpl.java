/*
 * Builds the binding for the rest-timer screen's eighteen views, among them a NumberPickerView and
 * a PausePressView. Their ids map to slots 1 to 18, and mapBindings fills a 19-slot array whose
 * slot 0 is the root StkRelativeLayout. The private constructor casts each slot to its widget type
 * and passes the slots to the base class in an order unlike the slot order. No data expressions
 * exist, so the bind cycle only raises and clears mDirtyFlags under the instance lock.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRestBindingImpl extends ActivityRestBinding  {

    /**
     * Slot numbers in this table are the indices the private constructor reads. A mismatch hands
     * the wrong view to a base field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRestBack, 1);
        sViewsWithIds.put(R.id.flSelTime, 2);
        sViewsWithIds.put(R.id.pickerLoopCount, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.tvAfterDuration, 5);
        sViewsWithIds.put(R.id.llSelMusic, 6);
        sViewsWithIds.put(R.id.ivSelMusic, 7);
        sViewsWithIds.put(R.id.tvSelMusic, 8);
        sViewsWithIds.put(R.id.llPlay, 9);
        sViewsWithIds.put(R.id.ivPlayImage, 10);
        sViewsWithIds.put(R.id.ivPlay, 11);
        sViewsWithIds.put(R.id.tvPlayTitle, 12);
        sViewsWithIds.put(R.id.tvPlayDuration, 13);
        sViewsWithIds.put(R.id.ivList, 14);
        sViewsWithIds.put(R.id.ivStart, 15);
        sViewsWithIds.put(R.id.ivStop, 16);
        sViewsWithIds.put(R.id.pausePress, 17);
        sViewsWithIds.put(R.id.tvStartSleep, 18);
    }

    public ActivityRestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: eighteen ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityRestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view types are enforced here. Slot 3 must be a NumberPickerView, slot 10 a
        // RoundImageView and slot 17 a PausePressView, or the cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (RoundImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[6]
            , (PausePressView) bindings[17]
            , (NumberPickerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer set every bit once super() returned. This call keeps only bit 0
        // and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads under the same lock the writers hold, so it sees the latest value written
                // under that lock.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, keeps nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no change callback comes here with anything to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind cycle ends with flags at zero, and no views are touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
