/*
 * Shows a pageable, refreshable list of car dealers, lets the user filter it with a keyword typed
 * into a search dialog, and returns the chosen dealer to the caller. initData builds the adapter
 * with the optional preselected dealer id taken from the intent, attaches it to the RecyclerView
 * and requests the first page. The presenter's results come back through firstPageData,
 * firstPageDataError, addOrderPageData and showOrderPageError. Refresh, retry, paging and search
 * all call the presenter's list method with the keyword read back from the search label. That
 * label, together with the clear icon's visibility, is the shared state that decides the active
 * filter.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerCarCompanyChooseComponent;
import com.drarono.ycysj.mvp.contract.CarCompanyChooseContract;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;
import com.drarono.ycysj.mvp.presenter.CarCompanyChoosePresenter;
import com.drarono.ycysj.mvp.ui.adapter.CarCompanyChooseAdapter;

import java.util.ArrayList;

public class CarCompanyChooseActivity extends BaseActivity<CarCompanyChoosePresenter> implements CarCompanyChooseContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the rows shown in rvList. A first page replaces its data, and later pages are appended
     * to it.
     */
    private CarCompanyChooseAdapter carCompanyChooseAdapter;
    /**
     * Assigned in initData before setClickListeners registers its search callback, so those two
     * steps must keep that order.
     */
    private SearchFragment searchFragment;//搜索fragment

    /**
     * Stays empty when the intent has no company_id extra. The value is handed to the adapter once
     * and is not updated afterwards.
     */
    private String company_id = "";//传入的车商id，不为空的话，已选择了车商

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarCompanyChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_company_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("选择车商");
        // Overwrites the default only when the extra exists, so the adapter never receives null.
        if(getIntent().getStringExtra("company_id")!=null){
            company_id = getIntent().getStringExtra("company_id");
        }
        carCompanyChooseAdapter = new CarCompanyChooseAdapter(new ArrayList<CarCompanyChooseBean>(), this, company_id);
        carCompanyChooseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Footer used for paging. Its three child ids tell the adapter which view to show while
        // loading, after a failed load, and after loadMoreEnd.
        carCompanyChooseAdapter.setLoadMoreView(new LoadMoreView() {

            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(carCompanyChooseAdapter);
        searchFragment = searchFragment.newInstance();
        // The first request uses an empty keyword, which matches what getKeyword returns while the
        // label still shows its placeholder.
        mPresenter.list(true, true,"");
        setClickListeners();
    }

    private void setClickListeners() {
        // Load-more is the only path that passes false as the first argument to list. Refresh,
        // retry and search all pass true.
        carCompanyChooseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(false, false,getKeyword());
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh and the retry text send the same request and keep whatever
                // keyword is currently active.
                mPresenter.list(true, false,getKeyword());
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true, false,getKeyword());
            }
        });
        carCompanyChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, so this bean is the tapped row. It is
                // returned to the caller under the key carCompanyChooseBean with RESULT_OK, and
                // then the activity closes.
                CarCompanyChooseBean carCompanyChooseBean = (CarCompanyChooseBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("carCompanyChooseBean",carCompanyChooseBean);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出搜索框
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the icon and restoring the placeholder text together make getKeyword
                // return an empty string, so the list reloads without a filter.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true,true,getKeyword());
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Showing the icon marks the label as a real keyword. Because of that, even a
                // keyword identical to the placeholder text is sent unchanged.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(true,true,getKeyword());
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 提示外部信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Works out the filter from the UI: it returns the label text unless that text is the
     * placeholder and the clear icon is hidden. For example, after a clear the text is "搜索" and
     * the icon is GONE, giving "". After a search for abc the text is abc and the icon is VISIBLE,
     * giving abc. Any exception while reading the views yields "".
     */
    private String getKeyword(){
        try {
            String summary = tvSearchContent.getText().toString();
            int clearVisibility = ivClear.getVisibility();
            if (summary.equals("搜索") && clearVisibility == View.GONE) {
                summary = "";
            }
            return summary;
        }catch (Exception e){
            return "";
        }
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
        // Binds the annotated view fields to this activity after the superclass has finished its
        // own onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<CarCompanyChooseBean> bList) {
        // A null or empty first page shows the no-data view and hides both the list and the error
        // view. Both branches stop the refresh spinner.
        if(bList==null||bList.size()==0){
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            carCompanyChooseAdapter.setNewData(bList);
            smartRefreshLayout.setEnableRefresh(true);
            // A batch of at least 10 rows keeps paging active, and fewer rows end it. For example,
            // 7 rows call loadMoreEnd(false), which leaves the end footer showing. With 10 rows,
            // loadMoreComplete lets the next scroll to the bottom request more.
            if (bList.size() >= 10) {
                carCompanyChooseAdapter.loadMoreComplete();
            } else {
                carCompanyChooseAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // A failed first page shows the error view, whose tvLoadError text sends the request
        // again, and also shows msg in a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CarCompanyChooseBean> bList) {
        // Appends without clearing, then re-enables refresh and paging. bList must not be null
        // here, because its size is read.
        carCompanyChooseAdapter.addData(bList);
        smartRefreshLayout.setEnableRefresh(true);
        carCompanyChooseAdapter.setEnableLoadMore(true);
        // The same 10-row threshold used for the first page decides whether further pages are
        // requested.
        if (bList.size() >= 10) {
            carCompanyChooseAdapter.loadMoreComplete();
        } else {
            carCompanyChooseAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // A failed later page keeps the rows already shown and switches the footer to its failure
        // view instead of showing the full error view.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        carCompanyChooseAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }
}
