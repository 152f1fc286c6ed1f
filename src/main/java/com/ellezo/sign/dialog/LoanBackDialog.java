/*
 * Asks the user to confirm going back, in a cancelable dialog 80% of the screen wide with a hint
 * from a string resource. Confirm dismisses it and calls the TransferListener with an empty
 * string; cancel, back or an outside touch only dismiss it.
 */
package com.ellezo.sign.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.callback.TransferListener;

/**
 * 返回确认弹框
 */

public final class LoanBackDialog {

    public Activity activity;
    /**
     * Called only from LoanBackConfirmListener.
     */
    TransferListener callback;

    public LoanBackDialog(Activity activity,TransferListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Replaced with a new Dialog on each show(), so each call builds a fresh view and fresh
     * listeners.
     */
    Dialog dialog;
    public void show() {
        dialog = new Dialog(activity, R.style.Dialog_ellezo_back);
        View view = View.inflate(dialog.getContext(), R.layout.ellezo_estage_popwindow_loan_back, null);
        dialog.setContentView(view);
        //设置点击外部区域dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //获取屏幕大小
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // A 1080 px wide display gives a 864 px dialog.
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);

        Dialog finalDialog = dialog;
        final TextView confirm_tv= (TextView) view.findViewById(R.id.tv_confrim);
        TextView cancel_tv= (TextView) view.findViewById(R.id.tv_cancel);
        TextView content= (TextView) view.findViewById(R.id.tv_hint);
        content.setText(activity.getString(R.string.ellezo_estage_again_dialog_name));
        confirm_tv.setOnClickListener(new LoanBackConfirmListener(this, finalDialog));
        cancel_tv.setOnClickListener(new LoanBackCancelListener(this, finalDialog));
        dialog.show();
    }
}
