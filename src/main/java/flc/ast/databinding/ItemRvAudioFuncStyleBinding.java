package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Audio function tile: its icon (a) and label (c).
 */
public abstract class ItemRvAudioFuncStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TextView c;

    public ItemRvAudioFuncStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView a, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
    }
}
