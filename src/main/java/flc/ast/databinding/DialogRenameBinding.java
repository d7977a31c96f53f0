/*
 * Holds the rename dialog's text field and its cancel and confirm icons as final fields, set once
 * by the constructor after ViewDataBinding has taken the binding component, root and
 * observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRenameBinding extends ViewDataBinding {

    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivConfirm;

    /**
     * Takes the name field first, then the cancel and confirm icons.
     */
    public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        EditText etDialogRenameText, ImageView ivDialogRenameCancel, ImageView ivDialogRenameRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etDialogRenameText;
        this.ivCancel = ivDialogRenameCancel;
        // The view passed as ivDialogRenameRight is the one kept as ivConfirm.
        this.ivConfirm = ivDialogRenameRight;
    }
}
