/*
 * Runs the re-sign prompt screen for one task. On start it posts a load request for the task and
 * lists the returned sign entries. On confirmation it posts a submit request covering those
 * entries' task ids plus the current one. The screen is started for a result with a signing bean
 * and a task id in its extras, and loadData reads taskId, so those extras must be read in
 * findWidgets before loading. Both requests share one StringRequest field and one response
 * listener, which tells them apart by request code 1 or 2 and writes the sorted entries into
 * topSignList for the submit step to read.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.adapter.ContractAdapter;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.AgainSignBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Urls;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgainSignICBCActivity extends BaseActivity {
    /**
     * Request codes passed to request(...) and matched as the literals 1 and 2 in
     * ListHttpListener.onSucceed, so changing either value means changing that switch too.
     */
    private static final int REQUST_LOAD = 1;
    private static final int REQUST_SUBMIT = 2;
    ContractAdapter adapter;
    ElectronSignBean electronSignBean;
    LinearLayout mButtomLin;
    TextView mCancelTv;
    TextView mGoonSignTv;
    RecyclerView mRecyclerView;
    private StringRequest request;
    String taskId;
    /**
     * Filled by ListHttpListener with the loaded entries, those holding the current task first;
     * GoonSignClickListener reads it to build the task id list that is submitted.
     */
    List<AgainSignBean> topSignList = new ArrayList<>();

    private SimpleHttpListener<String> httpListener = new ListHttpListener(this);

    /**
     * Packs the bean and task id under the keys "data" and "taskId" that findWidgets reads back,
     * and starts this screen for a result with request code 124.
     */
    public static void launch(Activity activity, ElectronSignBean signBean, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", signBean);
        bundle.putString("taskId", taskId);
        IntentUtil.startActivtyForResult(activity, AgainSignICBCActivity.class, bundle, 124);
    }

    @Override
    protected void findWidgets() {
        initToolbar("重签提示");
        this.electronSignBean = ((ElectronSignBean) getIntent().getSerializableExtra("data"));
        this.taskId = getIntent().getStringExtra("taskId");
        this.mCancelTv = ((TextView) findView(R.id.tv_ellezo_cancel));
        this.mGoonSignTv = ((TextView) findView(R.id.tv_ellezo_goon_sign));
        this.mButtomLin = ((LinearLayout) findView(R.id.lin_bottom));
        this.mRecyclerView = ((RecyclerView) findView(R.id.recyclerView));
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initComponent() {
    }

    @Override
    protected void initListener() {
        loadData();
        this.mCancelTv.setOnClickListener(new CancelClickListener(this));
        this.mGoonSignTv.setOnClickListener(new GoonSignClickListener(this));
    }

    @Override
    public void loadData() {
        // Each call replaces the shared request field, so the field only ever holds the latest
        // request, whether load or submit.
        this.request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S075");
            jsonObject.put("taskId", this.taskId);
            this.request.setDefineRequestBodyForJson(jsonObject.toString());
        } catch (JSONException e) {
            // If building the body throws, the exception is only printed and the request below is
            // still sent without the body set here.
            e.printStackTrace();
        }
        request(REQUST_LOAD, this.request, this.httpListener, true, true, true, Config.LoadWiat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_again_sign);
    }

    /**
     * taskIds holds numeric task ids, with the current task last.
     */
    public void submit(JSONArray taskIds) {
        // orderNo and assurerNo come from the bean passed to launch, so electronSignBean must have
        // been read from the extras before this runs.
        this.request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S076");
            jsonObject.put("taskIds", taskIds);
            jsonObject.put("orderNo", this.electronSignBean.getOrderNo());
            jsonObject.put("assurerNo", this.electronSignBean.getAssurerNo());
            jsonObject.toString();
            this.request.setDefineRequestBodyForJson(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_SUBMIT, this.request, this.httpListener, true, true, true, Config.LoadWiat);
    }
}
