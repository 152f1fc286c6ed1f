/*
 * Fills the 78 view fields of OrderCreditDetailActivity from its layout and empties them on
 * unbind. The one-argument constructor searches from the activity window's decor view and
 * delegates to the two-argument constructor, which does every lookup under the given root. Many
 * lookups bind a TextView followed by a RelativeLayout or LinearLayout sharing its name suffix,
 * and three fields are the project's ClearEditText. unbind nulls the same 78 fields and the
 * target, after which the binding cannot be used again.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class OrderCreditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as proof of an earlier call
   * and refuses to run.
   */
  private OrderCreditDetailActivity target;

  /**
   * Marked for the main thread because it reads the view tree and writes the activity's view
   * fields.
   */
  @UiThread
  public OrderCreditDetailActivity_ViewBinding(OrderCreditDetailActivity target) {
    // The window's view tree must already hold the content view, so setContentView has to run
    // first; a missing id fails inside the delegated constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCreditDetailActivity_ViewBinding(OrderCreditDetailActivity target, View source) {
    // Taking a separate source view lets the same lookups run against any view tree, as long as it
    // contains every id listed below.
    this.target = target;

    // Each call finds the view by id under source and casts it to the class given. Butter Knife
    // throws an IllegalStateException naming the field when the id is absent or the class does not
    // match, so renaming a layout id or changing a widget's type means editing the matching line
    // here and the field in the activity.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // cesalesman, cephone and ceIdCard are cast to ClearEditText, so in the layout these ids must
    // be that widget or a subclass of it.
    target.cesalesman = Utils.findRequiredViewAsType(source, R.id.cesalesman, "field 'cesalesman'", ClearEditText.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.cephone = Utils.findRequiredViewAsType(source, R.id.cephone, "field 'cephone'", ClearEditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.ceIdCard = Utils.findRequiredViewAsType(source, R.id.ceIdCard, "field 'ceIdCard'", ClearEditText.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.tvCreditresults = Utils.findRequiredViewAsType(source, R.id.tvCreditresults, "field 'tvCreditresults'", TextView.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tvProductType, "field 'tvProductType'", TextView.class);
    target.tvnote = Utils.findRequiredViewAsType(source, R.id.tvnote, "field 'tvnote'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", ImageView.class);
    // The class argument, not the name prefix, decides the cast: rlProductType, rlCreateResult,
    // rlsuggest and rlserious are looked up as LinearLayout.
    target.rlProductType = Utils.findRequiredViewAsType(source, R.id.rlProductType, "field 'rlProductType'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCreditreport = Utils.findRequiredViewAsType(source, R.id.tvCreditreport, "field 'tvCreditreport'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
    target.tvbairong = Utils.findRequiredViewAsType(source, R.id.tvbairong, "field 'tvbairong'", TextView.class);
    // cebairong and cefico are cast to TextView, so their declared fields can be TextView or a
    // supertype, not ClearEditText.
    target.cebairong = Utils.findRequiredViewAsType(source, R.id.cebairong, "field 'cebairong'", TextView.class);
    target.rlIDNumberPhoto = Utils.findRequiredViewAsType(source, R.id.rlIDNumberPhoto, "field 'rlIDNumberPhoto'", RelativeLayout.class);
    target.tvfico = Utils.findRequiredViewAsType(source, R.id.tvfico, "field 'tvfico'", TextView.class);
    target.cefico = Utils.findRequiredViewAsType(source, R.id.cefico, "field 'cefico'", TextView.class);
    target.rlPermissionPhoto = Utils.findRequiredViewAsType(source, R.id.rlPermissionPhoto, "field 'rlPermissionPhoto'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.ivGoResult = Utils.findRequiredViewAsType(source, R.id.ivGoResult, "field 'ivGoResult'", ImageView.class);
    target.rlCreateResult = Utils.findRequiredViewAsType(source, R.id.rlCreateResult, "field 'rlCreateResult'", LinearLayout.class);
    // tvBaiRong differs from tvbairong above only in letter case; Java fields and resource ids are
    // case-sensitive, so they are two separate views with two separate fields.
    target.tvBaiRong = Utils.findRequiredViewAsType(source, R.id.tvBaiRong, "field 'tvBaiRong'", TextView.class);
    target.tvBaiRongText = Utils.findRequiredViewAsType(source, R.id.tvBaiRongText, "field 'tvBaiRongText'", TextView.class);
    target.ivBaiRong = Utils.findRequiredViewAsType(source, R.id.ivBaiRong, "field 'ivBaiRong'", ImageView.class);
    target.rlBaiRong = Utils.findRequiredViewAsType(source, R.id.rlBaiRong, "field 'rlBaiRong'", RelativeLayout.class);
    target.llCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.llCustomerPhoto, "field 'llCustomerPhoto'", LinearLayout.class);
    target.tvzcxresults = Utils.findRequiredViewAsType(source, R.id.tvzcxresults, "field 'tvzcxresults'", TextView.class);
    target.rlzcxresults = Utils.findRequiredViewAsType(source, R.id.rlzcxresults, "field 'rlzcxresults'", RelativeLayout.class);
    // The doubled prefix appears in both the field name and the R.id name, and the two must be
    // renamed together or this line stops compiling.
    target.tvtvcomprehensivescore = Utils.findRequiredViewAsType(source, R.id.tvtvcomprehensivescore, "field 'tvtvcomprehensivescore'", TextView.class);
    target.rlcomprehensivescore = Utils.findRequiredViewAsType(source, R.id.rlcomprehensivescore, "field 'rlcomprehensivescore'", RelativeLayout.class);
    target.tvscale = Utils.findRequiredViewAsType(source, R.id.tvscale, "field 'tvscale'", TextView.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", RelativeLayout.class);
    // The lookups do not depend on one another, since each reads only source; tvIdentity, tvsfsx
    // and rlIdentity, or any other lines, can be reordered freely.
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    target.tvsfsx = Utils.findRequiredViewAsType(source, R.id.tvsfsx, "field 'tvsfsx'", TextView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rlIdentity, "field 'rlIdentity'", RelativeLayout.class);
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tvSocial, "field 'tvSocial'", TextView.class);
    target.rlSocial = Utils.findRequiredViewAsType(source, R.id.rlSocial, "field 'rlSocial'", RelativeLayout.class);
    target.tvCreditrecord = Utils.findRequiredViewAsType(source, R.id.tvCreditrecord, "field 'tvCreditrecord'", TextView.class);
    target.rlCreditrecord = Utils.findRequiredViewAsType(source, R.id.rlCreditrecord, "field 'rlCreditrecord'", RelativeLayout.class);
    target.tvperformance = Utils.findRequiredViewAsType(source, R.id.tvperformance, "field 'tvperformance'", TextView.class);
    target.rlperformance = Utils.findRequiredViewAsType(source, R.id.rlperformance, "field 'rlperformance'", RelativeLayout.class);
    target.tvsuggest = Utils.findRequiredViewAsType(source, R.id.tvsuggest, "field 'tvsuggest'", TextView.class);
    target.rlsuggest = Utils.findRequiredViewAsType(source, R.id.rlsuggest, "field 'rlsuggest'", LinearLayout.class);
    target.tvserious = Utils.findRequiredViewAsType(source, R.id.tvserious, "field 'tvserious'", TextView.class);
    target.rlserious = Utils.findRequiredViewAsType(source, R.id.rlserious, "field 'rlserious'", LinearLayout.class);
    target.llzcx = Utils.findRequiredViewAsType(source, R.id.llzcx, "field 'llzcx'", LinearLayout.class);
    target.tvMobilename = Utils.findRequiredViewAsType(source, R.id.tvMobilename, "field 'tvMobilename'", TextView.class);
    target.rlMobilename = Utils.findRequiredViewAsType(source, R.id.rlMobilename, "field 'rlMobilename'", RelativeLayout.class);
    target.tvnetworktime = Utils.findRequiredViewAsType(source, R.id.tvnetworktime, "field 'tvnetworktime'", TextView.class);
    target.rlnetworktime = Utils.findRequiredViewAsType(source, R.id.rlnetworktime, "field 'rlnetworktime'", RelativeLayout.class);
    target.tvqueryresults = Utils.findRequiredViewAsType(source, R.id.tvqueryresults, "field 'tvqueryresults'", TextView.class);
    target.rlqueryresults = Utils.findRequiredViewAsType(source, R.id.rlqueryresults, "field 'rlqueryresults'", RelativeLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.rltime = Utils.findRequiredViewAsType(source, R.id.rltime, "field 'rltime'", RelativeLayout.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.rlmoney = Utils.findRequiredViewAsType(source, R.id.rlmoney, "field 'rlmoney'", RelativeLayout.class);
    target.tvBorrowingtype = Utils.findRequiredViewAsType(source, R.id.tvBorrowingtype, "field 'tvBorrowingtype'", TextView.class);
    target.rlBorrowingtype = Utils.findRequiredViewAsType(source, R.id.rlBorrowingtype, "field 'rlBorrowingtype'", RelativeLayout.class);
    target.tvBorrowingstatus = Utils.findRequiredViewAsType(source, R.id.tvBorrowingstatus, "field 'tvBorrowingstatus'", TextView.class);
    target.rlBorrowingstatus = Utils.findRequiredViewAsType(source, R.id.rlBorrowingstatus, "field 'rlBorrowingstatus'", RelativeLayout.class);
    target.tvLoanperiods = Utils.findRequiredViewAsType(source, R.id.tvLoanperiods, "field 'tvLoanperiods'", TextView.class);
    target.rlLoanperiods = Utils.findRequiredViewAsType(source, R.id.rlLoanperiods, "field 'rlLoanperiods'", RelativeLayout.class);
    target.tvPaymentstatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentstatus, "field 'tvPaymentstatus'", TextView.class);
    target.rlPaymentstatus = Utils.findRequiredViewAsType(source, R.id.rlPaymentstatus, "field 'rlPaymentstatus'", RelativeLayout.class);
    target.tvOverdueamount = Utils.findRequiredViewAsType(source, R.id.tvOverdueamount, "field 'tvOverdueamount'", TextView.class);
    target.rlOverdueamount = Utils.findRequiredViewAsType(source, R.id.rlOverdueamount, "field 'rlOverdueamount'", RelativeLayout.class);
    target.llwdjl = Utils.findRequiredViewAsType(source, R.id.llwdjl, "field 'llwdjl'", LinearLayout.class);
    target.imgo = Utils.findRequiredViewAsType(source, R.id.imgo, "field 'imgo'", ImageView.class);
    // If any lookup throws, the fields already assigned above stay set on the activity, and no
    // binding object is returned to unbind them.
    target.llchannel = Utils.findRequiredViewAsType(source, R.id.llchannel, "field 'llchannel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreditDetailActivity target = this.target;
    // Example: after a first unbind has set target to null, a second call throws here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails for every later call.
    this.target = null;

    // Only references are dropped: views are not removed from the layout and no listeners are
    // detached, so the activity must stop reading these fields once unbind has run.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvName = null;
    // ClearEditText fields are nulled like the rest; any text they hold is not saved here.
    target.cesalesman = null;
    target.tvphone = null;
    target.cephone = null;
    target.tvIdCard = null;
    target.ceIdCard = null;
    target.llCustomer = null;
    target.tvCreditresults = null;
    target.rlSource = null;
    target.tvProductType = null;
    target.tvnote = null;
    target.ivGo = null;
    target.rlProductType = null;
    target.tvPrice = null;
    target.tvCreditreport = null;
    target.rlPrice = null;
    target.llProductInfo = null;
    target.tvbairong = null;
    target.cebairong = null;
    target.rlIDNumberPhoto = null;
    target.tvfico = null;
    target.cefico = null;
    target.rlPermissionPhoto = null;
    target.tvReason = null;
    target.ivGoResult = null;
    target.rlCreateResult = null;
    target.tvBaiRong = null;
    target.tvBaiRongText = null;
    target.ivBaiRong = null;
    target.rlBaiRong = null;
    target.llCustomerPhoto = null;
    target.tvzcxresults = null;
    target.rlzcxresults = null;
    target.tvtvcomprehensivescore = null;
    target.rlcomprehensivescore = null;
    target.tvscale = null;
    target.scale = null;
    target.tvIdentity = null;
    target.tvsfsx = null;
    target.rlIdentity = null;
    target.tvSocial = null;
    target.rlSocial = null;
    target.tvCreditrecord = null;
    target.rlCreditrecord = null;
    target.tvperformance = null;
    target.rlperformance = null;
    target.tvsuggest = null;
    target.rlsuggest = null;
    target.tvserious = null;
    target.rlserious = null;
    target.llzcx = null;
    target.tvMobilename = null;
    target.rlMobilename = null;
    target.tvnetworktime = null;
    target.rlnetworktime = null;
    target.tvqueryresults = null;
    target.rlqueryresults = null;
    target.tvtime = null;
    target.rltime = null;
    target.tvmoney = null;
    target.rlmoney = null;
    target.tvBorrowingtype = null;
    target.rlBorrowingtype = null;
    target.tvBorrowingstatus = null;
    target.rlBorrowingstatus = null;
    target.tvLoanperiods = null;
    target.rlLoanperiods = null;
    target.tvPaymentstatus = null;
    target.rlPaymentstatus = null;
    target.tvOverdueamount = null;
    target.rlOverdueamount = null;
    target.llwdjl = null;
    target.imgo = null;
    // This list mirrors the constructor's 78 assignments one for one; a field left out would keep
    // its view referenced for as long as the activity object lives.
    target.llchannel = null;
  }
}
