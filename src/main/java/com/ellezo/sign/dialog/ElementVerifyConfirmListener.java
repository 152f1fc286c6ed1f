/*
 * Confirm click handler for ElementVerifyDialog: it dismisses the dialog, sets result code 256 on
 * the owner's activity, then finishes that activity.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

final class ElementVerifyConfirmListener implements View.OnClickListener {
    final ElementVerifyDialog owner;
    final Dialog dialog;

    ElementVerifyConfirmListener(final ElementVerifyDialog loanBackDialog, final Dialog dialog) {
        this.owner = loanBackDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.activity.setResult(256);
        this.owner.activity.finish();
    }
}
