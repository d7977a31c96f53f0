/*
 * Holds five views of a resource row as final fields, filled once through the constructor by
 * ItemRvTodayTopStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Resource row: collect state, picture, description, name and the selected-row mark.
 */
public abstract class ItemRvTodayTopStyleBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivCollect;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vSelected;

    /**
     * Parameters come in alphabetical field order, which differs from the slot order in the Impl's
     * id table.
     */
    public ItemRvTodayTopStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        View ivCollect, ImageView ivImg, TextView tvDesc, TextView tvName, View vSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.ivImg = ivImg;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.vSelected = vSelected;
    }
}
