/*
 * Holds a category tile's picture and title as final fields, assigned once after the base
 * ViewDataBinding constructor has stored the binding component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Category tile: its picture and title.
 */
public abstract class ItemRvHomeClassifyStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvName;

    /**
     * Picture first, then title; the subclass follows this order.
     */
    public ItemRvHomeClassifyStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView ivImg, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
    }
}
