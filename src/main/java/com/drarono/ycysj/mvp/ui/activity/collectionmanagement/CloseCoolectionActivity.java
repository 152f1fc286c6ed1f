/*
 * A screen that loads selectable options for an order, lets the user check one and type a note,
 * and submits both through the presenter. initData builds the list, adds a footer holding the note
 * field, and asks the presenter for options keyed by the order_id intent extra; getNextTipsuccess
 * then fills the adapter. Clicking an unchecked option leaves only that option checked. The save
 * button reads the checked value through getBusinessId and sends it along with the order id and
 * the note. A successful submit returns to CollectionListActivity with index "1".
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCloseCoolectionComponent;
import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;
import com.drarono.ycysj.mvp.presenter.CloseCoolectionPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CollectionTagAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CloseCoolectionActivity extends BaseSupportActivity<CloseCoolectionPresenter> implements CloseCoolectionContract.View {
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
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Adapter for the option rows. Its items carry the check state and value that getBusinessId
     * reads, and its footer holds the note input.
     */
    private CollectionTagAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Note input taken from the footer that initFoot inflates. onViewClicked reads its text
     * without a null check, so initData must have run before the save button is clicked.
     */
    EditText tvOpen;
    String contextdata;
    String submit;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCloseCoolectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_close_coolection; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("提交");
        mAdapter = new CollectionTagAdapter(this);

        // Footer inflation uses rvList's parent, so rvList must already be bound at this point.
        // This call is also what assigns tvOpen.
        mAdapter.addFooterView(initFoot());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Spacing comes from dimension resources in pixels: y12 above the first item, and y20
        // between items and before the footer.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());
        mPresenter.getNextTip(getOrderId()); //打开时候显示数据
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
    protected void setListeners() {
        super.setListeners();
        // 单选：只保留当前点击项为选中
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the option that is already checked does nothing, so a selection cannot
                // be cleared by tapping it again. Otherwise every item is unchecked, the clicked
                // one is checked, and the whole list is redrawn.
                if (!mAdapter.getData().get(position).isCheck()) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setCheck(false);
                    }
                    mAdapter.getData().get(position).setCheck(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                    // An empty result means no option is checked. In that case nothing is sent and
                    // a toast asks the user to choose.
                    if (!TextUtils.isEmpty(getBusinessId())) {
                        // Sends the order id from the intent, the checked option's value and the
                        // footer note exactly as typed, which may be empty.
                        mPresenter.setnextCollection(getOrderId(),getBusinessId(),tvOpen.getText().toString());
                    }else {
                        Toast.makeText(this,"请选择提交内容",Toast.LENGTH_SHORT).show();
                    }
                break;
        }
    }

    //提交数据成功回调
    @Override
    public void setnextCollectionsuccess() {
            // CLEAR_TOP together with SINGLE_TOP returns to an existing CollectionListActivity in
            // the task. It finishes the screens above it, this one included, and delivers the
            // intent to that instance instead of recreating it. index is passed as the string "1".
            Intent intent2 = new Intent(this, CollectionListActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent2.putExtra("index", "1");
            startActivity(intent2);

    }

    @Override
    public void setnextCollectionError(String msg) {
        ToastUtil.showToast(msg,Toast.LENGTH_SHORT);
    }

    //获取提交选项数据
    @Override
    public void getNextTipsuccess(NexttipBean nexttipBean) {
        // Replaces the whole option list with the fetched items, so any earlier check state is
        // discarded.
        mAdapter.setNewData(nexttipBean.getList());
    }

    @Override
    public void getNextTipError(String msg) {

    }

    /**
     * The extra is read again from the intent on every call. The result is null if the activity
     * was started without an order_id extra.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    public String getstatus(){
        return  getIntent().getStringExtra("status");
    }

    /**
     * Scans the items in list order and returns the value of the first checked one. It returns an
     * empty string when the adapter is missing, has no data, or has nothing checked; onViewClicked
     * treats that as no selection.
     */
    public String getBusinessId(){
        if(mAdapter!=null && mAdapter.getData()!=null && mAdapter.getData().size()>0){
            for (int i=0;i<mAdapter.getData().size();i++){
                if(mAdapter.getData().get(i).isCheck()){
                   return mAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    private View initFoot() {
        // Passing the parent with attachToRoot false gives the footer layout params suited to that
        // parent without adding it there; the adapter places it at the end of the list instead.
        View orderInfoFootView = getLayoutInflater().inflate(R.layout.include_collectionfoot, (ViewGroup) rvList.getParent(), false);
        tvOpen = orderInfoFootView.findViewById(R.id.edit_note);
        return orderInfoFootView;
    }
}
