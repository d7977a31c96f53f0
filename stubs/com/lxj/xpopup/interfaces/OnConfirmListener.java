// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup, not served): called when a confirm dialog is accepted.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
