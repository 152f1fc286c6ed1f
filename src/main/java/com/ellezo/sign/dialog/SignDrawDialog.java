/*
 * Shows a non-cancelable bottom sheet of handwriting pages in a NoScrollViewPager and returns the
 * saved signature images to a BatchUploadListener. Call setSignType, setContents and setHint
 * before show(), which reads them to pick the title, the page count and the page prompts. show()
 * refills drawingViews and pageViews in step, so pager index i, drawingViews index i and, in type
 * "1", texts index i all name the same page. The listener classes share this state: undo, next and
 * prev use the pager index, save fills imagePaths, and close dismisses sheetDialog.
 */
package com.ellezo.sign.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.adapter.PagerViewAdapter;
import com.ellezo.sign.callback.BatchUploadListener;
import com.ellezo.sign.view.DrawingView;
import com.ellezo.sign.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 手写签名等弹框
 */

public final class SignDrawDialog {
    /**
     * Set by SignDrawSaveListener on each save: 40 for type "1", else 60.
     */
    int compressQuality;
    /**
     * Type "1" takes texts.size() and other types take 1. In type "1" with null texts it keeps its
     * previous value, which is 0 at first.
     */
    int pageCount;
    /**
     * "1" selects the multi-page mode with prompts and arrows; any other value, null included,
     * gives a single plain page.
     */
    String signType;
    public BottomSheetDialog sheetDialog;
    Context context;
    List<DrawingView> drawingViews;
    /**
     * Cleared at the start of each save, then receives one PNG path per page.
     */
    List<String> imagePaths;
    BatchUploadListener callback;
    private String hint;
    /**
     * Cleared with drawingViews on each show(), so pages match the current call.
     */
    private List<View> pageViews = new ArrayList();
    PagerViewAdapter pagerAdapter;
    private List<String> texts;


    public SignDrawDialog(Context context, BatchUploadListener callback) {
        this.drawingViews = new ArrayList<DrawingView>();
        this.imagePaths = new ArrayList<String>();
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        this.sheetDialog = new BottomSheetDialog(this.context);
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.ellezo_icbc_dialog_sign_draw, null, false);
        this.sheetDialog.setContentView(contentView);
        // Back and outside touches are ignored; the sheet closes only via cancel, dismiss() or
        // being dragged hidden.
        this.sheetDialog.setCancelable(false);
        this.sheetDialog.setCanceledOnTouchOutside(false);
        contentView.findViewById(R.id.lin_total);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        NoScrollViewPager viewpager = (NoScrollViewPager) contentView.findViewById(R.id.viewpager);
        ImageView trim_left = (ImageView) contentView.findViewById(R.id.trim_left);
        ImageView trim_right = (ImageView) contentView.findViewById(R.id.trim_right);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        viewpager.disableScroll();
        TextView tv_undo = (TextView) contentView.findViewById(R.id.tv_undo);
        TextView tv_save = (TextView) contentView.findViewById(R.id.tv_save);
        TextView tv_contentHand = (TextView) contentView.findViewById(R.id.tv_contentHand);
        if ("1".equals(this.signType)) {
            tv_title.setText(this.context.getString(R.string.ellezo_estage_hand_power));
            tv_contentHand.setVisibility(View.VISIBLE);
            tv_contentHand.setText(this.hint);
            if (texts != null) {
                this.pageCount = texts.size();
            }
            trim_left.setVisibility(View.VISIBLE);
            trim_right.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText(this.context.getString(R.string.ellezo_estage_hand_sign));
            tv_contentHand.setText("");
            tv_contentHand.setVisibility(View.GONE);
            this.pageCount = 1;
            trim_left.setVisibility(View.GONE);
            trim_right.setVisibility(View.GONE);
        }
        this.drawingViews.clear();
        this.pageViews.clear();
        for (int i = 0; i < this.pageCount; ++i) {
            String str = " ";
            View view = LayoutInflater.from(this.context).inflate(R.layout.ellezo_icbc_panel_drawingview, null);
            DrawingView drawingView = (DrawingView) view.findViewById(R.id.img_screenshot);

            if ("1".equals(this.signType)) {
                if (texts.get(i) != null) {
                    // Prompts count from 1 with every 摘 removed: ["A摘", "B"] gives "(1) 请签署“A”"
                    // and "(2) 请签署“B”". A null entry skips setting tv_text.
                    str = "(" + (i + 1) + ") " + "请签署“" + texts.get(i).replaceAll("摘", "") + "”";
                    drawingView.tv_text = str;
                }
            } else {
                drawingView.tv_text = str;
            }
            this.pageViews.add(view);
            this.drawingViews.add(drawingView);
            drawingView.initPaint();
            drawingView.initCanvas();
            drawingView.setPaintColor(this.context.getResources().getColor(R.color.ellezo_black));
        }
        this.pagerAdapter = new PagerViewAdapter(this.pageViews);
        viewpager.setAdapter(this.pagerAdapter);
        this.sheetDialog.show();
        // The behavior comes from the sheet's design_bottom_sheet view after show(), and 2800 px
        // is set as its peek height.
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from(this.sheetDialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet));
        mDialogBehavior.setPeekHeight(2800);
        mDialogBehavior.setBottomSheetCallback(new SignDrawSheetCallback(this, mDialogBehavior));
        tv_cancel.setOnClickListener(new SignDrawCloseListener(this));
        tv_undo.setOnClickListener(new SignDrawUndoListener(this, viewpager));
        trim_right.setOnClickListener(new SignDrawNextListener(this, viewpager));
        trim_left.setOnClickListener(new SignDrawPrevListener(this, viewpager));
        tv_save.setOnClickListener(new SignDrawSaveListener(this));
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new SignDrawLayoutListener(this, viewpager));
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * The list is kept by reference; in type "1" its size sets the page count.
     */
    public void setContents(List<String> texts) {
        this.texts = texts;
    }

    /**
     * Valid only after show() has created sheetDialog.
     */
    public void dismiss() {
        if (this.sheetDialog.isShowing()) {
            this.sheetDialog.dismiss();
        }
    }

        public void setSignType (String type){
            this.signType = type;
        }
}
