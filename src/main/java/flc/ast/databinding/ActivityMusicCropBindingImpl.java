/*
 * Binds the music-crop layout by finding fourteen views by id, including a SeekBar and a
 * StkAudioTrackView, and passing them to ActivityMusicCropBinding in constructor order.
 * Construction ends with invalidateAll, so a rebind is pending from the start. executeBindings
 * only clears the dirty flag, since no variables are bound.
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

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import csxm.xmyyzs.shhfk.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMusicCropBindingImpl extends ActivityMusicCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view at slot 2 is cast to TextView, not ImageView, when it is passed to the base, so
        // the layout must declare it as a TextView or a subclass of one.
        sViewsWithIds.put(R.id.ivMusicCropBack, 1);
        sViewsWithIds.put(R.id.ivMusicCropStart, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.ivMusicAnim, 4);
        sViewsWithIds.put(R.id.tvMusicName, 5);
        sViewsWithIds.put(R.id.tvMusicSize, 6);
        sViewsWithIds.put(R.id.ivMusicPlay, 7);
        sViewsWithIds.put(R.id.tvMusicLeftText, 8);
        sViewsWithIds.put(R.id.sbMusic, 9);
        sViewsWithIds.put(R.id.tvMusicRightText, 10);
        sViewsWithIds.put(R.id.trackView, 11);
        sViewsWithIds.put(R.id.tvMusicCropStartTime, 12);
        sViewsWithIds.put(R.id.tvMusicCropSelTime, 13);
        sViewsWithIds.put(R.id.tvMusicCropEndTime, 14);
    }

    public ActivityMusicCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 and the views at 1 to 14. trackView at 11 becomes the
        // StkAudioTrackView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMusicCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (StkRelativeLayout) bindings[3]
            , (SeekBar) bindings[9]
            , (StkAudioTrackView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // The root is a StkNestedScrollView. Its tag is cleared before setRootTag stores this
        // binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones value from the field initializer is replaced by 0x1 here. Either
                // value is nonzero, so a rebind is reported as pending.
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
            // Any variableId is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so resetting the flag is all that ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
