/*
 * Shows a non-cancelable dialog reporting how many agreements need signing and how many are
 * already signed. Its only way out is the jump button, whose ResultDialogListener receives this
 * object, the Dialog and both values.
 */
package com.ellezo.sign.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellezo.sign.R;

public final class SignCompleteDialog {

    public Activity activity;

    public SignCompleteDialog(Activity activity) {
        this.activity = activity;
    }

    Dialog dialog;

    /**
     * name is shown as the number of agreements required and num as the number signed.
     */
    public void show(String name, String num) {
        showCompleteDialog(name, num);
    }

    public void showCompleteDialog(String name,String num) {
        dialog = new Dialog(activity, R.style.Dialog_ellezo_back);
        View view = View.inflate(dialog.getContext(), R.layout.ellezo_estage_popwindow_sign_complete, null);
        dialog.setContentView(view);
        //设置点击外部区域dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        //获取屏幕大小
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);

        Dialog finalDialog = dialog;
        final TextView confirm_tv = (TextView) view.findViewById(R.id.tv_jump);
        TextView content = (TextView) view.findViewById(R.id.tv_hint);
        // Builds one colored line: the fixed text is in #282828 and the two values are in #001DF5.
        // With name "3" and num "1", it reads as needing 3 agreements with 1 signed.
        content.setText(Html.fromHtml("<font color='#282828'>本次签约，需要签约</font>"+
                "<font color='#001DF5'>"+name + "</font>" +
                "<font color='#282828'>份协议,已签约</font>" +"<font color='#001DF5'>"+num+
                "</font><font color='#282828'>份</font>"));
        confirm_tv.setOnClickListener(new ResultDialogListener(this, finalDialog, name, num));
        dialog.show();
    }
}
