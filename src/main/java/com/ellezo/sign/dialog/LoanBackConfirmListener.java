/*
 * Confirm click handler for LoanBackDialog: it dismisses the dialog first, then calls the owner's
 * TransferListener with an empty string.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

final class LoanBackConfirmListener implements View.OnClickListener {
    final LoanBackDialog owner;
    final Dialog dialog;

    LoanBackConfirmListener(LoanBackDialog loanBackDialog, Dialog dialog) {
        this.owner = loanBackDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.callback.onUploadSuccess("");
    }
}
