package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sleep tab: its title (a) and the mark under the selected tab (b).
 */
public abstract class ItemRvSleepStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;

    @NonNull
    public final View b;

    public ItemRvSleepStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        TextView a, View b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
