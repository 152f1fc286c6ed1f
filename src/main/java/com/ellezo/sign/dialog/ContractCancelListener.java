/*
 * Cancel click handler for ContractDialog that only dismisses the given Dialog; ContractDialog
 * hides the cancel button, so a user cannot normally reach it.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

final class ContractCancelListener implements View.OnClickListener {
    final ContractDialog owner;
    final Dialog dialog;
    ContractCancelListener(ContractDialog contractDialog, Dialog dialog) {
        this.owner = contractDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
