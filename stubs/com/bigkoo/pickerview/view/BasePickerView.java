// Stand-in for Android-PickerView 3.x BasePickerView (com.bigkoo.pickerview): a bottom dialog with a title bar over number wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(Builder<?> b) {
        context = b.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);
        // With a custom layout, the wheels are appended below the inflated view and no cancel or
        // submit buttons are wired. The library instead expects the layout itself to hold its
        // picker view.
        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(b.layoutRes, root, false);
            root.addView(custom);
            if (b.customListener != null) {
                b.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(b.titleBgColor);
            TextView cancel = text(b.cancelText, b.cancelColor, b.subCalSize);
            TextView title = text(b.titleText, b.titleColor, b.titleSize);
            TextView submit = text(b.submitText, b.submitColor, b.subCalSize);
            title.setGravity(Gravity.CENTER);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            root.addView(bar);
        }
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private TextView text(String s, int color, int size) {
        TextView v = new TextView(context);
        v.setText(s);
        v.setTextColor(color);
        if (size > 0) {
            // The size is applied in pixels here, where the library's setTextSize takes scaled
            // points, so the same number draws smaller on denser screens.
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        return v;
    }

    protected NumberPicker addWheel(final String label) {
        NumberPicker p = new NumberPicker(context);
        if (label != null && !label.isEmpty()) {
            p.setFormatter(value -> value + label);
        }
        wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** 把当前选中的值交给监听 */
    public abstract void returnData();

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final Context context;
        int layoutRes;
        CustomListener customListener;
        /**
         * These are empty by default, so the bar's texts stay blank until set, whereas the library
         * falls back to its own cancel and confirm strings.
         */
        String cancelText = "", submitText = "", titleText = "";
        int subCalSize, titleSize;
        int titleColor = Color.BLACK, submitColor = Color.BLUE, cancelColor = Color.BLUE;
        int titleBgColor = Color.LTGRAY, bgColor = Color.WHITE;
        boolean outSideCancelable = true, isDialog, isCenterLabel = true;

        protected Builder(Context context) {
            this.context = context;
        }

        public B setLayoutRes(int res, CustomListener listener) {
            layoutRes = res;
            customListener = listener;
            return (B) this;
        }

        public B setCancelText(String s) {
            cancelText = s;
            return (B) this;
        }

        public B setSubmitText(String s) {
            submitText = s;
            return (B) this;
        }

        public B setTitleText(String s) {
            titleText = s;
            return (B) this;
        }

        public B setSubCalSize(int size) {
            subCalSize = size;
            return (B) this;
        }

        public B setTitleSize(int size) {
            titleSize = size;
            return (B) this;
        }

        public B setTitleColor(int color) {
            titleColor = color;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            cancelColor = color;
            return (B) this;
        }

        public B setTitleBgColor(int color) {
            titleBgColor = color;
            return (B) this;
        }

        public B setBgColor(int color) {
            bgColor = color;
            return (B) this;
        }

        public B setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return (B) this;
        }

        /** 这里总是以底部对话框显示 */
        public B isDialog(boolean dialog) {
            isDialog = dialog;
            return (B) this;
        }

        /** false 时单位跟在每个数值后面；true 时也一样（没有单独的单位栏） */
        public B isCenterLabel(boolean center) {
            isCenterLabel = center;
            return (B) this;
        }
    }
}
