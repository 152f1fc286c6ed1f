/*
 * Click handler for the confirm button of TwoLineConfirmDialog: it dismisses the Dialog first,
 * then reports to the owner's SingleUploadListener with two empty strings.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

final class ConfirmOkListener implements View.OnClickListener {
    final TwoLineConfirmDialog owner;
    final Dialog dialog;

    ConfirmOkListener(TwoLineConfirmDialog twoLineConfirmDialog, Dialog dialog) {
        this.owner = twoLineConfirmDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.callback.onUploadSuccess("", "");
    }
}
