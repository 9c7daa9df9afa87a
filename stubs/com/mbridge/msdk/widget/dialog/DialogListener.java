/* Stand-in for the Mbridge SDK, which is not rebuilt: what NativeController$8 calls (README, Stand-ins). */
package com.mbridge.msdk.widget.dialog;

public interface DialogListener {
    void onConfirm();

    void onCancel();

    void onDismiss();
}
