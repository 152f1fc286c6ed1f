/*
 * Shows a cancelable two-button dialog 80% of the screen wide, using the loan-back layout with a
 * hint from a string resource. Confirm finishes the activity through ElementVerifyConfirmListener;
 * cancel only closes the dialog.
 */
package com.ellezo.sign.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellezo.sign.R;

public final class ElementVerifyDialog {
    Dialog dialog;
    public Activity activity;

    public ElementVerifyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        this.dialog = new Dialog(this.activity, R.style.Dialog_ellezo_back);
        View view = View.inflate(this.dialog.getContext(), R.layout.ellezo_estage_popwindow_loan_back, null);
        this.dialog.setContentView(view);
        // Touching outside or pressing back dismisses the dialog without running either button
        // handler.
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setCancelable(true);
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.dialog.getWindow().getAttributes();
        // Width is 80% of the display width, truncated to int: a 720 px display gives 576.
        params.width = (int) (((double) display.getWidth()) * 0.8d);
        this.dialog.getWindow().setAttributes(params);
        // Both listeners get this same Dialog object, so either button closes this instance.
        Dialog finalDialog = this.dialog;
        TextView confrim_tv = (TextView) view.findViewById(R.id.tv_confrim);
        TextView cancel_tv = (TextView) view.findViewById(R.id.tv_cancel);
        ((TextView) view.findViewById(R.id.tv_hint)).setText(this.activity.getString(R.string.ellezo_estage_elementverify_dialog_name));
        confrim_tv.setOnClickListener(new ElementVerifyConfirmListener(this, finalDialog));
        cancel_tv.setOnClickListener(new ElementVerifyCancelListener(this, finalDialog));
        this.dialog.show();
    }
}
