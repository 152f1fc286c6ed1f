/*
 * Cancel click handler for SignDrawDialog that dismisses the bottom sheet only while it is
 * showing, so repeated taps do nothing.
 */
package com.ellezo.sign.dialog;

import android.view.View;

final class SignDrawCloseListener implements View.OnClickListener {
    final SignDrawDialog owner;

    SignDrawCloseListener(SignDrawDialog signDrawDialog) {
        this.owner = signDrawDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.sheetDialog.isShowing()) {
            this.owner.sheetDialog.dismiss();
        }
    }
}
