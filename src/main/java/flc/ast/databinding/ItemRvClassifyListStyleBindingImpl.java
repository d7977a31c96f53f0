/*
 * Creates the ranked-row binding. mapBindings fills a six-slot array from the root and
 * sViewsWithIds, and the private constructor casts the slots into the five base fields. The
 * constructor then clears the root's plain tag, registers the binding on the root and marks it
 * dirty. With no variables, no expressions and no observed fields, the rebinding cycle only moves
 * mDirtyFlags between 1 and 0.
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

import csxm.xmyyzs.shhfk.R;

public class ItemRvClassifyListStyleBindingImpl extends ItemRvClassifyListStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root; the item ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.ivRank, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.ivCollect, 5);
    }

    public ItemRvClassifyListStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Trace of the casts: slot 5 goes first as ivCollect, slots 1 and 2 as ivImg and ivRank, then
     * slot 4 as tvDesc and slot 3 as tvName.
     */
    private ItemRvClassifyListStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start with 1. The field initializer runs only after super
        // returns, so during the base constructor the flag is still 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got zero observed fields, so there is nothing here to react to and
        // no change is reported.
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
