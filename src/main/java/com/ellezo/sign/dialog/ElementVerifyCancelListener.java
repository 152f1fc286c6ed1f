/*
 * Cancel click handler for ElementVerifyDialog: it only dismisses the dialog and leaves the
 * activity open, unlike the confirm handler, which finishes it.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

final class ElementVerifyCancelListener implements View.OnClickListener {
    final ElementVerifyDialog owner;
    final Dialog dialog;

    ElementVerifyCancelListener(final ElementVerifyDialog loanBackDialog, final Dialog dialog) {
        this.owner = loanBackDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
