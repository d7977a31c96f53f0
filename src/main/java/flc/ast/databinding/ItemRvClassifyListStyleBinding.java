package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Ranked resource row: collect toggle (a), picture (b), rank badge (c), description (d) and
 * name (e).
 */
public abstract class ItemRvClassifyListStyleBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    public ItemRvClassifyListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        View a, ImageView b, ImageView c, TextView d, TextView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
