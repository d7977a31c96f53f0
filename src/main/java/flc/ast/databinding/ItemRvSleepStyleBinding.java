/*
 * Exposes two views of an item layout, a TextView and a plain View, as final fields set once in
 * the constructor; ItemRvSleepStyleBindingImpl finds them and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sleep tab: its title and the mark under the selected tab.
 */
public abstract class ItemRvSleepStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vIndicator;

    public ItemRvSleepStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        TextView tvName, View vIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.vIndicator = vIndicator;
    }
}
