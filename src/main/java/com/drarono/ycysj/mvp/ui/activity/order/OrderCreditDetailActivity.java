/*
 * Shows the credit-check results for one applicant. initData reads the applicant_id and
 * business_channel Intent extras, asks the presenter for the detail data, and sets the title and
 * channel section from the channel. The contract's showGetSuccess or showGetFailed then receives
 * the outcome. showGetSuccess fills the customer rows, then walks each result block of the
 * WorkCreditDetailBean: the pbank query, the bank100 and fico scores, the zcx sub-scores and
 * texts, the mobile real-name check and the online-loan record. For each block it turns a
 * query_status code into a label, a text color and the visibility of the rows that depend on it.
 * All view fields are bound by ButterKnife in onCreate.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerOrderCreditDetailComponent;
import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;
import com.drarono.ycysj.mvp.model.entity.order.WorkCreditDetailBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.OrderCreditDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowPhotoActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;

/**
 * View side of OrderCreditDetailContract; mPresenter, inherited from BaseSupportActivity and typed
 * here as OrderCreditDetailPresenter, is the only channel for loading data.
 */
public class OrderCreditDetailActivity extends BaseSupportActivity<OrderCreditDetailPresenter> implements OrderCreditDetailContract.View {
    /**
     * Of the four toolbar views, only toolbarMytitle is written in this class, in initData.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //客户信息
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    //征信结果
    @BindView(R.id.rlCreateResult)
    LinearLayout rlCreateResult;
    /**
     * Visible only when the pbank query_status is "1"; the other three status cases hide it.
     */
    @BindView(R.id.rlProductType)
    LinearLayout rlProductType;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;
    /* 征信机构
     */
    @BindView(R.id.llzcx)
    LinearLayout llzcx;
    @BindView(R.id.tvsfsx)
    TextView tvsfsx;
    @BindView(R.id.tvscale)
    TextView tvscale;
    @BindView(R.id.tvSocial)
    TextView tvSocial;
    @BindView(R.id.tvCreditrecord)
    TextView tvCreditrecord;
    @BindView(R.id.tvperformance)
    TextView tvperformance;
    @BindView(R.id.rlperformance)
    RelativeLayout rlperformance;
    @BindView(R.id.scale)
    RelativeLayout scale;
    @BindView(R.id.rlMobilename)
    RelativeLayout rlMobilename;
    /**
     * Visible only when the mobile real-name query_status is "1".
     */
    @BindView(R.id.rlnetworktime)
    RelativeLayout rlnetworktime;
    @BindView(R.id.tvnetworktime)
    TextView tvnetworktime;
    @BindView(R.id.rlqueryresults)
    RelativeLayout rlqueryresults;
    @BindView(R.id.tvqueryresults)
    TextView tvqueryresults;
    @BindView(R.id.rlmoney)
    RelativeLayout rlmoney;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.rltime)
    RelativeLayout rltime;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.rlsuggest)
    LinearLayout rlsuggest;
    @BindView(R.id.rlserious)
    LinearLayout rlserious;
    @BindView(R.id.tvserious)
    TextView tvserious;
    @BindView(R.id.tvnote)
    TextView tvnote;
    @BindView(R.id.tvtvcomprehensivescore)
    TextView tvtvcomprehensivescore;
    @BindView(R.id.tvzcxresults)
    TextView tvzcxresults;
    @BindView(R.id.rlcomprehensivescore)
    RelativeLayout rlcomprehensivescore;
    @BindView(R.id.rlzcxresults)
    RelativeLayout rlzcxresults;
    @BindView(R.id.tvMobilename)
    TextView tvMobilename;
    @BindView(R.id.tvsuggest)
    TextView tvsuggest;
    @BindView(R.id.tvbairong)
    TextView tvbairong;
    @BindView(R.id.tvfico)
    TextView tvfico;
    @BindView(R.id.imgo)
    ImageView imgo;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.tvCreditreport)
    TextView tvCreditreport;
    @BindView(R.id.rlPermissionPhoto)
    RelativeLayout rlPermissionPhoto;
    @BindView(R.id.llCustomerPhoto)
    LinearLayout llCustomerPhoto;
    @BindView(R.id.rlIdentity)
    RelativeLayout rlIdentity;
    @BindView(R.id.rlSocial)
    RelativeLayout rlSocial;
    @BindView(R.id.rlCreditrecord)
    RelativeLayout rlCreditrecord;
    @BindView(R.id.rlIDNumberPhoto)
    RelativeLayout rlIDNumberPhoto;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R.id.ivGo)
    ImageView ivGo;
    /**
     * These ClearEditText fields serve as display targets: showGetSuccess writes the grouped id
     * card, the grouped phone and the base name into them.
     */
    @BindView(R.id.ceIdCard)
    ClearEditText ceIdCard;
    @BindView(R.id.cephone)
    ClearEditText cephone;
    @BindView(R.id.cesalesman)
    ClearEditText cesalesman;
    /**
     * Receives the fico score, or a status label when the fico query did not succeed; cebairong
     * does the same for bank100.
     */
    @BindView(R.id.cefico)
    TextView cefico;
    @BindView(R.id.cebairong)
    TextView cebairong;
    @BindView(R.id.ivGoResult)
    ImageView ivGoResult;
    @BindView(R.id.tvCreditresults)
    TextView tvCreditresults;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvProductType)
    TextView tvProductType;
    @BindView(R.id.rlBorrowingstatus)
    RelativeLayout rlBorrowingstatus;
    @BindView(R.id.tvBorrowingstatus)
    TextView tvBorrowingstatus;
    @BindView(R.id.rlBorrowingtype)
    RelativeLayout rlBorrowingtype;
    @BindView(R.id.tvBorrowingtype)
    TextView tvBorrowingtype;
    @BindView(R.id.rlPaymentstatus)
    RelativeLayout rlPaymentstatus;
    @BindView(R.id.tvPaymentstatus)
    TextView tvPaymentstatus;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.rlOverdueamount)
    RelativeLayout rlOverdueamount;
    @BindView(R.id.tvOverdueamount)
    TextView tvOverdueamount;
    @BindView(R.id.ivBaiRong)
    ImageView ivBaiRong;
    @BindView(R.id.rlBaiRong)
    RelativeLayout rlBaiRong;
    @BindView(R.id.tvBaiRongText)
    TextView tvBaiRongText;
    @BindView(R.id.tvBaiRong)
    TextView tvBaiRong;
    @BindView(R.id.tvLoanperiods)
    TextView tvLoanperiods;
    @BindView(R.id.rlLoanperiods)
    RelativeLayout rlLoanperiods;
    /**
     * Hidden in each of the four pbank status cases; no code in this class makes it visible.
     */
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    /**
     * Hidden for the picc_av channel and shown for any other channel, in initData.
     */
    @BindView(R.id.llchannel)
    LinearLayout llchannel;
    /**
     * Visible only when the online-loan query succeeded and have_reocrd equals "1".
     */
    @BindView(R.id.llwdjl)
    LinearLayout llwdjl;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with the app-wide component and this view, then
        // injects into this activity; .view(this) is how the presenter gets its reference back to
        // this screen.
        DaggerOrderCreditDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose ids must match every @BindView annotation above, or ButterKnife binding
        // fails for the missing ones.
        return R.layout.activity_order_credit_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both arguments come straight from Intent extras, so either can be null if the launching
        // Intent did not supply it.
        mPresenter.getDetailData(getApplicantId(), getBusinessId());
        // The Intent must carry a business_channel extra, because equals is called on the returned
        // value; only the exact string picc_av selects the first branch.
        if (getBusinessId().equals("picc_av")) {
            toolbarMytitle.setText("人保征信");
            llchannel.setVisibility(View.GONE);

        } else {
            toolbarMytitle.setText("人行征信");
            llchannel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null Intent before delegating the launch to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing the activity is the whole of killMyself; no state is saved first.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves every @BindView field against the activity's current view
        // hierarchy, so it relies on super.onCreate having set the content view; until this runs
        // the view fields are null.
        ButterKnife.bind(this);

    }

    @Override
    public void showGetSuccess(final WorkCreditDetailBean workCreditDetailBean) {
        // getBase(), getPbank(), getFico_bank100(), getZcx(), getMobile_real_name() and
        // getOnline_loan_record() are dereferenced without null checks outside the try blocks, so
        // the bean must carry all of them.
        cesalesman.setText(workCreditDetailBean.getBase().getName());
        if (!TextUtils.isEmpty(workCreditDetailBean.getBase().getMobile())) {
            // Only an 11-character value is grouped; for example 13812345678 becomes 1381 2345
            // 678. Any other length is shown unchanged, and an empty or null value leaves the
            // field as it was.
            if (workCreditDetailBean.getBase().getMobile().length() == 11) {
                String mobile = getFileAddSpace(workCreditDetailBean.getBase().getMobile());
                cephone.setText(mobile);
            } else {
                cephone.setText(workCreditDetailBean.getBase().getMobile());
            }
        }
        if (!TextUtils.isEmpty(workCreditDetailBean.getBase().getIdcard())) {
            // An 18-character value is grouped into fours, so 123456789012345678 becomes 1234 5678
            // 9012 3456 78; other lengths are shown as received.
            if (workCreditDetailBean.getBase().getIdcard().length() == 18) {
                String mobile = getFileAddSpace(workCreditDetailBean.getBase().getIdcard());
                ceIdCard.setText(mobile);
            } else {
                ceIdCard.setText(workCreditDetailBean.getBase().getIdcard());
            }
        }
        /*
        征信机构结果展示             1成功  2失败 3查询中 4未查询
         */
        switch (workCreditDetailBean.getPbank().getQuery_status()) {
            case "1":
                rlProductType.setVisibility(View.VISIBLE);
                rlPrice.setVisibility(View.GONE);


                // credit_status maps 1, 2 and 3 to pass, fail and in-progress labels. An empty or
                // unlisted value leaves tvCreditresults with whatever text the layout gave it.
                if (!TextUtils.isEmpty(workCreditDetailBean.getPbank().getCredit_status())) {
                    switch (workCreditDetailBean.getPbank().getCredit_status()) {
                        case "1":
                            tvCreditresults.setText("通过");
                            // The same three colors recur in every block below: #00D196 for
                            // success, #F20005 for failure, and #FB5206 for in-progress or not
                            // queried.
                            tvCreditresults.setTextColor(Color.parseColor("#00D196"));
                            break;
                        case "2":
                            tvCreditresults.setText("不通过");
                            tvCreditresults.setTextColor(Color.parseColor("#F20005"));
                            break;
                        case "3":
                            tvCreditresults.setText("查询中");
                            tvCreditresults.setTextColor(Color.parseColor("#FB5206"));
                            break;
                    }
                }


                break;
            case "2":
                tvCreditresults.setText("查询失败");
                tvCreditresults.setTextColor(Color.parseColor("#F20005"));
                rlProductType.setVisibility(View.GONE);
                rlPrice.setVisibility(View.GONE);


                break;
            case "3":
                tvCreditresults.setText("查询中");
                tvCreditresults.setTextColor(Color.parseColor("#FB5206"));
                rlProductType.setVisibility(View.GONE);
                rlPrice.setVisibility(View.GONE);


                break;
            case "4":
                rlProductType.setVisibility(View.GONE);
                rlPrice.setVisibility(View.GONE);
                tvCreditresults.setText("未查询");
                tvCreditresults.setTextColor(Color.parseColor("#FB5206"));


                break;
            default:
                break;

        }
        /*
        备注
         */
        try {
            // The empty catch around this block discards any exception, so a failure here only
            // skips the remark formatting and the rest of the screen still fills.
            if (!TextUtils.isEmpty(workCreditDetailBean.getPbank().getRemark())) {
                tvnote.setText(workCreditDetailBean.getPbank().getRemark());
                // getLayout() is read immediately after setText rather than in a posted Runnable.
                // If the view has not been laid out, it can return null; the catch below then
                // absorbs the exception and the gravity stays as the layout defined it.
                int line = tvnote.getLayout().getLineCount();
                // Wrapped text is left-aligned, while a single line sits flush right like the
                // other value rows.
                if (line > 1) {
                    tvnote.setGravity(Gravity.LEFT);
                } else {
                    tvnote.setGravity(Gravity.RIGHT);
                }

            } else {
                // When there is no remark, the placeholder depends on the channel: picc_av shows a
                // dash, and every other channel shows the no-data text.
                if (getBusinessId().equals("picc_av")) {

                    tvnote.setText("-");
                    tvnote.setGravity(Gravity.RIGHT);

                } else {
                    tvnote.setText("无数据显示");
                    tvnote.setGravity(Gravity.RIGHT);
                }

            }
        } catch (Exception e) {
        }

        // The click handler is attached only when there is at least one image; otherwise
        // tvCreditreport stays inert.
        if (workCreditDetailBean.getPbank().getImages() != null && workCreditDetailBean.getPbank().getImages().size() > 0) {
            tvCreditreport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is rebuilt on every click from the captured bean, which is why the
                    // parameter is final.
                    ArrayList<UploadItemEntity> resultlLst = new ArrayList<UploadItemEntity>();
                    UploadItemEntity imageItem;
                    for (int i = 0; i < workCreditDetailBean.getPbank().getImages().size(); i++) {
                        imageItem = new UploadItemEntity<>();
                        imageItem.path = workCreditDetailBean.getPbank().getImages().get(i);
                        // Every item gets the same id "1"; only path differs between entries.
                        imageItem.id = "1";
                        resultlLst.add(imageItem);
                    }
                    // ShowPhotoActivity receives the list under the key "list" and its title under
                    // "Title"; those key strings must match what that activity reads.
                    startActivity(new Intent(OrderCreditDetailActivity.this, ShowPhotoActivity.class)
                            .putExtra("list", resultlLst)
                            .putExtra("Title", "征信照片"));
                }
            });
        }
        //征信机构评分
        switch (workCreditDetailBean.getFico_bank100().getBank100().getQuery_status()) {
            case "1":
                // On success the score string is shown as received, with no formatting or range
                // check.
                cebairong.setText(workCreditDetailBean.getFico_bank100().getBank100().getScore());
                cebairong.setTextColor(Color.parseColor("#00D196"));


                break;
            case "2":
                cebairong.setText("查询失败");
                cebairong.setTextColor(Color.parseColor("#F20005"));


                break;
            case "3":
                cebairong.setText("查询中");
                cebairong.setTextColor(Color.parseColor("#FB5206"));


                break;
            case "4":
                cebairong.setText("未查询");
                cebairong.setTextColor(Color.parseColor("#FB5206"));


                break;
            default:
                break;
        }
        // Same mapping for the fico score, written to cefico.
        switch (workCreditDetailBean.getFico_bank100().getFico().getQuery_status()) {
            case "1":
                cefico.setText(workCreditDetailBean.getFico_bank100().getFico().getScore());
                cefico.setTextColor(Color.parseColor("#00D196"));


                break;
            case "2":
                cefico.setText("查询失败");
                cefico.setTextColor(Color.parseColor("#F20005"));


                break;
            case "3":
                cefico.setText("查询中");
                cefico.setTextColor(Color.parseColor("#FB5206"));


                break;
            case "4":
                cefico.setText("未查询");
                cefico.setTextColor(Color.parseColor("#FB5206"));


                break;
            default:
                break;
        }
        try {

            // An empty fico_bank100 remark shows the no-data text right-aligned; otherwise the
            // remark is shown and aligned after layout.
            if (TextUtils.isEmpty(workCreditDetailBean.getFico_bank100().getRemark())) {
                tvReason.setText("无数据显示");
                tvReason.setGravity(Gravity.RIGHT);
            } else {
                tvReason.setText(workCreditDetailBean.getFico_bank100().getRemark());
                // Posting defers the line count until after the view has been measured with the
                // new text, so getLayout() then reflects that text and is not null.
                tvReason.post(new Runnable() {
                    @Override
                    public void run() {
                        int line = tvReason.getLayout().getLineCount();
                        if (line > 1) {
                            tvReason.setGravity(Gravity.LEFT);
                        } else {
                            tvReason.setGravity(Gravity.RIGHT);
                        }
                    }
                });
            }
        } catch (Exception e) {
        }

        /**
         *征信机构种车选
         */
        switch (workCreditDetailBean.getZcx().getQuery_status()) {
            /*
            1成功  2失败 3查询中 4未查询
             */
            case "1":
                tvzcxresults.setText(workCreditDetailBean.getFico_bank100().getBank100().getScore());
                tvzcxresults.setTextColor(Color.parseColor("#00D196"));
                // On success the single summary row is hidden and the detailed llzcx block is
                // shown; failure, in-progress and not-queried do the reverse.
                rlzcxresults.setVisibility(View.GONE);
                llzcx.setVisibility(View.VISIBLE);

                break;
            case "2":
                rlzcxresults.setVisibility(View.VISIBLE);
                llzcx.setVisibility(View.GONE);
                tvzcxresults.setText("查询失败");
                tvzcxresults.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                rlzcxresults.setVisibility(View.VISIBLE);
                llzcx.setVisibility(View.GONE);
                tvzcxresults.setText("查询中");
                tvzcxresults.setTextColor(Color.parseColor("#FB5206"));


                break;
            case "4":
                rlzcxresults.setVisibility(View.VISIBLE);
                llzcx.setVisibility(View.GONE);
                tvzcxresults.setText("未查询");
                tvzcxresults.setTextColor(Color.parseColor("#FB5206"));

                break;
            default:
                break;
        }

        /*
         *征信机构综合评分       1成功  2失败 3查询中 4未查询
         */
        switch (workCreditDetailBean.getZcx().getZhpf().getQuery_status()) {
            case "1":
                tvtvcomprehensivescore.setText(workCreditDetailBean.getZcx().getZhpf().getScore());
                tvtvcomprehensivescore.setTextColor(Color.parseColor("#00D196"));
                break;
            case "2":
                tvtvcomprehensivescore.setText("查询失败");
                tvtvcomprehensivescore.setTextColor(Color.parseColor("#F20005"));

                break;
            case "3":
                tvtvcomprehensivescore.setText("查询中");
                tvtvcomprehensivescore.setTextColor(Color.parseColor("#FB5206"));


                break;
            case "4":
                tvtvcomprehensivescore.setText("未查询");
                tvtvcomprehensivescore.setTextColor(Color.parseColor("#FB5206"));

                break;
            default:
                break;
        }
        /**
         * 征信机构设施查询结果 1成功  2失败 3查询中 4未查询
         */

        switch (workCreditDetailBean.getZcx().getPffsd().getQuery_status()) {
            case "1":
                tvscale.setText(workCreditDetailBean.getZcx().getPffsd().getScore());
                tvscale.setTextColor(Color.parseColor("#00D196"));


                break;
            case "2":
                tvscale.setText("查询失败");
                tvscale.setTextColor(Color.parseColor("#F20005"));

                break;
            case "3":
                tvscale.setText("查询中");
                tvscale.setTextColor(Color.parseColor("#FB5206"));


                break;
            case "4":
                tvscale.setText("未查询");
                tvscale.setTextColor(Color.parseColor("#FB5206"));


                break;
            default:
                break;
        }


        // The sfsxpf sub-score goes to tvsfsx with the same mapping.
        switch (workCreditDetailBean.getZcx().getSfsxpf().getQuery_status()) {
            case "1":
                tvsfsx.setText(workCreditDetailBean.getZcx().getSfsxpf().getScore());
                tvsfsx.setTextColor(Color.parseColor("#00D196"));


                break;
            case "2":
                tvsfsx.setText("查询失败");
                tvsfsx.setTextColor(Color.parseColor("#F20005"));

                break;
            case "3":
                tvsfsx.setText("查询中");
                tvsfsx.setTextColor(Color.parseColor("#FB5206"));


                break;
            case "4":
                tvsfsx.setText("未查询");
                tvsfsx.setTextColor(Color.parseColor("#FB5206"));


                break;
            default:
                break;

        }
        // This block is wrapped in try so that any exception from the sjxypf lookup is discarded;
        // tvSocial then keeps its previous text and the later blocks still run.
        try {
            switch (workCreditDetailBean.getZcx().getSjxypf().getQuery_status()) {
                case "1":
                    tvSocial.setText(workCreditDetailBean.getZcx().getSjxypf().getScore());
                    tvSocial.setTextColor(Color.parseColor("#00D196"));


                    break;
                case "2":
                    tvSocial.setText("查询失败");
                    tvSocial.setTextColor(Color.parseColor("#F20005"));

                    break;
                case "3":
                    tvSocial.setText("查询中");
                    tvSocial.setTextColor(Color.parseColor("#FB5206"));


                    break;
                case "4":
                    tvSocial.setText("未查询");
                    tvSocial.setTextColor(Color.parseColor("#FB5206"));


                    break;
                default:
                    break;

            }
        } catch (Exception e) {
        }

        // Guarded the same way as the block above; here the target is tvCreditrecord from xyjlpf.
        try {
            switch (workCreditDetailBean.getZcx().getXyjlpf().getQuery_status()) {
                case "1":
                    tvCreditrecord.setText(workCreditDetailBean.getZcx().getXyjlpf().getScore());
                    tvCreditrecord.setTextColor(Color.parseColor("#00D196"));


                    break;
                case "2":
                    tvCreditrecord.setText("查询失败");
                    tvCreditrecord.setTextColor(Color.parseColor("#F20005"));

                    break;
                case "3":
                    tvCreditrecord.setText("查询中");
                    tvCreditrecord.setTextColor(Color.parseColor("#FB5206"));


                    break;
                case "4":
                    tvCreditrecord.setText("未查询");
                    tvCreditrecord.setTextColor(Color.parseColor("#FB5206"));


                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
        // Unlike the two blocks above, the lynlpf lookup is not wrapped in try, so an exception
        // here stops the remaining steps of showGetSuccess.
        switch (workCreditDetailBean.getZcx().getLynlpf().getQuery_status()) {
            case "1":
                tvperformance.setText(workCreditDetailBean.getZcx().getLynlpf().getScore());
                tvperformance.setTextColor(Color.parseColor("#00D196"));


                break;
            case "2":
                tvperformance.setText("查询失败");
                tvperformance.setTextColor(Color.parseColor("#F20005"));


                break;
            case "3":
                tvperformance.setText("查询中");
                tvperformance.setTextColor(Color.parseColor("#FB5206"));


                break;
            case "4":
                tvperformance.setText("未查询");
                tvperformance.setTextColor(Color.parseColor("#FB5206"));


                break;
            default:
                break;
        }
        try {
            // result_resume fills tvsuggest; the alignment is decided after layout, using the same
            // one-line-right, multi-line-left rule.
            if (!TextUtils.isEmpty(workCreditDetailBean.getZcx().getResult_resume())) {
                tvsuggest.setText(workCreditDetailBean.getZcx().getResult_resume());
                // The Runnable is queued through tvReason's post, but it measures and aligns
                // tvsuggest; it runs once the UI thread has processed layout.
                tvReason.post(new Runnable() {
                    @Override
                    public void run() {
                        int line = tvsuggest.getLayout().getLineCount();
                        if (line > 1) {
                            tvsuggest.setGravity(Gravity.LEFT);
                        } else {
                            tvsuggest.setGravity(Gravity.RIGHT);
                        }
                    }
                });
            } else {
                tvsuggest.setText("无数据显示");
                tvsuggest.setGravity(Gravity.RIGHT);

            }
        } catch (Exception e) {
        }

        try {


            // most_serious_risk follows the same pattern for tvserious, with the no-data text when
            // it is empty.
            if (!TextUtils.isEmpty(workCreditDetailBean.getZcx().getMost_serious_risk())) {
                tvserious.setText(workCreditDetailBean.getZcx().getMost_serious_risk());
                tvserious.post(new Runnable() {
                    @Override
                    public void run() {
                        int line = tvserious.getLayout().getLineCount();
                        if (line > 1) {
                            tvserious.setGravity(Gravity.LEFT);
                        } else {
                            tvserious.setGravity(Gravity.RIGHT);
                        }
                    }
                });
            } else {
                tvserious.setText("无数据显示");
                tvserious.setGravity(Gravity.RIGHT);
            }
        } catch (Exception e) {

        }
        /**
         * 手机实名信息         1成功  2失败 3查询中 4未查询
         */
        switch (workCreditDetailBean.getMobile_real_name().getQuery_status()) {
            case "1":
                // The green color is set before the text; if real_name is empty, the color changes
                // but the text stays as the layout defined it.
                tvMobilename.setTextColor(Color.parseColor("#00D196"));
                rlnetworktime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(workCreditDetailBean.getMobile_real_name().getReal_name())) {
                    // Only the exact string "1" counts as a match; any other non-empty value is
                    // shown as a mismatch.
                    if (workCreditDetailBean.getMobile_real_name().getReal_name().equals("1")) {
                        tvMobilename.setText("一致");
                    } else {
                        tvMobilename.setText("不一致");
                    }
                }
                // A missing network time shows "--", so the visible row never appears blank.
                if (!TextUtils.isEmpty(workCreditDetailBean.getMobile_real_name().getNetwork_time())) {
                    tvnetworktime.setText(workCreditDetailBean.getMobile_real_name().getNetwork_time());
                } else {
                    tvnetworktime.setText("--");
                }


                break;
            case "2":
                rlnetworktime.setVisibility(View.GONE);
                tvMobilename.setText("查询失败");
                tvMobilename.setTextColor(Color.parseColor("#F20005"));


                break;
            case "3":
                rlnetworktime.setVisibility(View.GONE);
                tvMobilename.setText("查询中");
                tvMobilename.setTextColor(Color.parseColor("#FB5206"));


                break;
            case "4":
                rlnetworktime.setVisibility(View.GONE);
                tvMobilename.setText("未查询");
                tvMobilename.setTextColor(Color.parseColor("#FB5206"));

                break;
            default:
                break;
        }

        //        1成功  2失败 3查询中 4未查询
        switch (workCreditDetailBean.getOnline_loan_record().getQuery_status()) {
            case "1":
                tvqueryresults.setTextColor(Color.parseColor("#00D196"));
                // In the success case have_reocrd must be non-null, because equals is called on it
                // directly.
                if (workCreditDetailBean.getOnline_loan_record().getHave_reocrd().equals("1")) {
                    llwdjl.setVisibility(View.VISIBLE);
                    tvqueryresults.setText("已查询,有网贷记录");

                } else {
                    llwdjl.setVisibility(View.GONE);
                    tvqueryresults.setText("已查询,无网贷记录");

                }


                break;
            case "2":
                llwdjl.setVisibility(View.GONE);
                tvqueryresults.setText("查询失败");
                tvqueryresults.setTextColor(Color.parseColor("#F20005"));


                break;
            case "3":
                llwdjl.setVisibility(View.GONE);
                tvqueryresults.setText("查询中");
                tvqueryresults.setTextColor(Color.parseColor("#FB5206"));

                break;
            case "4":
                llwdjl.setVisibility(View.GONE);
                tvqueryresults.setText("未查询");
                tvqueryresults.setTextColor(Color.parseColor("#FB5206"));

                break;
            default:
                break;
        }

        // These detail fields are filled whatever the query status was; each empty value shows
        // "--" instead.
        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getContract_date())) {
            tvtime.setText(workCreditDetailBean.getOnline_loan_record().getContract_date());
        } else {
            tvtime.setText("--");
        }
        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getContract_amount())) {
            tvmoney.setText(workCreditDetailBean.getOnline_loan_record().getContract_amount());
        } else {
            tvmoney.setText("--");
        }

        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getLoan_type())) {
            tvBorrowingtype.setText(workCreditDetailBean.getOnline_loan_record().getLoan_type());
        } else {
            tvBorrowingtype.setText("--");
        }

        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getLoan_status())) {
            tvBorrowingstatus.setText(workCreditDetailBean.getOnline_loan_record().getLoan_status());
        } else {
            tvBorrowingstatus.setText("--");
        }


        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getLoan_periods())) {
            tvLoanperiods.setText(workCreditDetailBean.getOnline_loan_record().getLoan_periods());
        } else {
            tvLoanperiods.setText("--");
        }


        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getAlso_status())) {
            tvPaymentstatus.setText(workCreditDetailBean.getOnline_loan_record().getAlso_status());
        } else {
            tvPaymentstatus.setText("--");
        }


        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getOverdue_amount())) {
            tvOverdueamount.setText(workCreditDetailBean.getOnline_loan_record().getOverdue_amount());
        } else {
            tvOverdueamount.setText("--");
        }


    }

    // Inserts a space after every group of four characters
    public static String getFileAddSpace(String mobile) {
        // (.{4}) captures each run of four characters, scanning from the left.
        String regex = "(.{4})";
        // Each four-character group is replaced by itself plus a space, so a trailing group
        // shorter than four gets no space: 13812345678 becomes 1381 2345 678. A length that is a
        // multiple of four ends with a space, for example 12345678 becomes "1234 5678 ". A null
        // argument throws, which is why the callers check isEmpty first.
        mobile = mobile.replaceAll(regex, "$1 ");
        return mobile;
    }

    @Override
    public void showGetFailed(String msg) {
        // Failures show only a short toast; the views keep their layout defaults and nothing is
        // retried.
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    public String getApplicantId() {
        // Returns null when the launching Intent has no applicant_id extra.
        return getIntent().getStringExtra("applicant_id");
    }

    public String getBusinessId() {
        // Read again on each call, so initData and the remark placeholder logic always see the
        // same channel the Intent was launched with.
        return getIntent().getStringExtra("business_channel");
    }


}
