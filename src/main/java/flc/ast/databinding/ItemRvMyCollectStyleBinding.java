package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Collected resource: picture (a), description (b) and name (c); its delete label is found by id.
 */
public abstract class ItemRvMyCollectStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    public ItemRvMyCollectStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView a, TextView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
