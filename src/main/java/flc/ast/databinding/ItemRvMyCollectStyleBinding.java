/*
 * Holds a collected item's picture, description and name as final fields, set once after
 * ViewDataBinding has taken the binding component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Collected resource: picture, description and name; its delete label is found by id.
 */
public abstract class ItemRvMyCollectStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Description comes before name here, the reverse of their slot numbers 3 and 2 in the
     * subclass.
     */
    public ItemRvMyCollectStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView ivImg, TextView tvDesc, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
