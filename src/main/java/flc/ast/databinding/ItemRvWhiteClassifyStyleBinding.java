/*
 * Holds a rounded picture and two text views of a list item as final fields, set once by the
 * constructor from the views the generated subclass finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * List item with a picture, a duration and a title. The bottom divider is not kept.
 */
public abstract class ItemRvWhiteClassifyStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvTitle;

    /**
     * vBottom is accepted to match the generated call, but no field receives it.
     */
    public ItemRvWhiteClassifyStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        RoundImageView ivImg, TextView tvDuration, TextView tvTitle, View vBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }
}
