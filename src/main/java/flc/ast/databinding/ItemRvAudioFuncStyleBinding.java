/*
 * Holds the tile's icon and label in final fields, set once after the base ViewDataBinding
 * constructor has taken the binding component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Audio function tile: its icon and label.
 */
public abstract class ItemRvAudioFuncStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Icon first, then label; ItemRvAudioFuncStyleBindingImpl passes its slots in this order.
     */
    public ItemRvAudioFuncStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
