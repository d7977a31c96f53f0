/*
 * Holds typed references to a tip dialog's description text, duration text and icon. A subclass
 * locates these views and passes them to the constructor, which stores each in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView iconView;

    /**
     * The icon comes first in the argument list even though it is declared last among the fields.
     * Callers must pass it before the two text views.
     */
    public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ImageView iconView, TextView descText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.durationText = durationText;
        this.iconView = iconView;
    }
}
