/*
 * Drives a multi-party contract-signing screen. It loads branch and upload settings, fetches the
 * signing parameters and the list of each party's signing tasks, then walks a chosen party through
 * authentication before handing off to the signing activities. All requests chain through the
 * single httpListener: getDotCode leads to the upload settings, then to S035 parameters, then to
 * the S050 task list; tapping a task runs H021, the ID-photo lookup, S074 and, when needed, face
 * capture plus S072. electronSignBean, authlist and the selected list position are shared across
 * these steps, and child outcomes come back through onActivityResult, a broadcast receiver and an
 * EventBus subscriber. electronSignBean stays null until the parameter response arrives, so task
 * actions depend on that chain having finished.
 */
package com.ellezo.sign.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.EllezoSdk;
import com.ellezo.sign.R;
import com.ellezo.sign.adapter.SignNameAdapter;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.callback.TransferListener;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.AuthRecordsBean;
import com.ellezo.sign.entity.BankCardSignBean;
import com.ellezo.sign.entity.ContractsBean;
import com.ellezo.sign.entity.DotCodeBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.ICBCCallBackMessage;
import com.ellezo.sign.entity.IcbcStatusMessage;
import com.ellezo.sign.entity.SfzPicBean;
import com.ellezo.sign.entity.SignNameBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.entity.UploadSettingBean;
import com.ellezo.sign.entity.signObjsBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.tools.LocationListtener;
import com.ellezo.sign.tools.LocationService;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.PermissionPageUtils;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the adapter's SignActionListener, so a tap on a party's row calls getleteback with
 * that row's group index and child index.
 */
public class EnterActivity extends BaseActivity implements SignNameAdapter.SignActionListener {
    /**
     * Request codes are passed as the 'what' argument to request() and switched on in
     * httpListener.onSucceed to pick the response handler, so each value must stay distinct from
     * the others.
     */
    private final int REQUST_LOADFILL = 1;
    private final int REQUST_GETOBJ = 3;
    private final int REQUST_UPLOADSETTING = 4;
    private final int REQUST_SFZPIC = 5;
    private final int REQUST_Way = 6;
    private final int REQUST_parameter = 7;
    private static final int REQUST_Auth = 94;
    private static final int REQUST_REAL_NAME = 97;
    private static final int REQUST_CHECKCONTRACT = 96;

    RecyclerView recyclerView;
    /**
     * Task groups parsed from the S050 response, each holding a TaskList of parties. The list is
     * replaced on every successful GetObjs, so saved positions refer to the list as it was when
     * the row was tapped.
     */
    List<SignNameBean> signNameBeanList;
    SignNameAdapter adapter;
    /**
     * Returned to this screen's caller under 'data' when a child activity reports result code 258.
     */
    signObjsBean signObjsBean;
    //签约结果
    boolean issuccessresult;
    /**
     * Set true only before the GetObjs reload that follows result 257 while other parties are
     * still unsigned. The GETOBJ handler then rechecks every row and finishes the screen once all
     * are status '1'. Every other reload sets it to false first.
     */
    boolean completeresult;
    //正在签约的人在列表中的位置
    int listpostion;
    int listchildpos;

    private LocationService locationService;
    LocationListtener locationListtener;
    /**
     * Shared by every request method below; each one overwrites it before sending, so it only ever
     * refers to the most recently built request.
     */
    private StringRequest request;

    TextView mOverTimeTv;
    TextView mOrderTv;
    TextView mSignTv;
    MenuItem ItemElectonSign;
    /**
     * Path of the compressed face image. compressWithLs sets it and UploadPic reads it.
     */
    String piclocalitypath;
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Working record of the signing session. It is created in the REQUST_parameter handler and
     * then filled with the tapped party's details, auth types, ID photos, auth task id, face path
     * and sim as the flow advances. It is handed to the child activities.
     */
    ElectronSignBean electronSignBean;
    BroadcastReceiver mMessageReceiver;
    List<ContractsBean> contractsBeanList;
    String assurerNo = "", orderNo = "";
    /**
     * Authentication steps still pending for the current party, in server order. It is filled from
     * the H021 response without 'mobileAuth', and entries are removed as steps finish (a
     * successful realName, or result 909).
     */
    List<String> authlist = new ArrayList<>();
    /**
     * Taken from the getDotCode response and copied into electronSignBean when the parameters
     * arrive.
     */
    String bankcode = "", bankOrderNo = "";
    /**
     * Passed, together with imageAddr, into a new LocationListtener each time location updates
     * start.
     */
    String latitude = "", longitude = "";
    String imageAddr = "";

    /**
     * Starts this screen for a result with request code 124. The order and assurer numbers go in
     * as the extras that findWidgets reads back. The caller gets 255 on back, 257 when all parties
     * have signed, or 258 passed through from a child.
     */
    public static void launch(Activity activity, String orderNo, String assureno) {
        Bundle options = new Bundle();
        options.putString("orderNo", orderNo);
        options.putString("assurerNo", assureno);
        IntentUtil.startActivtyForResult(activity, EnterActivity.class, options, 124);
    }

    /**
     * Starts the loading chain and is the fallback on pull-to-refresh before parameters exist. It
     * posts orderNo and assurerNo as form fields, unlike the JSON bodies built for SIGNHOST calls.
     */
    @Override
    public void loadData() {
        /**
         * 获取网点信息
         */
        request = new StringRequest(Urls.HOST + "loanOrder/getDotCode", RequestMethod.POST);
        request.add("orderNo", orderNo);
        request.add("assurerNo", assurerNo);
        // Uses the same flags and Config.LoadWiat value as most calls here; only realName passes
        // false as the second flag and uses Config.REALNAMEAUTH.
        request(REQUST_LOADFILL, request, httpListener, true, true, true, Config.LoadWiat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_enter);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so location updates restart after onStop has stopped them. When
        // permission is already granted it goes straight to JumpLocation.
        requestLocationPermission();
    }

    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 routes the permission answer to the location branch of doNext.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                JumpLocation();
            }
        } else {
            JumpLocation();
        }

    }

    /**
     * Dispatches runtime-permission answers: code 1 is location and code 2 is camera plus storage.
     * On denial it opens the app's permission settings page and shows a toast rather than asking
     * again. Only grantResults[0] is examined; for code 2 that is whichever permission
     * SelectCamera listed first.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                JumpLocation();
            } else {
                // Permission Denied
                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this, Utils.getpackagename(this));
                permissionPageUtils.jumpPermissionPage();
                Toast.custom("\u8bf7\u5f00\u542f\u5b9a\u4f4d\u6743\u9650");
            }

        } else if (requestCode == 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                JumpCamera();
            } else {
                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this, Utils.getpackagename(this));
                permissionPageUtils.jumpPermissionPage();
                Toast.custom(getString(R.string.ellezo_icbc_carmera_permission_hint));
            }
        }
    }

    private void JumpCamera() {
        // Opens the face-capture activity with request code 123. Its image path comes back under
        // 'facepath' with result code 157.
        startActivityForResult(new Intent(EnterActivity.this, EllezoFdActivity.class), 123);
    }

    private void JumpLocation() {
        // A new listener is built for each start and registered on the shared EllezoSdk location
        // service; onStop unregisters this same listener instance.
        locationListtener = new LocationListtener(imageAddr, latitude, longitude);
        locationService = EllezoSdk.locationService;
        locationService.registerListener(locationListtener.mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    @Override
    protected void onStop() {
        // locationService stays null until JumpLocation has run, for example when location
        // permission was refused, and in that case the stop is skipped.
        if (locationService != null) {
            locationService.unregisterListener(locationListtener.mListener);
            locationService.stop();
        }
        super.onStop();
    }


    /**
     * Fetches the signing tasks (service S050) for the session. It needs electronSignBean, which
     * only the REQUST_parameter handler creates, and the branch data that the getDotCode response
     * stored in SessionUtils. The response rebuilds the list and the adapter.
     */
    final void GetObjs() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject object = new JSONObject();
            object.put("serviceId", "S050");
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("bankCode", electronSignBean.getBankCode());
            object.put("sceneCode", electronSignBean.getSceneCode());
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            // Utils.getparamJson builds the paramJson value from the whole bean.
            object.put("paramJson", Utils.getparamJson(electronSignBean));
            request.setDefineRequestBodyForJson(object);
            request(REQUST_GETOBJ, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 话签约方式
     */
    private void AuthenticationWay(String econtractBatchno, String id) {
        // Stores the task id on the bean, then asks (service H021) which authentication types the
        // party needs. The response fills authlist and continues with getSfzPic.
        electronSignBean.setSignTaskId(id);
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject object = new JSONObject();
            object.put("serviceId", "H021");
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("signTaskId", id);
            object.put("userId", electronSignBean.getUserId());
            object.put("econtractBatchno", econtractBatchno);
            object.put("assurerNo", assurerNo);
            request.setDefineRequestBodyForJson(object);
            request(REQUST_Way, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initEvent(SwipeRefreshLayout mSwipeLayout) {
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared so that a manual refresh never runs the completion check in the GETOBJ
                // handler.
                completeresult = false;
                // Before the parameters have loaded there is no session to list, so the spinner is
                // stopped and the whole chain restarts from loadData.
                if (electronSignBean == null) {
                    EnterActivity.this.mSwipeLayout.setRefreshing(false);
                    loadData();
                    return;
                }
                GetObjs();
            }
        });
    }

    @Override
    protected void findWidgets() {
        initToolbar("");
        // Needed for onSignStatus to receive IcbcStatusMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        orderNo = getIntent().getStringExtra("orderNo");
        assurerNo = getIntent().getStringExtra("assurerNo");
        // The host index defaults to 0 when the extra is absent. It is applied here, before
        // loadData builds the first request URL.
        Utils.setHost(getIntent().getIntExtra("Host", 0));
        // Also kept in SessionUtils alongside the fields, for code that reads them from there.
        SessionUtils.putOrderNo(orderNo);
        SessionUtils.putAssureno(assurerNo);
        recyclerView = findView(R.id.recyclerView);
        mOverTimeTv = findView(R.id.tv_overtime);
        mOrderTv = findView(R.id.tv_order);
        mSignTv = findView(R.id.tv_sign);
        mSwipeLayout = findView(R.id.swipe_mycollection);
    }

    @Override
    protected void initComponent() {
        mOrderTv.setText(orderNo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeLayout.setColorSchemeResources(R.color.hrfaxbg_title, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh reloads the task list, or restarts the chain if electronSignBean is not
        // built yet.
        initEvent(mSwipeLayout);
    }

    @Override
    protected void initListener() {
        // The receiver is registered before the first request is sent.
        registerMessageReceiver();
        loadData();
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // The action_delete item opens the signing record for the session. It stays hidden
                // until a task list has loaded; without a bean a toast is shown instead.
                if (item.getItemId() == R.id.action_delete) {
                    if (electronSignBean != null)
                        SignICBCRecordActivity.launch(EnterActivity.this, electronSignBean);
                    else
                        Toast.custom("\u6682\u65e0\u7b7e\u7ea6\u7eaa\u5f55");
                }
                return true;
            }
        });
    }

    /**
     * Handles a tap on a party: it records the positions, requires a name and an ID number, copies
     * the party's details into electronSignBean, then enforces signing order before asking for the
     * auth types. Example: a row whose userType is not '0', in a group whose borrower row status
     * is not '1', is refused with a toast; a row already at status '1' is also refused.
     */
    @Override
    public void getleteback(int listpostion, int listchildpos, View view) {
        this.listpostion = listpostion;
        this.listchildpos = listchildpos;
        if (TextUtils.isEmpty(signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getName())) {
            Toast.custom("\u8bf7\u5b8c\u5584\u59d3\u540d");
            return;
        }
        // Kept as a field and inserted into the ID-number prompt below.
        checkname = signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getName();
        if (TextUtils.isEmpty(signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getIdCard())) {
            Toast.custom("\u8bf7\u5b8c\u5584(" + checkname + "\uff09\u8eab\u4efd\u8bc1\u53f7\u7801");
            return;
        }

        Utils.AddSignBean(electronSignBean,
                signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getName(),
                signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getIdCard(),
                signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getMobile(),
                signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getBankCardNo(),
                signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getUserId(),
                signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getUserType());


        // The batch number is stored on the bean before the order checks, so it changes even when
        // the tap is then refused.
        electronSignBean.setContractBatchNo(signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getEcontractBatchno());
        // Finds the status of the first userType '0' row in the tapped group. If the group has
        // none, borrowerstatus keeps its value from an earlier tap, which is null at first.
        for (SignNameBean.TaskList taskList : signNameBeanList.get(listpostion).getTaskList()) {
            if ("0".equals(taskList.getUserType())) {
                borrowerstatus = taskList.getStatus();
                break;
            }

        }
        // Rows with userType '0' may always proceed; any other row needs the group's borrower
        // status to be '1'.
        if (!"0".equals(signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getUserType()) && !"1".equals(borrowerstatus)) {
            Toast.custom("\u8bf7\u5148\u5b8c\u6210\u4e3b\u501f\u4eba\u7b7e\u7ea6") ;
            return;
        }
        if ("1".equals(signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getStatus())) {
            Toast.custom("\u8be5\u5bf9\u8c61\u5df2\u5b8c\u6210\u7b7e\u7ea6");
            return;
        }
        else{
            AuthenticationWay(signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getEcontractBatchno(), signNameBeanList.get(listpostion).getTaskList().get(listchildpos).getId());

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode only, not requestCode. Codes 256 and 259 just reload the task
        // list without the completion check.
        if (resultCode == 256) {
            completeresult = false;
            GetObjs();
        } else if (resultCode == 257) {
            signNameBeanList.get(listpostion).getTaskList().get(listchildpos).setStatus("1");
            issuccessresult = true;
            for (SignNameBean signNameBean : signNameBeanList) {
                for (SignNameBean.TaskList taskList : signNameBean.getTaskList()) {
                    if (!"1".equals(taskList.getStatus())) {
                        issuccessresult = false;
                    }
                }
            }
            if (issuccessresult) {
                SignCompleteResult();
            } else {
                completeresult = true;
                GetObjs();
            }
        } else if (resultCode == 259) {
            completeresult = false;
            GetObjs();
        } else if (resultCode == 909) {
            // 909: the first pending auth step is done, so it is dropped before moving on.
            // Example: authlist [A, B] becomes [B] and DispatchActivity runs B; [A] becomes empty
            // and JumpContract runs.
            if (authlist.size() != 0)
                authlist.remove(0);
            if (authlist.size() == 0) {
                JumpContract();
            } else {
                DispatchActivity.launch(EnterActivity.this, authlist, electronSignBean);
            }
        } else if (resultCode == 258) {
            // 258 passes signObjsBean back to this screen's caller under the same code and closes.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", signObjsBean);
            intent.putExtras(bundle);
            setResult(258, intent);
            finishActivity();
        } else if (resultCode == 157) {
            // 157 carries the captured face image path, so data must be present. The image is
            // compressed and uploaded, and that path ends in realName.
            String filpath = data.getStringExtra("facepath");
            File file = new File(filpath);
            compressWithLs(file);
        }
    }

    /**
     * Returns result 257 with the order number and closes. It is reached only after every row has
     * been checked as status '1'.
     */
    final void SignCompleteResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        intent.putExtras(bundle);
        setResult(257, intent);
        finishActivity();

    }

    /**
     * Service S074 with the party's identity, ID photos and the number of pending steps, which is
     * authlist's size after H021 filtering. The response sets the auth task id, face path and sim
     * on the bean and decides whether the real-name check must run.
     */
    final void AuthRecords() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            object.put("serviceId", "S074");
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("authCount", "" + authlist.size());
            object.put("name", electronSignBean.getName());
            object.put("idCard", electronSignBean.getIdcard());
            object.put("frontIdCard", electronSignBean.getFrontPic());
            object.put("backIdCard", electronSignBean.getBackPic());
            object.put("authTypes", electronSignBean.getAuthTypes());
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e) {
            e.printStackTrace();


        }
        // The request is sent even if building the JSON failed part way, carrying whatever fields
        // were added.
        request(REQUST_Auth, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * Reports overall completion when the user leaves. The flag is true only when the list exists,
     * is non-empty and every row's status is '1'; groups with a null task list are skipped rather
     * than counted as unsigned.
     */
    private void backSignStatus() {
        if (signNameBeanList != null) {
            if (signNameBeanList.size() != 0) {
                boolean backsuccessresult = true;
                for (SignNameBean signNameBean : signNameBeanList) {
                    if (signNameBean.getTaskList() != null)
                        for (SignNameBean.TaskList taskList : signNameBean.getTaskList()) {
                            if (!"1".equals(taskList.getStatus())) {
                                backsuccessresult = false;
                            }
                        }
                }
                SendSignStatus(backsuccessresult);
            } else {
                SendSignStatus(false);
            }
        } else {
            SendSignStatus(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Completion is announced before the result is set, so listeners hear it even when the
        // user leaves part way through.
        backSignStatus();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        if (signNameBeanList != null)
            bundle.putSerializable("data", (Serializable) signNameBeanList);
        intent.putExtras(bundle);
        // Result 255 carries the current list, so the caller can show each party's status.
        setResult(255, intent);
        finishActivity();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sign, menu);
        ItemElectonSign = menu.findItem(R.id.action_delete);
        // Kept hidden until the GETOBJ handler makes it visible after a task list loads.
        ItemElectonSign.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Asks for both camera and storage under code 2 when either is missing, putting the missing
     * one first so that doNext's check of grantResults[0] looks at it. Example: with camera
     * granted and storage not, the storage-first array is sent.
     */
    public void SelectCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            } else if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        2);
            } else {
                JumpCamera();

            }
        } else {
            JumpCamera();
        }

    }

    /**
     * Both are set in getleteback; borrowerstatus keeps the last found borrower status between
     * taps.
     */
    String checkname;
    String borrowerstatus;

    /**
     * Set in the REQUST_Auth handler when authlist contains 'realAuth'.
     */
    boolean isRealAuth;

    /**
     * With no pending steps, outside the creditMaterialsUpload scene, it goes straight to
     * AuthenticationSignActivity. Otherwise DispatchActivity gets authlist, even an empty one in
     * that scene.
     */
    final void JumpContract() {
        if (!"creditMaterialsUpload".equals(electronSignBean.getSceneCode()) && authlist.size() == 0) {
            //后台无需鉴权方式
            AuthenticationSignActivity.launch(EnterActivity.this, electronSignBean);
        } else {
            DispatchActivity.launch(EnterActivity.this, authlist, electronSignBean);
        }
    }

    /**
     * Service S072 real-name check for the current party, using the auth task id returned by S074.
     * filePath is the uploaded face image name; it is left out when empty, as in the
     * creditMaterialsUpload scene where no photo is taken.
     */
    final void realName(String fileName) {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject object = new JSONObject();
        try {
            object.put("userId", electronSignBean.getUserId());
            object.put("userType", electronSignBean.getUserType());
            object.put("orderNo", electronSignBean.getOrderNo());
            object.put("uniformAuthNum", SessionUtils.getAccount());
            object.put("dotNum", SessionUtils.getBrno());
            object.put("areaCode", SessionUtils.getZoneno());
            object.put("serviceId", "S072");
            object.put("processDefKey", electronSignBean.getProductCode());
            object.put("taskCode", electronSignBean.getTaskCode());
            object.put("name", electronSignBean.getName());
            object.put("idCard", electronSignBean.getIdcard());
            object.put("frontIdCard", electronSignBean.getFrontPic());
            object.put("backIdCard", electronSignBean.getBackPic());
            object.put("authTypes", electronSignBean.getAuthTypes());
            object.put("authTaskId", electronSignBean.getAuthTaskId());
            if (!TextUtils.isEmpty(fileName))
                object.put("filePath", fileName);
            object.put("assurerNo", assurerNo);
            request.setDefineRequestBodyForJson(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Differs from the other calls: false as the second flag and Config.REALNAMEAUTH in place
        // of Config.LoadWiat.
        request(REQUST_REAL_NAME, request, httpListener, true, false, true, Config.REALNAMEAUTH);

    }

    /**
     * Listens only for MESSAGE_UPLOAD_PIC. Below API 33 the permission string limits senders to
     * holders of this package's dynamic-receiver permission.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // A priority of 1000 places this receiver early among ordered-broadcast receivers for the
        // action.
        filter.setPriority(1000);
        filter.addAction("MESSAGE_UPLOAD_PIC");
        if (Build.VERSION.SDK_INT >= 33) {
            // Context.RECEIVER_NOT_EXPORTED
            registerReceiver(mMessageReceiver, filter, 0x4);
        } else {
            registerReceiver(mMessageReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initListener and findWidgets.
        unregisterReceiver(mMessageReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * On MESSAGE_UPLOAD_PIC it marks the selected party signed and announces success once every
     * row is '1'. Unlike result 257 it does not finish the screen. It needs signNameBeanList to be
     * loaded.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            signNameBeanList.get(listpostion).getTaskList().get(listchildpos).setStatus("1");

            issuccessresult = true;
            for (SignNameBean signNameBean : signNameBeanList) {
                for (SignNameBean.TaskList taskList : signNameBean.getTaskList()) {
                    if (!"1".equals(taskList.getStatus())) {
                        issuccessresult = false;
                    }
                }
            }
            if (issuccessresult) {
                SendSignStatus(true);
            }
        }
    }


    /**
     * Uploads piclocalitypath through SignFileUpload. On success the fileName from the returned
     * JSON goes to realName; the failure callback is empty, so the flow simply stops there.
     */
    final void UploadPic() {
        new SignFileUpload(EnterActivity.this, new TransferListener() {
            @Override
            public void onDownloadFailed() {

            }

            @Override
            public void onUploadSuccess(String s) {
                Gson gson = new Gson();
                UploadPicBean objs = gson.fromJson(s, UploadPicBean.class);
                String fileName = objs.getFileName();
                File file = new File(fileName);
                String fileSize = Formatter.formatFileSize(EnterActivity.this, file.length());

                realName(fileName);

            }
        }).OssUpload(piclocalitypath, electronSignBean);
    }

    /**
     * Compresses the face image with Luban, which leaves files under 70 KB as they are, then
     * uploads it. If the result is still above 90 KB it is reduced once more. Example: a 120 KB
     * result is reduced and saved again; an 80 KB result is uploaded unchanged.
     */
    public void compressWithLs(File file) {
        Luban.with(this)
                .load(file)
                .ignoreBy(70)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        piclocalitypath = file.getAbsolutePath();
                        File file2 = new File(piclocalitypath);
                        String fileSize = Formatter.formatFileSize(EnterActivity.this, file2.length());

                        // 超过 90KB 时再缩小一次
                        if (new File(piclocalitypath).length() > 90 * 1024) {
                            // Only one extra reduction is made; the newly saved file is not
                            // compared with 90 KB again.
                            Bitmap newbit = Utils.ReduceBitmap(BitmapFactory.decodeFile(piclocalitypath));
                            String path = Utils.saveImage(EnterActivity.this, newbit);
                            File file1 = new File(path);
                            String fileSize1 = Formatter.formatFileSize(EnterActivity.this, file1.length());

                            // The upload then uses the reduced copy rather than Luban's output.
                            piclocalitypath = path;
                        }

                        UploadPic();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // When compression fails the flow stops with a toast, and neither the
                        // upload nor realName runs.
                        Toast.custom(getString(R.string.please_compress_imageview_error));
                    }
                }).launch();
    }


    /**
     * Second step of loading: fetches the image server and storage type, stores them in
     * SessionUtils for later uploads, then continues with getparameter.
     */
    final void setuploadpic() {
        request = new StringRequest(Urls.HOST + "upload/setting", RequestMethod.POST);
        request(REQUST_UPLOADSETTING, request, httpListener, true, true, true, Config.LoadWiat);
    }



    /**
     * Service S035 for the order and assurer; its response creates electronSignBean and starts
     * GetObjs.
     */
    final void getparameter() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject object = new JSONObject();
            object.put("orderNo", orderNo);
            object.put("assurerNo", assurerNo);
            object.put("serviceId", "S035");
            String jsonStr = object.toString();
            request.setDefineRequestBodyForJson(object);
            request(REQUST_parameter, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     * 获取身份数据
     */
    final void getSfzPic(String id) {
        // Fetches the stored credit materials for the party to fill in the front and back ID
        // pictures. AuthRecords follows whether or not any were found.
        request = new StringRequest(Urls.HOST + "creditMaterials/getSfzPic", RequestMethod.POST);
        request.add("orderNo", electronSignBean.getOrderNo());
        request.add("userId", id);
        request.add("assurerNo", assurerNo);
        request(REQUST_SFZPIC, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * Single handler for every request, branching on the 'what' request code. A body is handled
     * only when the transport succeeded and its 'code' is '0'; any other code shows the server's
     * 'msg'. A JSON error shows a parse-error toast.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onFailed(int what) {
            super.onFailed(what);

        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String resonse = response.getResult();
            try {
                // When the transport reports failure, nothing is done here.
                if (response.isSucceed()) {
                    JSONObject object = new JSONObject(resonse);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        switch (what) {
                            case REQUST_LOADFILL:
                                // Stores the branch account, area code and dot code, which later
                                // JSON bodies send as uniformAuthNum, areaCode and dotNum.
                                Gson gson = new Gson();
                                DotCodeBean dotCodeBean = gson.fromJson(object.getString("data"), DotCodeBean.class);
                                SessionUtils.putAccount(dotCodeBean.getAccount());
                                SessionUtils.putZoneno(dotCodeBean.getAreaCode());
                                SessionUtils.putBrno(dotCodeBean.getDotCode());
                                bankcode = dotCodeBean.getBankCode();
                                bankOrderNo = dotCodeBean.getBankOrderNo();
                                setuploadpic();//获取上传文件配置信息
                                break;
                            case REQUST_GETOBJ:
                                JSONObject objsObject = new JSONObject(object.getString("data"));
                                mSwipeLayout.setRefreshing(false);
                                ItemElectonSign.setVisible(true);
                                // istimeOut '1' shows the overtime notice; any other value hides
                                // it.
                                if ("1".equals(objsObject.getString("istimeOut"))) {
                                    mOverTimeTv.setVisibility(View.VISIBLE);
                                } else {
                                    mOverTimeTv.setVisibility(View.GONE);
                                }
                                // Without contractTasks the previous list and adapter stay on
                                // screen.
                                if (objsObject.has("contractTasks")) {
                                    signNameBeanList = new Gson().fromJson(objsObject.getString("contractTasks"), new TypeToken<List<SignNameBean>>() {
                                    }.getType());
                                    adapter = new SignNameAdapter(EnterActivity.this, signNameBeanList, EnterActivity.this);
                                    recyclerView.setAdapter(adapter);
                                    // Runs only after result 257: it finishes the screen once the
                                    // reloaded server state shows every row as '1'.
                                    if (completeresult) {
                                        issuccessresult = true;
                                        for (SignNameBean signNameBean : signNameBeanList) {
                                            for (SignNameBean.TaskList taskList : signNameBean.getTaskList()) {
                                                if (!"1".equals(taskList.getStatus())) {
                                                    issuccessresult = false;
                                                }
                                            }
                                        }
                                        if (issuccessresult) {
                                            SendSignStatus(true);
                                            SignCompleteResult();
                                        }
                                    }
                                }
                                break;
                            case REQUST_parameter:
                                JSONObject jsonObject = new JSONObject(object.getString("data"));
                                if (jsonObject.has("contracts")) {
                                    String conyract = jsonObject.getString("contracts");
                                    contractsBeanList = new Gson().fromJson(conyract, new TypeToken<List<ContractsBean>>() {
                                    }.getType());
                                }
                                // A fresh bean replaces any earlier one, so party details set by
                                // an earlier tap are dropped.
                                electronSignBean = new ElectronSignBean();
                                if (jsonObject.has("processDefKey")) {
                                    String processDefKey = jsonObject.getString("processDefKey");
                                    electronSignBean.setProductCode(processDefKey);
                                }
                                if (jsonObject.has("taskCode")) {
                                    String taskCode = jsonObject.getString("taskCode");
                                    electronSignBean.setTaskCode(taskCode);
                                }
                                if (jsonObject.has("sceneCode")) {
                                    String SceneCode = jsonObject.getString("sceneCode");
                                    electronSignBean.setSceneCode(SceneCode);
                                }

                                electronSignBean.setBankCode(bankcode);
                                // The bean's order number is the bank order number from
                                // getDotCode; the screen's own order number goes into
                                // OrganOrderNo.
                                electronSignBean.setOrderNo(bankOrderNo);
                                electronSignBean.setOrganOrderNo(orderNo);
                                electronSignBean.setAssurerNo(assurerNo);
                                List<ElectronSignBean.ResultBean> result = new ArrayList<>();
                                // If the response had no "contracts", contractsBeanList stays null
                                // (and the loop is skipped) or keeps an older value.
                                if (contractsBeanList != null)
                                for (ContractsBean bean : contractsBeanList) {
                                    // ResultBean is an inner class, so it needs an outer instance;
                                    // a throwaway bean is created for each contract, and the field
                                    // of the same name is updated after the loop.
                                    ElectronSignBean electronSignBean = new ElectronSignBean();
                                    ElectronSignBean.ResultBean resultBean = electronSignBean.new ResultBean();
                                    resultBean.setContractNo(bean.getEcontractBatchNo());
                                    resultBean.setSignObjs(bean.getUserTypes());
                                    result.add(resultBean);
                                }
                                electronSignBean.setResult(result);
                                // The list is reloaded without the completion check.
                                completeresult = false;
                                GetObjs();
                                break;
                            case REQUST_UPLOADSETTING:
                                Gson gsonupladsetting = new Gson();
                                UploadSettingBean uploadSettingBean = gsonupladsetting.fromJson(object.getString("data"), UploadSettingBean.class);
                                SessionUtils.putPicUrl(uploadSettingBean.getImageserver());
                                SessionUtils.putstoretype(uploadSettingBean.getStoretype());
                                getparameter();
                                break;
                            // Material code 'sfzzm' fills the front picture and 'sfzfm' the back;
                            // empty pictures leave any earlier value in place.
                            case REQUST_SFZPIC:
                                JSONObject sfzobject = new JSONObject(object.getString("data"));

                                if (sfzobject.has("creditMaterials")) {
                                    String creditMaterials = sfzobject.getString("creditMaterials");
                                    List<SfzPicBean> list = new Gson().fromJson(creditMaterials, new TypeToken<List<SfzPicBean>>() {
                                    }.getType());
                                    if (list != null) {
                                        for (SfzPicBean data111 : list) {
                                            if ("sfzzm".equals(data111.getMaterialsCode())) {
                                                if (!TextUtils.isEmpty(data111.getMaterialsPic())) {
                                                    electronSignBean.setFrontPic(data111.getMaterialsPic());
                                                }
                                            } else if ("sfzfm".equals(data111.getMaterialsCode())) {
                                                if (!TextUtils.isEmpty(data111.getMaterialsPic())) {
                                                    electronSignBean.setBackPic(data111.getMaterialsPic());
                                                }
                                            }

                                        }
                                    }
                                }
                                AuthRecords();

                                break;
                            case REQUST_Auth:
                                Gson gsonREQUST_Auth = new Gson();
                                AuthRecordsBean authRecordsBeanREQUST_Auth = gsonREQUST_Auth.fromJson(object.getString("data"), AuthRecordsBean.class);
                                String isCompleteREQUST_Auth = authRecordsBeanREQUST_Auth.getIsComplete();
                                String authTaskIdREQUST_Auth = authRecordsBeanREQUST_Auth.getId();
                                electronSignBean.setAuthTaskId(authTaskIdREQUST_Auth);
                                electronSignBean.setFacePath(authRecordsBeanREQUST_Auth.getFacePath());
                                electronSignBean.setSim(authRecordsBeanREQUST_Auth.getSim());
                                // If S074 does not report completion, the flow goes straight to
                                // the contract step. If it does, a pending 'realAuth' means the
                                // real-name check runs first: without a photo in the
                                // creditMaterialsUpload scene, otherwise after face capture.
                                if ("1".equals(isCompleteREQUST_Auth)) {
                                    if (authlist.size() == 0) {
                                        JumpContract();
                                    } else {
                                        isRealAuth = false;
                                        for (int i = 0; i < authlist.size(); i++) {
                                            if ("realAuth".equals(authlist.get(i))) {
                                                isRealAuth = true;
                                                break;
                                            }
                                        }
                                        if (isRealAuth) {
                                            if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
                                                realName("");
                                            } else
                                                SelectCamera();
                                        } else {
                                            JumpContract();
                                        }
                                    }
                                } else {
                                    JumpContract();
                                }
                                break;
                            case REQUST_Way:
                                // Without 'data' the chain stops here.
                                if (object.has("data")) {
                                    String authTypes = object.getString("data");
                                    if (!TextUtils.isEmpty(authTypes)) {
                                        electronSignBean.setAuthTypes(authTypes);
                                        // Example: 'realAuth,mobileAuth,faceContrastAuth' gives
                                        // authlist [realAuth, faceContrastAuth], while authTypes
                                        // keeps the full string with mobileAuth.
                                        String[] types = authTypes.split(",");
                                        authlist.clear();
                                        for (int i = 0; i < types.length; i++) {
                                            if (!"mobileAuth".equals(types[i])) {
                                                authlist.add(types[i]);
                                            }
                                        }
                                    } else {
                                        electronSignBean.setAuthTypes("");
                                        authlist.clear();
                                    }
                                    getSfzPic(electronSignBean.getUserId());
                                }
                                break;
                            case REQUST_REAL_NAME:
                                Gson gsonREQUST_REAL_NAME = new Gson();
                                BankCardSignBean bankCardSignBean = gsonREQUST_REAL_NAME.fromJson(object.getString("data"), BankCardSignBean.class);
                                electronSignBean.setSim(bankCardSignBean.getSim());
                                // On busiCode '0', realAuth is removed, and faceContrastAuth is
                                // removed too except in the creditMaterialsUpload scene. The i--
                                // keeps the index on the element that moved into the removed slot.
                                // Example: [realAuth, faceContrastAuth, X] outside that scene
                                // becomes [X] and DispatchActivity runs.
                                if ("0".equals(bankCardSignBean.getBusiCode())) {
                                    for (int i = 0; i < authlist.size(); i++) {
                                        if ("realAuth".equals(authlist.get(i))) {
                                            authlist.remove(i);
                                            i--;
                                        } else if ("faceContrastAuth".equals(authlist.get(i))) {
                                            if (!"creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
                                                authlist.remove(i);
                                                i--;
                                            }
                                        }
                                    }
                                    if (authlist.size() == 0) {
                                        //后台无需鉴权方式
                                        JumpContract();
                                    } else {
                                        DispatchActivity.launch(EnterActivity.this, authlist, electronSignBean);
                                    }
                                } else {
                                    // Any other busiCode shows the server's busiMsg and the flow
                                    // stops.
                                    Toast.custom(bankCardSignBean.getBusiMsg());
                                }
                                break;

                        }
                    } else {
                        Toast.custom(object.getString("msg"));

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.custom("\u6570\u636e\u89e3\u6790\u5f02\u5e38");
            }
        }
    };

    /**
     * Has the same effect as MyBroadcastReceiver: it marks the selected party signed and announces
     * success once every row is '1'. With EventBus's default thread mode it runs on the thread
     * that posted the message.
     */
    @Subscribe
    public void onSignStatus(IcbcStatusMessage messafe) {
        messafe.getStatus();
        signNameBeanList.get(listpostion).getTaskList().get(listchildpos).setStatus("1");
        issuccessresult = true;
        for (SignNameBean signNameBean : signNameBeanList) {
            for (SignNameBean.TaskList taskList : signNameBean.getTaskList()) {
                if (!"1".equals(taskList.getStatus())) {
                    issuccessresult = false;
                }
            }
        }
        if (issuccessresult) {
            SendSignStatus(true);
        }

    }

    /**
     * 发送签约结果
     */
    final void SendSignStatus(boolean status) {
        // Announces the result two ways: a MESSAGE_SIGN_COMPLETE_RESULT broadcast with the order
        // number and the list, and an ICBCCallBackMessage on EventBus carrying the flag. The list
        // is attached to both only when it has loaded.
        Intent intent2 = new Intent("MESSAGE_SIGN_COMPLETE_RESULT");
        // Setting the package limits delivery to this app's own receivers.
        intent2.setPackage(getPackageName());
        intent2.putExtra("orderNo", orderNo);
        if (signNameBeanList != null) {
            intent2.putExtra("data", (Serializable) signNameBeanList);
        }
        sendBroadcast(intent2);
        ICBCCallBackMessage callBackMessage = new ICBCCallBackMessage();
        callBackMessage.setOrderNo(orderNo);
        if (signNameBeanList != null) {
            callBackMessage.setSignNameBeanList(signNameBeanList);
        }
        callBackMessage.setSignFlag(status);
        EventBus.getDefault().post(callBackMessage);
    }
}
