/*
 * Shows an installment application as two tabbed pages, card-opening details and installment
 * details, and sends the data either as a final submission or as a cached draft. initData reads
 * the intent extras, asks the presenter for the rejection reason when reason is "1", and requests
 * the material index. Its success callback turns the first result into JSON and builds the tabs
 * and pager, which sets mAdapter. The submit button, the back-press dialog and the "shareWeb"
 * EventBus event all assemble one OpenCarBean from both fragments. The activity registers with
 * EventBus in initData and unregisters in onDestroy.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerInstallmentDetailComponent;
import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;
import com.drarono.ycysj.mvp.model.EventBusBooleanMsgBean;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;
import com.drarono.ycysj.mvp.presenter.InstallmentDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.OpenCarFragment;
import com.drarono.ycysj.mvp.ui.fragment.StaginginformationFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分期信息Activity
 */
public class InstallmentDetailActivity extends BaseSupportActivity<InstallmentDetailPresenter> implements InstallmentDetailContract.View {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    /**
     * Pager pages in fixed order, with the open-car fragment at 0 and the staging fragment at 1;
     * the casts on mAdapter.getItem(0) and getItem(1) depend on this order.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    /**
     * Tab labels, indexed to match baseSupportFragments.
     */
    private String[] titles = new String[]{"开卡信息", "分期信息"};

    /**
     * Intent extra "reason": "1" fetches the rejection reason and labels the button as a
     * resubmission, and "2" makes a successful submit post an event and close this screen.
     */
    String reason;
    String order_id;
    /**
     * Stays null until getMaterialindexSuccess builds the pages; the submit and back handlers
     * check it before touching fragments.
     */
    ItemTitlePagerAdapter mAdapter;


    /**
     * Builds the Dagger component from the app component and this view, then injects, which fills
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInstallmentDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_installment_detail;
    }

    /**
     * The isRegistered guard stops a second call from registering twice, which EventBus rejects
     * with an exception.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String title = getIntent().getStringExtra("title");
        order_id = getIntent().getStringExtra("order_id");
        reason = getIntent().getStringExtra("reason");
        // The reason arrives later through setReason.
        if ("1".equalsIgnoreCase(reason)) {
            mPresenter.getReason(order_id);
        }
        // A missing or empty "title" extra falls back to the default heading.
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("申请详情");
        }
        if ("1".equalsIgnoreCase(reason)) {
            toolbarRight.setText("重新提交");
        } else {
            toolbarRight.setText("提交");
        }

        // The pages are built only when this request succeeds, in getMaterialindexSuccess.
        mPresenter.getMaterialindex(order_id);



    }


    /**
     * Receives the JSON of the first material entry, which only the staging fragment gets under
     * "data". The "index" extra chooses the starting page: "1" opens installment info, and
     * anything else, including null or text that won't parse, opens card info.
     */
    private void initTablayoutAndViewPager(String data) {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        int index = 0;
        try {
            index = Integer.valueOf(getIntent().getStringExtra("index"));
        } catch (Exception e) {
            // missing or non-numeric index keeps the first tab
        }
        if (index == 1) {
            tlTab.getTabAt(1).select();
        } else {
            tlTab.getTabAt(0).select();
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        Log.i(order_id, "initTablayoutAndViewPager: " + order_id);
        // An instance returned by findAddedFragment is reused when non-null; otherwise a new
        // fragment is created.
        OpenCarFragment restoredOpenCar = findAddedFragment(OpenCarFragment.class);
        StaginginformationFragment restoredStaging = findAddedFragment(StaginginformationFragment.class);
        OpenCarFragment openCarFragment = restoredOpenCar != null ? restoredOpenCar : new OpenCarFragment();
        StaginginformationFragment staginginformationFragment = restoredStaging != null ? restoredStaging : new StaginginformationFragment();
        openCarFragment.setArguments(bundle);
        // These keys go into the bundle after the open-car fragment has been given it; the staging
        // fragment receives order_id, reason and data.
        bundle.putString("reason", reason);
        bundle.putString("data", data);


        staginginformationFragment.setArguments(bundle);
        baseSupportFragments.add(openCarFragment);
        baseSupportFragments.add(staginginformationFragment);
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        // Ties the tabs to the pager so that selecting a tab switches pages, using the adapter's
        // titles.
        tlTab.setupWithViewPager(vp, true);
        // The tab selection above does not move the pager, so the pager is set to page 1 here as
        // well.
        if (index == 1) {
            vp.setCurrentItem(1);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Submitting needs mAdapter, which stays null until getMaterialindexSuccess; a tap before
        // the index loads is ignored.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter == null) {
                    return;
                }
                OpenCarFragment openCarFragment = (OpenCarFragment) mAdapter.getItem(0);
                StaginginformationFragment staginginformationFragment = (StaginginformationFragment) mAdapter.getItem(1);
                // Each fragment's check must return true for the submission to go on. The open-car
                // check runs first, so the staging check runs only after it passes.
                if (!openCarFragment.isEmptyOpenCar()) {
                    return;
                }

                if (!staginginformationFragment.isEmptyStaginginformation()) {
                    return;
                }
                // The bean takes the four open-car sections, the loan section and order_id; saveSp
                // assembles the same shape.
                OpenCarBean openCarBean = new OpenCarBean();

                OpenCarBean.BasicInfoBean basinInfo = ((OpenCarFragment) mAdapter.getItem(0)).getBasinInfo();
                openCarBean.setBasic_info(basinInfo);
                OpenCarBean.ResidentialInfoBean residentialInfo = ((OpenCarFragment) mAdapter.getItem(0)).getResidentialInfo();
                openCarBean.setResidential_info(residentialInfo);
                OpenCarBean.UnitInfoBean unitInfo = ((OpenCarFragment) mAdapter.getItem(0)).getUnitInfo();
                openCarBean.setUnit_info(unitInfo);
                OpenCarBean.AssociatedPersonInfoBean associatedPersonInfo = ((OpenCarFragment) mAdapter.getItem(0)).getAssociatedPersonInfo();
                openCarBean.setAssociated_person_info(associatedPersonInfo);
                OpenCarBean.LoanInfoBean loanInfo = ((StaginginformationFragment) mAdapter.getItem(1)).getLoanInfo();
                openCarBean.setLoan_info(loanInfo);
                openCarBean.setOrder_id(order_id);

                // The presenter reports back through submitSuccess or submitFail.
                mPresenter.submitData(openCarBean);
            }
        });

    }

    @Override
    public void onBackPressedSupport() {
        // pages are only built after the material index has loaded
        if (mAdapter == null) {
            finish();
            return;
        }
        OpenCarFragment openCarFragment = (OpenCarFragment) mAdapter.getItem(0);
        StaginginformationFragment staginginformationFragment = (StaginginformationFragment) mAdapter.getItem(1);
        // Leaves at once only when both fragments' compareData return true; otherwise the user is
        // asked whether to cache the unfinished input.
        if (openCarFragment.compareData() && staginginformationFragment.compareData()) {
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("当前还有未编辑完信息，是否需要缓存？");
            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Does not finish here: a cached draft closes the screen in submitTmpSuccess,
                    // and a failed cache leaves it open.
                    saveSp();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Sends the current form as a draft through submitTmpData; the result comes back to
     * submitTmpSuccess or submitTmpFail. It needs mAdapter to be set, and the back-press path
     * reaches it only after that null check.
     */
    private void saveSp() {
        OpenCarBean openCarBean = new OpenCarBean();

        OpenCarBean.BasicInfoBean basinInfo = ((OpenCarFragment) mAdapter.getItem(0)).getBasinInfo();
        openCarBean.setBasic_info(basinInfo);
        OpenCarBean.ResidentialInfoBean residentialInfo = ((OpenCarFragment) mAdapter.getItem(0)).getResidentialInfo();
        openCarBean.setResidential_info(residentialInfo);
        OpenCarBean.UnitInfoBean unitInfo = ((OpenCarFragment) mAdapter.getItem(0)).getUnitInfo();
        openCarBean.setUnit_info(unitInfo);
        OpenCarBean.AssociatedPersonInfoBean associatedPersonInfo = ((OpenCarFragment) mAdapter.getItem(0)).getAssociatedPersonInfo();
        openCarBean.setAssociated_person_info(associatedPersonInfo);
        OpenCarBean.LoanInfoBean loanInfo = ((StaginginformationFragment) mAdapter.getItem(1)).getLoanInfo();
        openCarBean.setLoan_info(loanInfo);
        openCarBean.setOrder_id(order_id);
        mPresenter.submitTmpData(openCarBean);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * Rejects a null message before showing it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views found in the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * Called with the rejection reason requested when reason is "1"; it makes reasonText visible.
     */
    @Override
    public void setReason(String msg) {
        reasonText.setVisibility(View.VISIBLE);
        reasonText.setText(msg);
    }

    @Override
    public void setDataError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * With reason "2", the success is posted as a "submitSuccess" event and this screen closes.
     * Otherwise CreditListReturnActivity is started with CLEAR_TOP and SINGLE_TOP, so an existing
     * instance in the task is brought forward with the activities above it cleared, and a new one
     * starts only when none exists.
     */
    @Override
    public void submitSuccess() {
        ToastUtil.showToast("提交成功", Toast.LENGTH_LONG);
        if ("2".equalsIgnoreCase(reason)) {
            EventBus.getDefault().post(new EventBusMsgBean("submitSuccess"));
            finish();
        } else {
            Intent intent = new Intent(InstallmentDetailActivity.this, CreditListReturnActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void submitFail(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * The isShare flag set by the last "shareWeb" event picks the route. When false, the draft is
     * confirmed and the screen closes. When true, ShareWebActivity opens for this order and this
     * screen stays.
     */
    @Override
    public void submitTmpSuccess() {
        if (!isShare) {
            ToastUtil.showToast("缓存提交成功", Toast.LENGTH_LONG);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ShareWebActivity.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);

        }
    }

    @Override
    public void submitTmpFail(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Written only by onEvent and read in submitTmpSuccess to decide what follows a cached draft.
     */
    boolean isShare = false;

    /**
     * The flag is stored before saveSp, because the cache result arrives in submitTmpSuccess,
     * which reads isShare. Messages other than "shareWeb" are ignored.
     */
    @Subscribe
    public void onEvent(EventBusBooleanMsgBean eventBusBooleanMsgBean) {
        if (eventBusBooleanMsgBean != null) {
            if ("shareWeb".equals(eventBusBooleanMsgBean.getMsg())) {
                isShare = eventBusBooleanMsgBean.isaBoolean();
                saveSp();
            }
        }
    }


    /**
     * Unregisters before super.onDestroy so that no events reach this activity once teardown
     * starts.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * On a finger lift outside the focused EditText, the soft keyboard is hidden. The event is
     * still passed to super, so the tap reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            // HideKeyboard returns false for a null view, so v is non-null whenever getWindowToken
            // is called.
            if (HideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. For example, an EditText at (100, 200) sized 300 by 50 spans x 100 to 400 and
     * y 200 to 250, so a tap at (50, 220) returns true. The comparisons are strict, so a touch
     * exactly on an edge counts as outside.
     */
    private boolean HideKeyboard(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            boolean isInEt = (event.getX() > left && event.getX() < right) && (event.getY() > top && event.getY() < bottom);

            return !isInEt;
        }
        return false;
    }

    /**
     * Only the first entry is serialized and passed on. The list must be non-empty, since get(0)
     * throws otherwise.
     */
    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> imageResultBean) {
        String data = new Gson().toJson(imageResultBean.get(0));
        initTablayoutAndViewPager(data);
    }

    /**
     * Only shows the message; the pages are not built, so mAdapter stays null, the submit button
     * does nothing and back closes the screen directly.
     */
    @Override
    public void getMaterialindexFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }
}
