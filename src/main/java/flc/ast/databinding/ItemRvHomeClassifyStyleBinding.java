package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Category tile: its picture (a) and title (b).
 */
public abstract class ItemRvHomeClassifyStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TextView b;

    public ItemRvHomeClassifyStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView a, TextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
