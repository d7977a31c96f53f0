package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Resource row: collect state (a), picture (b), description (c), name (d) and the selected-row
 * mark (e).
 */
public abstract class ItemRvTodayTopStyleBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final View e;

    public ItemRvTodayTopStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        View a, ImageView b, TextView c, TextView d, View e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
