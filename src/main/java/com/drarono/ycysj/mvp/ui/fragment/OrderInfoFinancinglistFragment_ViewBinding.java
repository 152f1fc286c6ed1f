/*
 * Binds the financing order form's views to the fields of OrderInfoFinancinglistFragment, and
 * routes taps on two rows, llarea and rlcompany, to the fragment's onViewClicked. The constructor
 * must run after the fragment's view tree exists, because every lookup searches source and throws
 * if an id is absent or has another type. unbind undoes the work. It nulls each field and removes
 * the two click listeners. It can run only once per binding, since it clears the stored target
 * before anything else.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class OrderInfoFinancinglistFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and a second unbind call uses that null to
     * detect that the bindings are already gone.
     */
    private OrderInfoFinancinglistFragment target;

    /**
     * Kept apart from target.llarea because unbind nulls that field before it removes this view's
     * click listener. Without this copy, the listener could not be reached.
     */
    private View llareaView;
    private View rlcompanyView;

    /**
     * Looks up each view in source by its R.id, casts it to the declared widget class and stores
     * it on target. The quoted string only names the field, and the method for clickable rows, in
     * the exception thrown when a view is missing or mistyped. One absent id in the layout
     * therefore aborts the whole bind, not just that field.
     */
    @UiThread
    public OrderInfoFinancinglistFragment_ViewBinding(final OrderInfoFinancinglistFragment target, View source) {
        this.target = target;

        target.tvowner = Utils.findRequiredViewAsType(source, R.id.tvowner, "field 'tvowner'", TextView.class);

        target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);

        target.ceowner = Utils.findRequiredViewAsType(source, R.id.ceowner, "field 'ceowner'", TextView.class);

        // The view is found as a plain View first, so that the same instance can be cast for the
        // field, kept for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.llarea, "field 'llarea' and method 'onViewClicked'");
        target.llarea = Utils.castView(view, R.id.llarea, "field 'llarea'", RelativeLayout.class);
        llareaView = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself on the
        // main thread, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both rows call this one handler and pass in the view that was tapped, so
                // onViewClicked receives which row fired.
                target.onViewClicked(clickedView);
            }
        });

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);

        target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);

        target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);

        target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);

        target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);

        target.llmycompany = Utils.findRequiredViewAsType(source, R.id.llmycompany, "field 'llmycompany'", LinearLayout.class);

        target.companyID = Utils.findRequiredViewAsType(source, R.id.companyID, "field 'companyID'", TextView.class);

        // Reuses the local view variable and follows the llarea pattern. The listener's view is
        // stored in rlcompanyView so that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.rlcompany, "field 'rlcompany' and method 'onViewClicked'");
        target.rlcompany = Utils.castView(view, R.id.rlcompany, "field 'rlcompany'", RelativeLayout.class);
        rlcompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);

        target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);

        target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);

        target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);

        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);

        target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);

        target.tvend = Utils.findRequiredViewAsType(source, R.id.tvend, "field 'tvend'", TextView.class);

        target.llend = Utils.findRequiredViewAsType(source, R.id.llend, "field 'llend'", LinearLayout.class);

        target.tvbusinesstype = Utils.findRequiredViewAsType(source, R.id.tvbusinesstype, "field 'tvbusinesstype'", TextView.class);

        target.ivfico4 = Utils.findRequiredViewAsType(source, R.id.ivfico4, "field 'ivfico4'", ImageView.class);

        target.llbusinesstype = Utils.findRequiredViewAsType(source, R.id.llbusinesstype, "field 'llbusinesstype'", LinearLayout.class);

        target.tvBankSelect = Utils.findRequiredViewAsType(source, R.id.tvBankSelect, "field 'tvBankSelect'", TextView.class);

        target.ivfico = Utils.findRequiredViewAsType(source, R.id.ivfico, "field 'ivfico'", ImageView.class);

        target.llBankSelect = Utils.findRequiredViewAsType(source, R.id.llBankSelect, "field 'llBankSelect'", LinearLayout.class);

        target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tvPhonePrice, "field 'tvPhonePrice'", TextView.class);

        target.cePhonePrice = Utils.findRequiredViewAsType(source, R.id.cePhonePrice, "field 'cePhonePrice'", ClearEditText.class);

        target.tvloanamount = Utils.findRequiredViewAsType(source, R.id.tvloanamount, "field 'tvloanamount'", TextView.class);

        target.celoanamount = Utils.findRequiredViewAsType(source, R.id.celoanamount, "field 'celoanamount'", ClearEditText.class);

        target.tvLoanperiods = Utils.findRequiredViewAsType(source, R.id.tvLoanperiods, "field 'tvLoanperiods'", TextView.class);

        target.ivfico2 = Utils.findRequiredViewAsType(source, R.id.ivfico2, "field 'ivfico2'", ImageView.class);

        target.llLoanperiods = Utils.findRequiredViewAsType(source, R.id.llLoanperiods, "field 'llLoanperiods'", LinearLayout.class);

        target.llphoneData = Utils.findRequiredViewAsType(source, R.id.llphoneData, "field 'llphoneData'", LinearLayout.class);

        target.llalldata = Utils.findRequiredViewAsType(source, R.id.llalldata, "field 'llalldata'", LinearLayout.class);

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);

        target.cePrice = Utils.findRequiredViewAsType(source, R.id.cePrice, "field 'cePrice'", ClearEditText.class);

        target.llcarData = Utils.findRequiredViewAsType(source, R.id.llcarData, "field 'llcarData'", LinearLayout.class);

        target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);

        target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);

        target.rlphoneno = Utils.findRequiredViewAsType(source, R.id.rlphoneno, "field 'rlphoneno'", RelativeLayout.class);

        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);

        target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);

        target.rlbankcardno = Utils.findRequiredViewAsType(source, R.id.rlbankcardno, "field 'rlbankcardno'", RelativeLayout.class);

        target.llFormerName = Utils.findRequiredViewAsType(source, R.id.llFormerName, "field 'llFormerName'", LinearLayout.class);

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Copies target to a local, then nulls the field before clearing anything. A repeated call
     * therefore throws IllegalStateException instead of running the clearing twice. Afterwards the
     * fragment holds no reference to any bound view.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderInfoFinancinglistFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvowner = null;

        target.llIDNumber = null;

        target.ceowner = null;

        target.llarea = null;

        target.tvName = null;

        target.ceName = null;

        target.tvIDNumber = null;

        target.ceID = null;

        target.tvcompany = null;

        target.llmycompany = null;

        target.companyID = null;

        target.rlcompany = null;

        target.tvArea = null;

        target.ceArea = null;

        target.tvIssuing = null;

        target.ceIssuing = null;

        target.tvStart = null;

        target.llStart = null;

        target.tvend = null;

        target.llend = null;

        target.tvbusinesstype = null;

        target.ivfico4 = null;

        target.llbusinesstype = null;

        target.tvBankSelect = null;

        target.ivfico = null;

        target.llBankSelect = null;

        target.tvPhonePrice = null;

        target.cePhonePrice = null;

        target.tvloanamount = null;

        target.celoanamount = null;

        target.tvLoanperiods = null;

        target.ivfico2 = null;

        target.llLoanperiods = null;

        target.llphoneData = null;

        target.llalldata = null;

        target.tvPrice = null;

        target.cePrice = null;

        target.llcarData = null;

        target.tvphone = null;

        target.cePhone = null;

        target.rlphoneno = null;

        target.tvBankCard = null;

        target.ceBankCard = null;

        target.rlbankcardno = null;

        target.llFormerName = null;

        target.scrollView = null;

        // The listeners are removed through the stored views because the matching target fields
        // were nulled above. A second unbind never gets this far, since the null check throws
        // first.
        llareaView.setOnClickListener(null);
        llareaView = null;
        rlcompanyView.setOnClickListener(null);
        rlcompanyView = null;
    }
}
