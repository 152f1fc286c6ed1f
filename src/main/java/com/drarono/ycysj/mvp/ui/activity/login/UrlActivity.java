/*
 * Lets the user pick the configuration URL the app uses: a typed URL is checked with java.net.URL,
 * stored through the greenDAO UrlBeanDao and passed to ApiServiceHelp.setJS, and stored entries
 * are listed in a swipe-menu RecyclerView. queryData is the single path that reloads the table
 * into mDataList and the adapter, seeding a default entry when the table is empty, and every
 * insert, update and delete is followed by it. Tapping a row re-applies its URL; swiping a row
 * offers editing its URL, editing its name or deleting it, except for the first row.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afa.tourism.greendao.gen.UrlBeanDao;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.ApiServiceHelp;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.model.entity.UrlBean;
import com.drarono.ycysj.mvp.ui.adapter.TestAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

@Route(path = "/app/SplashActivity")
public class UrlActivity extends BaseSupportActivity {
    @BindView(R.id.etUrl)
    ClearEditText etUrl;
    @BindView(R.id.tvSetting)
    TextView tvSetting;

    @BindView(R.id.rvList)
    SwipeMenuRecyclerView rvList;
    /**
     * Created in initData; queryData and the item click listener both rely on it existing.
     */
    private TestAdapter mTestAdapter;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Always replaced wholesale by queryData from dao.loadAll(); it is also the list the adapter
     * shows.
     */
    List<UrlBean> mDataList;

    /**
     * Obtained from the application's DaoSession in initData, before the first queryData call
     * needs it.
     */
    private UrlBeanDao dao;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Back press always finishes with RESULT_OK and an empty intent, whether or not the URL
     * changed.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        //设置返回数据
        this.setResult(RESULT_OK, intent);
        //关闭Activity
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_url;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("设置URL");

        //侧滑菜单创建器
        rvList.setSwipeMenuCreator(swipeMenuCreator);
        rvList.setSwipeMenuItemClickListener(mMenuItemClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_2)
                .color(getResources().getColor(R.color.main_color_bg))
                .build();
        rvList.addItemDecoration(decoration);
        mTestAdapter = new TestAdapter();
        rvList.setAdapter(mTestAdapter);
        // dao and mTestAdapter must both be set before queryData, which reads the table and fills
        // the adapter.
        dao = BaseApp.getMyInstance().getDaoSession().getUrlBeanDao();

        queryData();
        mTestAdapter.setNewData(mDataList);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = etUrl.getText().toString().trim();
                URL mUrl;
                try {
                    mUrl = new URL(url);
                    if (TextUtils.isEmpty(mUrl.toString())) {
                        Toast.makeText(UrlActivity.this, "不是正确的url", Toast.LENGTH_SHORT).show();
                    } else {
                        // A null id lets greenDAO assign the key; the name is a fixed placeholder
                        // that the swipe menu's second item can later change.
                        UrlBean updateData = new UrlBean(null, "标题", url);
                        dao.insert(updateData);
                        // The URL is applied right away as well as stored, and queryData then
                        // refreshes the list to show the new row.
                        ApiServiceHelp.setJS(etUrl.getText().toString().trim());
                        Toast.makeText(UrlActivity.this, "设置为新的url", Toast.LENGTH_SHORT).show();
                        queryData();

                    }
                } catch (MalformedURLException e) {
                    Toast.makeText(UrlActivity.this, "不是正确的url", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mTestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row copies its URL into the field and applies it without storing
                // anything new.
                etUrl.setText(mTestAdapter.getData().get(position).getUrl());
                ApiServiceHelp.setJS(mTestAdapter.getData().get(position).getUrl());
                Toast.makeText(UrlActivity.this, "设置为:" + mTestAdapter.getData().get(position).getName(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Reloads everything from the table; if it is empty, inserts a "默认" entry and reloads, so the
     * list has at least that row and row 0 is the seeded default when the table started empty.
     */
    private void queryData() {
        mDataList = dao.loadAll();
        if (mDataList.size() == 0) {
            UrlBean updateData1 = new UrlBean(null, "默认", "https://api-config.example/getapiconfig.js");
            dao.insert(updateData1);
            mDataList = dao.loadAll();
        }
        mTestAdapter.setNewData(mDataList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each of the three right-side buttons is DP_70 wide and fills the row height; their
            // order fixes the menuPosition values 0, 1 and 2 handled in mMenuItemClickListener.
            int width = getResources().getDimensionPixelSize(R.dimen.DP_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;


            //添加右侧菜单
            SwipeMenuItem changeItem = new SwipeMenuItem(UrlActivity.this)
                    .setBackground(R.drawable.selector_button_green)
                    .setText("修改url")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            // Position 0: opens a dialog that edits the URL.
            swipeRightMenu.addMenuItem(changeItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(UrlActivity.this)
                    .setBackground(R.drawable.selector_button_red)
                    .setText("备注")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            // Position 1: edits the entry's name, labelled as a remark.
            swipeRightMenu.addMenuItem(deleteItem);
            SwipeMenuItem addItem = new SwipeMenuItem(UrlActivity.this)
                    .setBackground(R.drawable.selector_button_blue)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            // Position 2: deletes the entry.
            swipeRightMenu.addMenuItem(addItem);
        }
    };


    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // Item在Adapter中的Position：
            int adapterPosition = menuBridge.getAdapterPosition();
            // 菜单在Item中的Position：
            int menuPosition = menuBridge.getPosition();

            // Row 0 is the first loaded entry, which is the seeded default when queryData had to
            // create it; all menu actions on it are refused.
            if (adapterPosition == 0) {
                Toast.makeText(UrlActivity.this, "默认的不可修改", Toast.LENGTH_SHORT).show();
                return;
            }

            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                switch (menuPosition) {
                    case 0:
                        final EditText inputServer = new EditText(UrlActivity.this);
                        AlertDialog.Builder builder = new AlertDialog.Builder(UrlActivity.this);
                        builder.setTitle("修改url").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer).setNegativeButton("Cancel", null);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Keeps the row's id and name and replaces only the URL with the
                                // trimmed dialog text; adapterPosition indexes the adapter's data
                                // as it is when Ok is pressed.
                                UrlBean updateData = new UrlBean(mTestAdapter.getData().get(adapterPosition).getId(), mTestAdapter.getData().get(adapterPosition).getName(), inputServer.getText().toString().trim());
                                dao.update(updateData);
                                queryData();
                            }
                        });
                        builder.show();
                        break;
                    case 1:
                        final EditText input = new EditText(UrlActivity.this);

                        AlertDialog.Builder builder2 = new AlertDialog.Builder(UrlActivity.this);
                        builder2.setTitle("备注").setIcon(android.R.drawable.ic_dialog_info).setView(input).setNegativeButton("Cancel", null);
                        builder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Mirror of the URL edit: keeps id and URL, replaces the name with
                                // the trimmed input.
                                UrlBean updateData = new UrlBean(mTestAdapter.getData().get(adapterPosition).getId(), input.getText().toString().trim(), mTestAdapter.getData().get(adapterPosition).getUrl());
                                dao.update(updateData);
                                queryData();
                            }
                        });
                        builder2.show();
                        break;
                    case 2:
                        // Deletes the entity held by the adapter; the queryData call after the
                        // switch refreshes the list.
                        dao.delete(mTestAdapter.getData().get(adapterPosition));
                        break;
                    default:
                        break;
                }
                // Runs right after any branch, including before a dialog is answered; the dialogs'
                // Ok handlers call queryData again after saving.
                queryData();


            } else if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                Toast.makeText(UrlActivity.this, "left", Toast.LENGTH_SHORT).show();
            }
        }
    };

}
