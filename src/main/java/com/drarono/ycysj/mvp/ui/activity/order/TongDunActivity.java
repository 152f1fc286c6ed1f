/*
 * Fills a list with the rows of a WorkCreditBean that arrives as a sticky EventBus event, runs a
 * per-row query through the presenter, and opens a per-row report in a web screen. Dagger injects
 * the presenter in setupActivityComponent. initData builds the adapter before registering with
 * EventBus, so the sticky bean that is delivered on registration has somewhere to go. The click
 * listener in setListeners dispatches by child view id and the row's query_status. The presenter
 * then reports back through showTongDunSuccess or showTongDunFailed, which rewrite that row's
 * status by the same position.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerTongDunComponent;
import com.drarono.ycysj.mvp.contract.TongDunContract;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;
import com.drarono.ycysj.mvp.presenter.TongDunPresenter;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.TongDunListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of TongDunContract, so the presenter calls into it for the loading dialog,
 * messages and query results.
 */
public class TongDunActivity extends BaseSupportActivity<TongDunPresenter> implements TongDunContract.View {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.rvList)
    RecyclerViewFinal rvList;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;
    /**
     * The adapter's data list is what every position index in this class refers to, both in click
     * handling and in presenter callbacks.
     */
    private TongDunListAdapter mAdapter;
    /**
     * Holds the last bean received over EventBus; the adapter shows its getTongDun list.
     */
    private WorkCreditBean mWorkCreditBean;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into mPresenter.
        DaggerTongDunComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout resource.
        return R.layout.activity_tong_dun;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("同盾数据");
        mAdapter = new TongDunListAdapter();
        mAdapter.openLoadAnimation(1);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        rvList.addItemDecoration(builder.build());
        // This comes last because registering delivers any pending sticky WorkCreditBean at once,
        // and eventBusReceive needs mAdapter to exist already.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Uses mAdapter, so it depends on initData having created the adapter first.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.tvTongDunText:
                        // A status of "0" queries at once, and "1" asks for confirmation first.
                        // Any other value, such as the "2" set after a successful query, makes the
                        // click do nothing.
                        if (mAdapter.getData().get(position).getQuery_status().equals("0")) {
                            // Passes the row's applicant id, a fixed "2" argument and the
                            // position, so the result callback can update the same row.
                            mPresenter.getTongDun(mAdapter.getData().get(position).getApplicant_id(), "2", position);
                        } else if (mAdapter.getData().get(position).getQuery_status().equals("1")) {
                            // The negative button only dismisses the dialog. The positive button
                            // sends the same request as the "0" branch.
                            AlertDialog.Builder builder = new AlertDialog.Builder(TongDunActivity.this).setMessage("是否再次查询").setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.getTongDun(mAdapter.getData().get(position).getApplicant_id(), "2", position);
                                }
                            });

                            builder.create().show();
                        }
                        break;
                    case R.id.rl_go:
                        // The target URL and the title go to MessageWebActivity under the keys
                        // "url" and "Title".
                        Bundle bundle = new Bundle();
                        // Debuggable builds open the report on the test host
                        if (isApkDebugable(TongDunActivity.this)) {
                            // The applicant id and the current user token are appended as query
                            // parameters. For applicant id 42 the URL ends in "?id=42&token="
                            // followed by the token string.
                            bundle.putString("url", "https://report-test.example/treport?id=" + mAdapter.getData().get(position).getApplicant_id() + "&token=" + UserManager.getInstance().getTokenString());
                        }else {
                            bundle.putString("url","https://report.example/treport?id=" + mAdapter.getData().get(position).getApplicant_id() + "&token=" + UserManager.getInstance().getTokenString());
                        }
                        bundle.putString("Title", "同盾详情");
                        ActivityRouter.routeTo(TongDunActivity.this, MessageWebActivity.class, bundle);
                        break;
                }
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

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData, so EventBus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Marked sticky, so a bean posted before this screen opened still arrives. MAIN delivers it on
     * the UI thread, where the adapter may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventBusReceive(WorkCreditBean data) {
        mWorkCreditBean = data;
        // Replaces the whole list. Positions captured by earlier clicks or dialogs then index into
        // the new data.
        mAdapter.setNewData(mWorkCreditBean.getTongDun());
        mAdapter.notifyDataSetChanged();
    }

    protected String getOrderId() {
        // Returns null when the launching intent carries no "order_id" extra.
        return getIntent().getStringExtra("order_id");
    }

    @Override
    public void showTongDunSuccess(final int position, String code, String msg) {
        // A code of "0" moves the row to status "2", which turns later clicks on its text into
        // no-ops. Any other code shows msg and sets status "1", so the next click goes through the
        // confirm dialog. For example, code "0" at position 3 leaves row 3 at "2".
        if (code.equals("0")) {
            mAdapter.getData().get(position).setQuery_status("2");
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(msg, 0);
            mAdapter.getData().get(position).setQuery_status("1");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTongDunFailed(String error, int position) {
        // The error text is not shown. The row is only reset to "1", so the user can retry through
        // the confirm dialog.
        mAdapter.getData().get(position).setQuery_status("1");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit in the application flags. Any exception while reading them
     * returns false, which selects the non-test report host.
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info= context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) !=0;
        } catch (Exception e) {
        }
        return false;
    }
}
