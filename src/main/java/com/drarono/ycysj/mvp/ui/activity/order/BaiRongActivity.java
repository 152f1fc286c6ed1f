/*
 * Lists the getBank100extend entries of a WorkCreditBean and lets each row be queried through the
 * presenter or opened as a web report. The data is not fetched here: it arrives as a sticky
 * EventBus event, which is handled by eventBusReceive once initData has registered the activity.
 * Tapping a row's query text calls getBaiRong. The presenter's callbacks then rewrite that row's
 * query_status and refresh the list, and that status decides what the next tap does.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerBaiRongComponent;
import com.drarono.ycysj.mvp.contract.BaiRongContract;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;
import com.drarono.ycysj.mvp.presenter.BaiRongPresenter;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.adapter.BaiRongListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 百融查询结果
 */

@Route(path = "/app/BaiRongActivity")
public class BaiRongActivity extends BaseSupportActivity<BaiRongPresenter> implements BaiRongContract.View {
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
    RecyclerView rvList;
    /**
     * Created in initData before EventBus registration, because the sticky event handler writes
     * into it as soon as it is delivered.
     */
    private BaiRongListAdapter mAdapter;



    /**
     * The last WorkCreditBean received. The rows shown are read back from mAdapter, not from this
     * field.
     */
    private WorkCreditBean data;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBaiRongComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bai_rong;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("百融失信");
        mAdapter = new BaiRongListAdapter();
        mAdapter.openLoadAnimation(1);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);

        // Row spacing: a header gap from dimension y1, then gaps from y20 between items and after
        // the last one, each read as a pixel size.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration
                .Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());

        // Registration comes last because a sticky WorkCreditBean that was already posted is
        // delivered at once, and eventBusReceive needs mAdapter, rvList and vNoData to be ready.
        EventBus.getDefault().register(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_go:
                        Bundle bundle = new Bundle();
                        // Debuggable builds open one host and other builds another. Both pass the
                        // row's applicant id and the current user's token as query parameters.
                        if (isApkDebugable(BaiRongActivity.this)) {
                            bundle.putString("url", "https://h5-beta.example/breport" +
                                    "?id=" + mAdapter.getData().get(position).getApplicant_id() + "&token=" + UserManager.getInstance().getTokenString());
                        } else {
                            bundle.putString("url", "https://h5.example/breport" +
                                    "?id=" + mAdapter.getData().get(position).getApplicant_id() + "&token=" + UserManager.getInstance().getTokenString());
                        }
                        bundle.putString("Title", "百融详情");
                        ActivityRouter.routeTo(BaiRongActivity.this, MessageWebActivity.class, bundle);
                        break;
                    case R.id.tvBaiRongText:
                        // query_status picks the action. "0" queries at once, "1" asks for
                        // confirmation first, and any other value, such as "2" after a successful
                        // query, does nothing.
                        if (mAdapter.getData().get(position).getQuery_status().equals("0")) {
                            mPresenter.getBaiRong(mAdapter.getData().get(position).getApplicant_id(),"1",position);
                        } else if (mAdapter.getData().get(position).getQuery_status().equals("1")) {
                            // The negative button only closes the dialog. The positive button
                            // makes the same getBaiRong call, passing the row position so that the
                            // callback can update that row.
                            AlertDialog.Builder builder = new AlertDialog.Builder(BaiRongActivity.this)
                                    .setMessage("是否再次查询")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            mPresenter.getBaiRong(mAdapter.getData().get(position).getApplicant_id(),"1",position);


                                        }
                                    });

                            builder.create().show();


                        }
                        break;
                }
            }
        });
    }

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
        ButterKnife.bind(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusReceive(WorkCreditBean workCreditBean) {
        data = workCreditBean;
        try {
            // setNewData replaces the whole list. Afterwards either the recycler or the no-data
            // view is visible, depending on whether any entries arrived.
            mAdapter.setNewData(data.getBank100extend());

            if (mAdapter.getData().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
            }
            if (mAdapter.getData().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showGetBairongSuccess(int position, String code, String message) {
        // Code "0" sets the row to status "2", after which tapping its query text does nothing.
        // Any other code shows the message and sets the row to "1", so the next tap asks for
        // confirmation before querying again.
        if (code.equals("0")) {
            mAdapter.getData().get(position).setQuery_status("2");
            mAdapter.notifyDataSetChanged();

        } else {
            ToastUtil.showToast(message, Toast.LENGTH_SHORT);
            mAdapter.getData().get(position).setQuery_status("1");

            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showGetBairongFailed(String msg,int position) {
        // A failed request also leaves the row at "1", so a retry goes through the confirmation
        // dialog.
        mAdapter.getData().get(position).setQuery_status("1");
        mAdapter.notifyDataSetChanged();
    }

    public String getOrderId() {
        // Returns null when the launching intent has no order_id extra.
        return getIntent().getStringExtra("order_id");
    }

    /**
     * 判断是否属于debug下的apk包
     * true debug
     * false release
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Masks the application flags with FLAG_DEBUGGABLE. Any flags word with that bit set
            // gives a nonzero result, so the method returns true.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        // Reached only if reading the application info threw. Returning false sends setListeners
        // down the non-debug URL branch.
        return false;
    }

}
