/*
 * Runs a filter screen with three panels that open one at a time: a business-tag list, a
 * channel-tag list and a multi-level organisation tree. There is also a keyword field, and the
 * chosen values go back to the caller. initData wires the three lists and then starts the load.
 * showInfo fills the two tag lists, each led by a checked entry whose value is empty, and puts the
 * tree's top level into newlist1. update, the DataObserver callback, expands or collapses tree
 * levels when an item is toggled. Save packs the keyword, the organisation ids and the channel and
 * business ids into the result intent.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.DataObserver;
import com.drarono.ycysj.di.component.DaggerOrderTagComponent;
import com.drarono.ycysj.mvp.contract.OrderTagContract;
import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;
import com.drarono.ycysj.mvp.presenter.OrderTagPresenter;
import com.drarono.ycysj.mvp.ui.adapter.BusinessTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.ChannelTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.LvAdapter;
import com.drarono.ycysj.mvp.ui.adapter.OrderTagAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the MVP view the presenter drives and as the DataObserver whose update receives a
 * level index, that level's items and the index of the toggled item.
 */
public class OrderTagActivity extends BaseSupportActivity<OrderTagPresenter> implements OrderTagContract.View, DataObserver {
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;
    @BindView(R.id.btnChange)
    Button btnChange;
    @BindView(R.id.llbutton)
    LinearLayout llbutton;
    @BindView(R.id.onetype)
    CheckBox onetype;
    @BindView(R.id.twotype)
    CheckBox twotype;
    @BindView(R.id.threetype)
    CheckBox threetype;
    @BindView(R.id.rvList)
    RecyclerViewFinal rvList;
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.et_search_keyword)
    EditText etSearchKeyword;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.rvchannelList)
    RecyclerView rvchannelList;
    @BindView(R.id.myrvList)
    RecyclerView myrvList;
    BusinessTagAdapter businessTagAdapter;
    ChannelTagAdapter channelListAdapter;
    /**
     * Raw tree JSON from showInfo; btnChange parses it again to rebuild the top level from new
     * objects instead of reusing the beans that selection has changed.
     */
    String meessage;
    private LvAdapter lvAdapter;
    private OrderTagAdapter mAdapter;
    /**
     * One list per tree depth shown in rvList: index 0 is the top level and index k+1 holds the
     * children of the selected items at level k; the same list object is passed to mAdapter on
     * every refresh.
     */
    List<List<OrderSearchBean>> newlist1 = new ArrayList<>();

    /**
     * Backs businessTagAdapter; index 0 is the leading empty-value entry that showInfo adds, which
     * btnChange re-checks by position.
     */
    List<OrderTagBean.BusinessBean> list1 = new ArrayList<>();//业务品种
    /**
     * Backs channelListAdapter, with the same leading empty-value entry at index 0.
     */
    List<OrderTagBean.ChannelBean> list2 = new ArrayList<>();//渠道来源

    /**
     * Injection sets mPresenter, which initData calls, with this activity as the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderTagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Stretches the window to match its parent in both directions and returns the layout the base
     * class shows.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout .LayoutParams.MATCH_PARENT);
        return R.layout.activity_order_tag;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mAdapter = new OrderTagAdapter(this, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        rvList.addItemDecoration(builder.build());

        ///////------业务品种--------
        businessTagAdapter = new BusinessTagAdapter(this);
        rvchannelList.setLayoutManager(new LinearLayoutManager(this));
        rvchannelList.setAdapter(businessTagAdapter);
        HeaderDividerFooterItemDecoration.Builder builder1 = new HeaderDividerFooterItemDecoration.Builder();
        // Header, divider and footer all use the y1 dimension, so rows are separated by equal
        // gaps.
        builder1.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y1));
        rvchannelList.addItemDecoration(builder1.build());
        ///////--------------渠道来源-------
        channelListAdapter = new ChannelTagAdapter(this);
        myrvList.setLayoutManager(new LinearLayoutManager(this));
        myrvList.setAdapter(channelListAdapter);
        HeaderDividerFooterItemDecoration.Builder builder2 = new HeaderDividerFooterItemDecoration.Builder();
        builder2.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y1));
        myrvList.addItemDecoration(builder2.build());
        // The load starts only after all three adapters exist, since showInfo writes into each of
        // them.
        mPresenter.list();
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

        //设置监听
        etSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                rvchannelList.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
                myrvList.setVisibility(View.GONE);
                onetype.setTextColor(Color.parseColor("#000000"));
                onetype.setText("工行e分期▲");
                twotype.setTextColor(Color.parseColor("#000000"));
                twotype.setText("业务品种▲");
                threetype.setTextColor(Color.parseColor("#000000"));
                threetype.setText("公司组织▲");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        channelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the channel list single-select: tapping an unchecked row clears every row
                // and checks that one, e.g. [empty✓, A, B] tapped at 2 becomes [empty, A, B✓];
                // tapping the checked row changes nothing, so exactly one row stays checked.
                if (!channelListAdapter.getData().get(position).isCheck()) {
                    for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                        channelListAdapter.getData().get(i).setCheck(false);
                    }
                    channelListAdapter.getData().get(position).setCheck(true);
                    channelListAdapter.notifyDataSetChanged();
                }
            }
        });

        businessTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-select rule as the channel list, applied to the business tags.
                if (!businessTagAdapter.getData().get(position).isCheck()) {
                    for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                        businessTagAdapter.getData().get(i).setCheck(false);
                    }
                    businessTagAdapter.getData().get(position).setCheck(true);
                    businessTagAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showInfo(OrderTagBean orderTagBean, String jsonElement) {
        meessage = jsonElement;
        // jsonElement is the tree's top level as a JSON array of OrderSearchBean; it is stored
        // before parsing so that btnChange can rebuild from it later.
        List<OrderSearchBean> list = JSON.parseArray(jsonElement, OrderSearchBean.class);
         // A null or empty parse hides btnChange and the tree; otherwise the list becomes a new
         // level and btnChange is shown.
         if(list!=null&&list.size()>0){
             // The list lands at index 0 only because newlist1 starts empty on the first load.
             newlist1.add(list);
             btnChange.setVisibility(View.VISIBLE);
             mAdapter.setNewData(newlist1);
         }else {
             btnChange.setVisibility(View.GONE);
             rvList.setVisibility(View.GONE);
         }
        //默认选中“全部”选项
        OrderTagBean.BusinessBean businessBean = new OrderTagBean.BusinessBean();
        businessBean.setCheck(true);
        businessBean.setLabel("全部");
        businessBean.setValue("");
        list1.add(businessBean);
        // getBusiness() and getChannel() must not be null, since addAll throws on a null
        // collection.
        list1.addAll(orderTagBean.getBusiness());

        OrderTagBean.ChannelBean channelBean = new OrderTagBean.ChannelBean();
        channelBean.setCheck(true);
        channelBean.setLabel("全部");
        channelBean.setValue("");
        list2.add(channelBean);
        list2.addAll(orderTagBean.getChannel());
        businessTagAdapter.setNewData(list1);
        channelListAdapter.setNewData(list2);

    }


    @Override
    public void showInfoError(String mesage) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Replaces level position with mDatas, then expands or collapses the next level according to
     * the toggled item's isSelected state, and finally sends newlist1 to the adapter again.
     */
    @Override
    public void update(int position, List<OrderSearchBean> mDatas, int newposition) {
        newlist1.set(position, mDatas);
        OrderSearchBean mBean = newlist1.get(position).get(newposition);
        //当前已选中，则展开children项目
        if (mBean.isSelected() && mBean.getChildren() != null && mBean.getChildren().size() > 0) {
            List<OrderSearchBean> children = mBean.getChildren();
            if (newlist1.size() <= position + 1) {
                newlist1.add(children);
            } else {
                List<OrderSearchBean> list1 = new ArrayList<>();
                list1.addAll(newlist1.get(position + 1));
                list1.addAll(children);
                newlist1.set(position + 1, list1);
            }
        }

        //处理（未选中，去掉children项目）
        if (!mBean.isSelected() && newlist1.size() > position + 1 && mBean.getChildren() != null && mBean.getChildren().size() > 0) {
            List<OrderSearchBean> children = mBean.getChildren();
            // Collapses each selected child first, so its own lower levels are removed as well.
            for (OrderSearchBean child : children) {
                // indexOf relies on OrderSearchBean equality; a child that is not present on the
                // next level gives -1 and is skipped.
                int index = newlist1.get(position + 1).indexOf(child);
                if (child.isSelected() && index >= 0) {
                    child.setSelected(false);
                    // The child is unselected first so that the recursive call takes the collapse
                    // branch and strips that child's own descendants from deeper levels before
                    // this level is pruned.
                    update(position + 1, newlist1.get(position + 1), index);
                }
            }
            // Removes only mBean's children from the next level and keeps the children of other
            // selected parents, e.g. [p,x,y] minus [x,y] leaves [p].
            List<OrderSearchBean> list2 = new ArrayList<>();
            list2.addAll(newlist1.get(position + 1));
            list2.removeAll(children);
            //下一级仍有剩余项则保留，否则清空并移除之后的所有层级
            if (list2.size() > 0) {
                newlist1.set(position + 1, list2);
            } else {
                // Walks from the deepest level back to position+1, unselecting each item before
                // dropping its level, so these beans start unselected if they are shown again.
                for (int i = newlist1.size() - 1; i >= (position + 1); i--) {
                    for (int l = 0; l < newlist1.get(i).size(); l++) {
                        newlist1.get(i).get(l).setSelected(false);
                    }
                    newlist1.remove(i);
                }
            }
        }
        mAdapter.setNewData(newlist1);
    }


    @OnClick({R.id.iv_search_back, R.id.onetype, R.id.twotype, R.id.threetype, R.id.btnSave, R.id.btnChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChange:
                // Reset: rebuilds the tree with only a fresh top level from the stored JSON and
                // re-checks the leading empty-value entry in both tag lists; nothing happens until
                // showInfo has stored JSON.
                if (!TextUtils.isEmpty(meessage)) {
                    List<OrderSearchBean> list = JSON.parseArray(meessage.toString(), OrderSearchBean.class);
                    newlist1.clear();
                    newlist1.add(list);
                    mAdapter.setNewData(newlist1);

                    for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                        businessTagAdapter.getData().get(i).setCheck(false);
                    }
                    // Index 0 is the empty-value entry that showInfo put first, so the business
                    // filter returns to having no selection.
                    businessTagAdapter.getData().get(0).setCheck(true);
                    businessTagAdapter.notifyDataSetChanged();
                    //--
                    for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                        channelListAdapter.getData().get(i).setCheck(false);
                    }
                    channelListAdapter.getData().get(0).setCheck(true);
                    channelListAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.btnSave:
                // The launching intent is reused as the result, so the extras are added to
                // whatever it already carried.
                Intent intent = getIntent();
                intent.putExtra("keyword", getKeyWord());//搜索关键字
                // A comma-joined list of selected tree ids, built by getPowerid.
                intent.putExtra("Powerid", getPowerid());
                intent.putExtra("channelid", getChannelId());//获取渠道id
                intent.putExtra("businessid", getBusinessId());//业务品种id
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Each header opens its own panel and unchecks the other two, so at most one panel is
            // visible: threetype shows the tree, twotype the channel list and onetype the business
            // list; unchecking a header closes all three panels.
            case R.id.threetype:
                if (threetype.isChecked()) {
                    onetype.setChecked(false);
                    twotype.setChecked(false);
                    threetype.setTextColor(Color.parseColor("#00D196"));
                    threetype.setText("公司组织▼");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    myrvList.setVisibility(View.GONE);
                    onetype.setTextColor(Color.parseColor("#000000"));
                    onetype.setText("工行e分期▲");
                    twotype.setTextColor(Color.parseColor("#000000"));
                    twotype.setText("业务品种▲");
                } else {
                    threetype.setTextColor(Color.parseColor("#000000"));
                    threetype.setText("公司组织▲");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                }
                break;
            case R.id.twotype:
                if (twotype.isChecked()) {
                    twotype.setTextColor(Color.parseColor("#00D196"));
                    twotype.setText("业务品种▼");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.VISIBLE);
                    onetype.setChecked(false);
                    threetype.setChecked(false);
                    onetype.setTextColor(Color.parseColor("#000000"));
                    onetype.setText("工行e分期▲");
                    threetype.setTextColor(Color.parseColor("#000000"));
                    threetype.setText("公司组织▲");
                } else {
                    twotype.setTextColor(Color.parseColor("#000000"));
                    twotype.setText("业务品种▲");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                }
                break;
            case R.id.onetype:
                if (onetype.isChecked()) {
                    onetype.setTextColor(Color.parseColor("#00D196"));
                    onetype.setText("工行e分期▼");
                    rvchannelList.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                    twotype.setChecked(false);
                    threetype.setChecked(false);
                    twotype.setTextColor(Color.parseColor("#000000"));
                    twotype.setText("业务品种▲");
                    threetype.setTextColor(Color.parseColor("#000000"));
                    threetype.setText("公司组织▲");
                } else {
                    onetype.setTextColor(Color.parseColor("#000000"));
                    onetype.setText("工行e分期▲");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                }
                break;
            // Leaves without calling setResult, so the caller gets no filter values.
            case R.id.iv_search_back:
                finish();
                break;
            default:
                break;
        }

    }


    /**
     * Returns the keyword exactly as typed, without trimming.
     */
    public String getKeyWord() {
        String keyword = etSearchKeyword.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        return keyword;
    }

    /**
     * Returns the value of the first checked channel row; when the adapter is missing or empty, or
     * no row is checked, the result is the same empty string the leading entry carries.
     */
    public String getChannelId() {
        if (channelListAdapter != null && channelListAdapter.getData() != null && channelListAdapter.getData().size() > 0) {
            for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                if (channelListAdapter.getData().get(i).isCheck()) {
                    return channelListAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getChannelId, applied to the business tags.
     */
    public String getBusinessId() {
        if (businessTagAdapter != null && businessTagAdapter.getData() != null && businessTagAdapter.getData().size() > 0) {
            for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                if (businessTagAdapter.getData().get(i).isCheck()) {
                    return businessTagAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Joins the ids of the selected items on the deepest level; when that level has none, it uses
     * the level above instead. E.g. with [[A✓],[x✓,y✓]] and ids 3 and 5 for x and y, the result is
     * "3,5"; with [[A✓],[x,y]] and id 1 for A, it is "1".
     */
    public String getPowerid() {
        String myPowerid = "";
        if (newlist1 != null && newlist1.size() > 0) {
            //遍历所有选中值
            if (newlist1.size() == 1) {
                // With a single level, the loop and the id lookup both read level 0.
                for (int i = 0; i < newlist1.get(0).size(); i++) {
                if (newlist1.get(0).get(i).isSelected()) {
                        myPowerid += newlist1.get(newlist1.size() - 1).get(i).getId() + ",";
                }
            }
        } else {
            Boolean tag = false;
            for (int i = 0; i < newlist1.get(newlist1.size() - 1).size(); i++) {
                if (newlist1.get(newlist1.size() - 1).get(i).isSelected()) {
                   myPowerid += newlist1.get(newlist1.size() - 1).get(i).getId() + ",";

                    tag = true;
                }
            }

            //最后一级没有选中项时，取上一级的选中值
            if (!tag) {
                // Only the level directly above is checked; if it also has no selection, the
                // result stays empty.
                for (int i = 0; i < newlist1.get(newlist1.size() - 2).size(); i++) {
                    if (newlist1.get(newlist1.size() - 2).get(i).isSelected()) {
                        myPowerid += newlist1.get(newlist1.size() - 2).get(i).getId() + ",";
                        tag = true;
                    }
                }
            }
        }
        }
        // Drops the trailing comma, e.g. "3,5," becomes "3,5"; trim only removes whitespace at the
        // ends, so ids are joined without spaces.
        if (!myPowerid.equals("")) {
            myPowerid = myPowerid.trim(); //先去掉空格
            //截掉搜索串中的最后一个逗号
            myPowerid = myPowerid.substring(0, myPowerid.length() - 1);
        }
        return myPowerid;
    }


}
