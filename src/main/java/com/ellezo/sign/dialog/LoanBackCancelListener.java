/*
 * Cancel click handler for LoanBackDialog: it dismisses the dialog and leaves the TransferListener
 * uncalled.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

final class LoanBackCancelListener implements View.OnClickListener {
    final LoanBackDialog owner;
    final Dialog dialog;

    LoanBackCancelListener(LoanBackDialog loanBackDialog, Dialog dialog) {
        this.owner = loanBackDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
