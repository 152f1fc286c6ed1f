/*
 * Bottom sheet callback for SignDrawDialog: when the sheet reaches state 5,
 * BottomSheetBehavior.STATE_HIDDEN, it dismisses the dialog and sets the behavior back to
 * collapsed. It ignores slide progress.
 */
package com.ellezo.sign.dialog;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

final class SignDrawSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final SignDrawDialog owner;
    final BottomSheetBehavior dialogBehavior;

    SignDrawSheetCallback(SignDrawDialog signDrawDialog, BottomSheetBehavior bottomSheetBehavior) {
        this.owner = signDrawDialog;
        this.dialogBehavior = bottomSheetBehavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == 5) {
            this.owner.sheetDialog.dismiss();
            this.dialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
