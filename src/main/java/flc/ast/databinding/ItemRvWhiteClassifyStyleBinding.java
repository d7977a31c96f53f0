package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * List item with a picture (a), a duration (b) and a title (c). The bottom divider is not kept.
 */
public abstract class ItemRvWhiteClassifyStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    public ItemRvWhiteClassifyStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        RoundImageView ivImg, TextView tvDuration, TextView tvTitle, View vBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = ivImg;
        this.b = tvDuration;
        this.c = tvTitle;
    }
}
