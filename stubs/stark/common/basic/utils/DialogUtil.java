// Stand-in for the app maker's unpublished stark.common library: confirm dialogs (an android.app.AlertDialog
// in place of XPopup's confirm popup).
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    /** A dialog with the title, the content, cancel and OK (which calls the listener); the caller shows it. */
    public static AlertDialog asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
    }
}
