/*
 * Shows a cancelable message dialog 80% of the screen wide with a single confirm button, reusing
 * the loan-back layout. The content goes in the hint view, and an optional label replaces the
 * confirm text. Confirm dismisses the dialog and, through ConfirmOkListener, calls the
 * SingleUploadListener with two empty strings.
 */
package com.ellezo.sign.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.callback.SingleUploadListener;

public final class TwoLineConfirmDialog {

    public Activity activity;
    public Dialog dialog;


    /**
     * Called only by ConfirmOkListener, as onUploadSuccess("", "").
     */
    SingleUploadListener callback;

    public TwoLineConfirmDialog(Activity activity, SingleUploadListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void showConfirmDialog(String content,String submitContent) {
        dialog = new Dialog(activity, R.style.Dialog_ellezo_back);
        View view = View.inflate(dialog.getContext(), R.layout.ellezo_estage_popwindow_loan_back, null);
        dialog.setContentView(view);
        //设置点击外部区域dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //获取屏幕大小
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);

        Dialog finalDialog = dialog;
        final TextView confirm_tv = (TextView) view.findViewById(R.id.tv_confrim);
        // An empty or null submitContent keeps the layout's confirm label.
        if(!TextUtils.isEmpty(submitContent)){
            confirm_tv.setText(submitContent);
        }
        TextView cancel_tv = (TextView) view.findViewById(R.id.tv_cancel);

        TextView hint = (TextView) view.findViewById(R.id.tv_hint);
        View center= view.findViewById(R.id.vertical_line);
        // Hiding cancel and the divider leaves confirm alone; back or an outside touch still close
        // the dialog without calling the callback.
        cancel_tv.setVisibility(View.GONE);
        center.setVisibility(View.GONE);
        hint.setText(content);
        confirm_tv.setOnClickListener(new ConfirmOkListener(this, finalDialog));
        cancel_tv.setOnClickListener(new ConfirmCancelListener(this, finalDialog));
        dialog.show();
    }
}
