/*
 * Shows the dialog_rename layout through BaseSmartDialog, whose mDataBinding supplies the two
 * icons and the text field. Cancel only dismisses, and confirm reports to whichever listener
 * setListener last stored.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for the name of a new file; confirm hands the trimmed text (maybe empty) to the listener.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> {

    private RenameListener listener;

    public interface RenameListener {
        void onRename(String name);
    }

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, and it closes even when no listener
                // is set, so confirm with no listener just dismisses.
                dismiss();
                if (listener != null) {
                    // trim turns an input of only spaces into an empty name.
                    listener.onRename(mDataBinding.etText.getText().toString().trim());
                }
            }
        });
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }
}
