/*
 * Click handler for the result dialog: it closes the dialog, then finishes the host activity with
 * a result code that depends on whether the signed count equals the total.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * 签约结果弹框确认：全部签完返回 257，否则 256
 */
final class ResultDialogListener implements View.OnClickListener {

    private final SignCompleteDialog signCompleteDialog;
    private final Dialog dialog;
    private final String total;
    private final String signed;

    ResultDialogListener(SignCompleteDialog signCompleteDialog, Dialog dialog, String total, String signed) {
        this.signCompleteDialog = signCompleteDialog;
        this.dialog = dialog;
        this.total = total;
        this.signed = signed;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Compares the two strings as text, not as numbers: "3" and "3" give 257, while "3" and
        // "2" give 256. A null total throws here.
        signCompleteDialog.activity.setResult(total.equals(signed) ? 257 : 256);
        signCompleteDialog.activity.finish();
    }
}
