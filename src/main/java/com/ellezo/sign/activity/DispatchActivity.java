/*
 * Dispatches on the first entry of the authentication list. Bank-card and mobile checks show the
 * client's details here and return 909 once confirmed. Every other type goes to DispathJump with
 * the whole list. An empty or missing list goes straight to contract signing. Any result from a
 * page opened from here is passed back unchanged to this page's own caller, and this page then
 * closes.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.util.DispathJump;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 鉴权分发：银行卡/手机号鉴权在本页确认，其它方式转到对应页面；
 * 鉴权列表为空时（资料上传场景）直接进入合同签署。通过一步返回 909。
 */
public class DispatchActivity extends BaseActivity implements View.OnClickListener {

    ElectronSignBean electronSignBean;
    List<String> authList;
    TextView mNameTv;
    TextView mIdCardTv;
    TextView mAccountTv;
    TextView mSubmitTv;

    public static void launch(Activity activity, List<String> authList, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList so that it can be stored as a Serializable extra
        // whatever list type the caller passes.
        bundle.putSerializable("authList", new ArrayList<>(authList));
        bundle.putSerializable("data", electronSignBean);
        IntentUtil.startActivtyForResult(activity, DispatchActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_dispatch);
    }

    @Override
    protected void findWidgets() {
        initToolbar("身份验证");
        mNameTv = findView(R.id.tv_name);
        mIdCardTv = findView(R.id.tv_idcard);
        mAccountTv = findView(R.id.tv_account);
        mSubmitTv = findView(R.id.tv_submit);
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        authList = (List<String>) getIntent().getSerializableExtra("authList");
    }

    @Override
    protected void initComponent() {
        mNameTv.setText(electronSignBean.getName());
        mIdCardTv.setText(electronSignBean.getIdcard());
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
        // Runs last during setup, after the fields and the submit listener are ready, because it
        // may leave for another page at once.
        loadData();
    }

    @Override
    public void loadData() {
        // Contract signing is started while this page stays open, and its result comes back
        // through onActivityResult.
        if (authList == null || authList.size() == 0) {
            ContractSignActivity.launch(this, electronSignBean);
            return;
        }
        // Only the first entry decides what this page does, and the rest of the list is passed
        // along only in the DispathJump case.
        String current = authList.get(0);
        if ("bankCardAuth".equals(current)) {
            mAccountTv.setText(electronSignBean.getBankcard());
        } else if ("mobileAuth".equals(current)) {
            // The phone number is shown in the form that Utils.InitPhone produces.
            mAccountTv.setText(Utils.InitPhone(electronSignBean.getPhone()));
        } else {
            DispathJump.jump_activity(this, current, authList, electronSignBean);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            setResult(909);
            finishActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 子页面的结果原样交回签约列表
        setResult(resultCode, data);
        finishActivity();
    }
}
