/*
 * Shows a customer's signing records in two swipeable tabs and lets the user pick a record to sign
 * again or to return to the caller. Both tabs share one RecyclerView layout and one HTTP listener:
 * loadData posts service S048 with the current resign flag, and the listener puts the parsed list
 * into the page that flag selects. The button on a row opens LoanBackDialog; once that reports an
 * upload, the chosen record is saved into fields and Again posts S049. When S049 succeeds, those
 * fields go back to the caller as result 259 and the activity finishes.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.adapter.SignRecordAdapter;
import com.ellezo.sign.adapter.TitledPagerAdapter;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.callback.ItemClickListener;
import com.ellezo.sign.callback.TransferListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.dialog.LoanBackDialog;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.SignRecordBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignICBCRecordActivity extends BaseActivity {

    /**
     * Request codes passed to request() as the what value, so onSucceed can tell the S048 list
     * response from the S049 re-sign response.
     */
    public static final int REQUST_FILLDATA = 1;
    public static final int REQUST_AGAIN = 2;
    private List<View> mViewList = new ArrayList<>();//TabLayout对应页面的集合
    private List<String> mTitleList = new ArrayList<>();//TabLayout标题集合
    private View view1,view2;

    RecyclerView recyclerView;
    RecyclerView mRecycler1;
    RecyclerView mRecycler2;
    SignRecordAdapter adapter;

    ElectronSignBean electronSignBean;
    List<SignRecordBean> signObjsBeanList;
    SignRecordBean resultsignBean;

    TabLayout mTabLayout;
    ViewPager viewPager;

    boolean isdialog;

    String econtractBatchNo;
    private StringRequest request;

    /**
     * Sent to the server as the resign flag and also read in onSucceed to decide which page gets
     * the list: "true" fills mRecycler1 (first tab), anything else fills mRecycler2.
     */
    String resign="true";
    /**
     * One listener serves both requests, so anything it needs must live in fields set before the
     * request is sent, not be passed along with it.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsObject = new JSONObject(result);
                String code = jsObject.getString("code");

                // Only code "0" counts as success; any other code shows the server's msg text and
                // leaves both lists as they were.
                if ("0".equals(code)) {
                    switch (what) {
                        case REQUST_FILLDATA:
                            // The page is chosen from resign when the response arrives. A tab
                            // switched during the request therefore receives this response.
                            if("true".equals(resign)){
                                // The list is kept in a field because the row click handlers below
                                // read it by position. Each load builds a new adapter, replacing
                                // the old one.
                                signObjsBeanList = new Gson().fromJson(jsObject.getString("data"), new TypeToken<List<SignRecordBean>>(){}.getType());
                                if (signObjsBeanList!=null&&signObjsBeanList.size() == 0){
                                    Toast.custom("暂无数据");
                                }
                                adapter = new SignRecordAdapter(SignICBCRecordActivity.this, signObjsBeanList,electronSignBean.getTaskCode());
                                mRecycler1.setAdapter(adapter);
                                adapter.setInstallListener(new SignRecordAdapter.OnInstallClickListener() {
                                    @Override
                                    public void onInstallClick(View view, final int position) {
                                        new LoanBackDialog(SignICBCRecordActivity.this, new TransferListener() {
                                            @Override
                                            public void onDownloadFailed() {
                                            }

                                            @Override
                                            public void onUploadSuccess(String join) {
                                                // The row's batch number, id and bean are copied
                                                // into fields before Again runs, because the
                                                // REQUST_AGAIN branch reads them from there to build
                                                // the result Intent.
                                                econtractBatchNo = signObjsBeanList.get(position).getEcontractBatchNo();
                                                signTaskId = signObjsBeanList.get(position).getId();
                                                resultsignBean=signObjsBeanList.get(position);
                                                Again();
                                            }
                                        }).show();

                                    }
                                });
                                adapter.setItemListener(new ItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        SignRecordBean signRecordBean=signObjsBeanList.get(position);
                                        AgainSignICBCActivity.launch(SignICBCRecordActivity.this,electronSignBean,signRecordBean.getId());
                                    }
                                });
                            }else{
                                // Kept as a final local, not a field, so that this tab's handlers
                                // read their own list and never the first tab's signObjsBeanList.
                                final List<SignRecordBean> list = new Gson().fromJson(jsObject.getString("data"), new TypeToken<List<SignRecordBean>>(){}.getType());
                                if (list!=null&&list.size() == 0){
                                    Toast.custom("暂无数据");
                                }
                                SignRecordAdapter mAdapter = new SignRecordAdapter(SignICBCRecordActivity.this, list,electronSignBean.getTaskCode());
                                mRecycler2.setAdapter(mAdapter);
                                mAdapter.setInstallListener(new SignRecordAdapter.OnInstallClickListener() {
                                    @Override
                                    public void onInstallClick(View view, final int position) {
                                        new LoanBackDialog(SignICBCRecordActivity.this, new TransferListener() {
                                            @Override
                                            public void onDownloadFailed() {
                                            }

                                            @Override
                                            public void onUploadSuccess(String join) {
                                                econtractBatchNo =list.get(position).getEcontractBatchNo();
                                                signTaskId = list.get(position).getId();
                                                resultsignBean=list.get(position);
                                                Again();
                                            }
                                        }).show();

                                    }
                                });
                                mAdapter.setItemListener(new ItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        SignRecordBean signRecordBean=list.get(position);
                                        AgainSignICBCActivity.launch(SignICBCRecordActivity.this,electronSignBean,signRecordBean.getId());
                                    }
                                });
                            }
                            break;
                        // The server accepted the re-sign request, so the saved record goes back
                        // to the caller: batch number under Config.CONTRACTNO, id under
                        // Config.SIGNTASKID and the whole bean under "data".
                        case REQUST_AGAIN:
                            Intent mIntent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString(Config.CONTRACTNO,econtractBatchNo);
                            bundle.putString(Config.SIGNTASKID,signTaskId);
                            bundle.putSerializable("data",resultsignBean);
                            mIntent.putExtras(bundle);
                            SignICBCRecordActivity.this.setResult(259, mIntent);
                            SignICBCRecordActivity.this.finishActivity();
                            break;
                    }
                } else {
                    Toast.custom(jsObject.getString("msg"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Posts service S049 for the record saved by a dialog callback. It must run only after
     * econtractBatchNo, signTaskId and resultsignBean are set, since the success handler returns
     * them.
     */
    final void Again(){
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject rootObject = new JSONObject();
            rootObject.put("orderNo", electronSignBean.getOrderNo());//订单号(合作方提供)
            rootObject.put("econtractBatchno", econtractBatchNo);//对应协议批次号
            rootObject.put("serviceId", "S049");
            rootObject.put("taskCode", electronSignBean.getTaskCode());//任务号（合作方提供）
            rootObject.put("userId", electronSignBean.getUserId());//用户id（合作方提供）
            rootObject.put("processDefKey", electronSignBean.getProductCode());//业务流程key（合作方提供）
            rootObject.put("assurerNo",electronSignBean.getAssurerNo());//担保方id（合作方提供）
            request.setDefineRequestBodyForJson(rootObject);

            request(REQUST_AGAIN, request, httpListener, true, true, true, Config.LoadWiat);
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the activity for a result with request code 124. The ElectronSignBean is passed under
     * "data" and holds the order, task, user, product and assurer values sent with every request.
     */
    public static void launch(Activity activity,ElectronSignBean signBean) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",signBean);
        IntentUtil.startActivtyForResult(activity, SignICBCRecordActivity.class,bundle,124);

    }

    @Override
    protected void findWidgets() {
        initToolbar("签约记录");
        // Later code calls electronSignBean getters without checking for null, so callers must
        // supply this extra, as launch does.
        electronSignBean= (ElectronSignBean) getIntent().getSerializableExtra("data");

        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        mTabLayout = (TabLayout) findView(R.id.tab_ellezo_order);
        viewPager = (ViewPager) findView(R.id.order_ellezo_vp);

        //创建view
        view1= LayoutInflater.from(this).inflate(R.layout.ellezo_icbc_panel_recyclerview,null);

        view2=LayoutInflater.from(this).inflate(R.layout.ellezo_icbc_panel_recyclerview,null);
        mRecycler1 = (RecyclerView) view1.findViewById(R.id.recyclerView);
        mRecycler2 = (RecyclerView) view2.findViewById(R.id.recyclerView);
        mRecycler1.setLayoutManager(new LinearLayoutManager(this));
        mRecycler2.setLayoutManager(new LinearLayoutManager(this));

        mViewList.add(view1);
        mViewList.add(view2);
        //添加页面的标题
        mTitleList.add(getString(R.string.ellezo_again_valid_sign));
        mTitleList.add(getString(R.string.ellezo_again_failure_sign));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)));//添加tab选项的下标
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));

        TitledPagerAdapter titledPagerAdapter = new TitledPagerAdapter(mViewList,mTitleList);
        viewPager.setAdapter(titledPagerAdapter);//给viewpager设置适配器
        // setupWithViewPager links tab clicks and page swipes in both directions. A swipe
        // therefore selects a tab too and triggers the reload below.
        mTabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联
        mTabLayout.setTabsFromPagerAdapter(titledPagerAdapter);//增加选项卡；
    }

    @Override
    protected void initComponent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        // The first load uses the default resign "true", which matches the first tab shown at
        // startup.
        loadData();
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // resign must be set before loadData, because both the request body and the
                // routing of the response read it.
                switch (tab.getPosition()) {
                    case 0:
                        isdialog =true;
                        resign="true";
                        viewPager.setCurrentItem(0);
                        loadData();
                        break;
                    case 1:
                        isdialog =true;
                        resign="false";
                        viewPager.setCurrentItem(1);
                        loadData();
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Choosing the tab that is already selected does nothing, so it does not refresh the
            // list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    String signTaskId;
    @Override
    public void loadData() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject rootObject = new JSONObject();
            rootObject.put("orderNo", electronSignBean.getOrderNo());//订单号(合作方提供)
            rootObject.put("serviceId", "S048");
            rootObject.put("resign", resign);//是否需要再签
            rootObject.put("assurerNo",electronSignBean.getAssurerNo());//担保方id（合作方提供）
            request.setDefineRequestBodyForJson(rootObject);
            request(REQUST_FILLDATA, request, httpListener, true, true, true, Config.LoadWiat);
        }catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * 再签页面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 109 from a started screen is handled. This screen then returns 256 to
        // its own caller and closes; other codes leave it open.
        switch (resultCode) {
            case 109:
                setResult(256);
                finishActivity();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_icbc_sign_record);
    }
}
