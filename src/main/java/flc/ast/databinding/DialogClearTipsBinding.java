/*
 * Gives typed access to the cancel and confirm text views of a clear-confirmation dialog. A
 * subclass looks the views up and hands them to the constructor, which keeps them as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogClearTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    /**
     * Of the four text views passed in, only cancelText and confirmText are stored as fields.
     */
    public DialogClearTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        TextView cancelText, TextView confirmText, TextView descText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
