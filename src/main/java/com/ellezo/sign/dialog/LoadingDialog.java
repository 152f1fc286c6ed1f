/*
 * Builds a dialog in code, with no layout file, that shows a spinner next to a message; the caller
 * decides when to show and dismiss it.
 */
package com.ellezo.sign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        // Converts 16dp to pixels; at density 2.0 this gives 32 px on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView tipText = new TextView(context);
        tipText.setText(msg);
        tipText.setPadding(pad, 0, 0, 0);
        layout.addView(tipText);
        Dialog loadingDialog = new Dialog(context);
        // The Back key cancels by default; CallServer.add then sets this again from its own
        // canCancel flag.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout);
        return loadingDialog;
    }
}
