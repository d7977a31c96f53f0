/*
 * Bottom dialog showing a message and a duration supplied by the caller; tapping its icon closes
 * it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import csxm.xmyyzs.shhfk.R;

import flc.ast.databinding.DialogTipBinding;

import stark.common.basic.base.BaseSmartDialog;

public class RestSuccessDialog extends BaseSmartDialog<DialogTipBinding> {

    //都是外界传入的
    public String tipsTitle;
    public String restTime;

    public RestSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View contentView) {
        // The public fields are copied into the views only here, so they must be assigned before
        // initView runs; later changes are not displayed, and null values reach setText unchanged.
        mDataBinding.descText.setText(tipsTitle);
        mDataBinding.durationText.setText(restTime);

        mDataBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
