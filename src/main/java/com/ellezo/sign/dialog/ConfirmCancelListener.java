/*
 * Click handler for the cancel button of TwoLineConfirmDialog: it only dismisses the Dialog it was
 * built with and never calls the callback.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

final class ConfirmCancelListener implements View.OnClickListener {
    final TwoLineConfirmDialog owner;
    final Dialog dialog;

    ConfirmCancelListener(TwoLineConfirmDialog twoLineConfirmDialog, Dialog dialog) {
        this.owner = twoLineConfirmDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
