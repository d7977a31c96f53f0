/*
 * Keeps the row's two views in final fields, assigned once after the base ViewDataBinding
 * constructor has stored the binding component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Output format: its on/off icon and its name, selected with the icon.
 */
public abstract class ItemRvFormatStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSel;

    @NonNull
    public final TextView tvName;

    /**
     * ivSel first, then tvName; ItemRvFormatStyleBindingImpl casts slots 1 and 2 into these in
     * that order.
     */
    public ItemRvFormatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView ivSel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSel = ivSel;
        this.tvName = tvName;
    }
}
