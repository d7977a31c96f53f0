/*
 * Builds the binding for the music-selection screen. Seven ids map to slots 1 to 7, and
 * mapBindings gathers them into eight slots with the root StkLinearLayout at slot 0. The private
 * constructor casts the slots and passes them to ActivitySelMusicBinding. With nothing bound, the
 * only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings
 * tests it, and executeBindings zeroes it, all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import csxm.xmyyzs.shhfk.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelMusicBindingImpl extends ActivitySelMusicBinding  {

    /**
     * These slot numbers must match the bindings indices read in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelMusicBack, 1);
        sViewsWithIds.put(R.id.tvSelMusicTitle, 2);
        sViewsWithIds.put(R.id.llSelMusicSearchView, 3);
        sViewsWithIds.put(R.id.etSelMusicSearch, 4);
        sViewsWithIds.put(R.id.ivSelMusicSearch, 5);
        sViewsWithIds.put(R.id.rvSelMusicList, 6);
        sViewsWithIds.put(R.id.tvSelMusicNoData, 7);
    }

    public ActivitySelMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySelMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must be an EditText, slot 6 a StkRecycleView and slot 3 a StkLinearLayout. A
        // layout view of another type at one of those ids makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (StkLinearLayout) bindings[3]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and schedules executeBindings.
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
                // Both the initial value and 1 are nonzero, so a new binding reports pending work
                // until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ignores the id and value and reports true.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is all that binding does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
