/*
 * Screen that gathers applicant data on three tabs and submits it through the presenter. initData
 * sets the toolbar title and builds a TabLayout and NoScrollViewPager holding CarManFragment,
 * MateFragment and SuretyFragment, in that index order. The toolbar's right text acts as a submit
 * button: it reads the fragments back by index, validates each section, assembles a
 * PiccCreditManagerBean and calls submitData. Dagger supplies the presenter in
 * setupActivityComponent. The contract callbacks submitSuccess and submitFail show the outcome as
 * a toast.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerPiccCreditManagerComponent;
import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.presenter.PiccCreditManagerPresenter;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.CarManFragment;
import com.drarono.ycysj.mvp.ui.fragment.MateFragment;
import com.drarono.ycysj.mvp.ui.fragment.SuretyFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 人保征信进件
 */
public class PiccCreditManagerActivity extends BaseSupportActivity<PiccCreditManagerPresenter> implements PiccCreditManagerContract.View {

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
     * The three form fragments in tab order; the pager adapter is built from this list.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    ItemTitlePagerAdapter mAdapter;
    /**
     * Labels for the three tabs; indexes 0, 1 and 2 match the fragments added in
     * initTablayoutAndViewPager and read in the submit handler.
     */
    private String[] titles = {"购车人", "配偶", "担保人"};
    boolean have_read = false;
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options4Items = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPiccCreditManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picc_credit_manager; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing or empty "title" extra falls back to the default heading.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("征信进件");
        }

        // The right toolbar text becomes the submit action that setListeners wires up.
        toolbarRight.setText("提交");
        initTablayoutAndViewPager();

    }
    @Override
    protected void setListeners() {
        super.setListeners();
        // The handler depends on mAdapter, which initTablayoutAndViewPager has already built.
        // getItem indexes 0 to 2 must match the order in which the fragments were added, or these
        // casts fail.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarManFragment carManFragment = (CarManFragment) mAdapter.getItem(0);
                MateFragment mateFragment = (MateFragment) mAdapter.getItem(1);
                SuretyFragment suretyFragment = (SuretyFragment) mAdapter.getItem(2);

                PiccCreditManagerBean mainDataBean = new PiccCreditManagerBean();

                // Each check that fails returns at once and nothing is submitted; no message is
                // shown from here.
                if(carManFragment.isLenderEmpty()){
                    return;
                }

                // Spouse fields are validated only while isEditSpouse is true; otherwise
                // validation is skipped, but getSpouseData is still called and attached.
                if(mateFragment.isEditSpouse()&&mateFragment.isSpouseEmpty()){
                    return;
                }

                PiccCreditManagerBean.SpouseInfoBean spouseInfoBean=mateFragment.getSpouseData();
                mainDataBean.setSpouse_info(spouseInfoBean);

                // Same pattern as the spouse: the guarantor is validated only while being edited,
                // and its data is attached either way.
                if(suretyFragment.isEditGuarantor()&&suretyFragment.isGuarantorEmpty()){
                    return;
                }

                PiccCreditManagerBean.GuarantorInfoBean guarantorInfoBean = suretyFragment.getGuarantorData();
                mainDataBean.setGuarantor_info(guarantorInfoBean);

                // The primary lender is validated first but attached last; the bean is complete
                // only after this call.
                PiccCreditManagerBean.PrimaryLenderInfoBean primaryLenderInfoBean=carManFragment.getLenderData();
                mainDataBean.setPrimary_lender_info(primaryLenderInfoBean);

                // The activity learns the result only through the contract callbacks such as
                // submitSuccess and submitFail.
                mPresenter.submitData(mainDataBean);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        tlTab.addTab(tlTab.newTab().setText(titles[2]));
        // setupWithViewPager at the end makes the TabLayout follow the adapter's pages, so the
        // adapter's fragment order fixes what each tab shows.
        tlTab.getTabAt(0).select();


        // A fragment that findAddedFragment returns is reused; a null result creates a new one, so
        // the list always holds exactly three fragments in a fixed order.
        CarManFragment carManFragment = findAddedFragment(CarManFragment.class);
        MateFragment mateFragment = findAddedFragment(MateFragment.class);
        SuretyFragment suretyFragment = findAddedFragment(SuretyFragment.class);
        baseSupportFragments.add(carManFragment != null ? carManFragment : new CarManFragment());
        baseSupportFragments.add(mateFragment != null ? mateFragment : new MateFragment());
        baseSupportFragments.add(suretyFragment != null ? suretyFragment : new SuretyFragment());
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);

        vp.setAdapter(mAdapter);
        // With three pages and a limit of 2, every page is within reach of the selected one. On
        // page 0, pages 1 and 2 stay alive, so submit can read the spouse and guarantor forms even
        // if the user never opened them.
        vp.setOffscreenPageLimit(2);
        tlTab.setupWithViewPager(vp, true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails fast here, before the snackbar is shown or the activity
        // is started.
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
        // Binds the @BindView fields to this activity once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    public String getFlag() {
        // Null when the launching intent carries no "flag" extra.
        return getIntent().getStringExtra("flag");
    }

    @Override
    public void submitSuccess() {
        // Only a successful submission closes the screen; submitFail below shows the message and
        // leaves the forms open for correction.
        ToastUtil.showToast("提交成功",1);
        finish();
    }
    @Override
    public void submitFail(String msg) {
        ToastUtil.showToast(msg,1);
    }

}
