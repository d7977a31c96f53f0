package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Piano picture card: picture (a), description (b), play count (c), title (d) and the mark
 * hidden on the selected card (e).
 */
public abstract class ItemRvMusicStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final View e;

    public ItemRvMusicStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView a, TextView b, TextView c, TextView d, View e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
