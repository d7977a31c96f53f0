/*
 * Bottom confirmation dialog for clearing recordings: cancel only closes it, while confirm closes
 * it and, when a listener is set, calls deleteAllRecord on that listener's audioFragment.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.DialogClearTipsBinding;
import flc.ast.fragment.ClearRecordListener;

import stark.common.basic.base.BaseSmartDialog;

public class ClearDialog extends BaseSmartDialog<DialogClearTipsBinding> {

    /**
     * Typed as the empty ClearListener interface but cast to ClearRecordListener on confirm, so
     * whatever is passed to setListener must be a ClearRecordListener or the cast throws
     * ClassCastException.
     */
    private ClearListener listener;

    public ClearDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_tips;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss runs first, so the dialog is closed before the deletion starts.
                if (listener != null) {
                    ((ClearRecordListener) listener).audioFragment.deleteAllRecord();
                }
            }
        });
    }

    public interface ClearListener {

    }

    public void setListener(ClearListener listener) {
        this.listener = listener;
    }
}
