/*
 * Confirm click handler for ContractDialog: it closes the agreement Dialog, then asks the owner to
 * send the signing request, whose reply ContractSignHttpListener handles.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

final class ContractConfirmListener implements View.OnClickListener {
    final ContractDialog owner;
    final Dialog dialog;

    ContractConfirmListener(ContractDialog contractDialog, Dialog dialog) {
        this.owner = contractDialog;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.sendSignRequest();
    }
}
