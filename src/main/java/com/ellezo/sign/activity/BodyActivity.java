/*
 * A living-detection step in the signing flow. It lists the configured action sequence as a hint
 * and, on submit, opens the face capture screen. When capture returns code 157, it finishes with
 * result 909 for the launching screen. Any other capture result leaves the page open for another
 * try.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Settings;

import java.io.Serializable;
import java.util.List;

/**
 * 活体检测：按设置的动作序列提示用户，采集到人像后返回 909
 */
public class BodyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each value in the configured sequence is an index into this array, so it must be between 0
     * and 3.
     */
    private static final String[] ACTIONS = {"眨眼", "张嘴", "摇头", "点头"};

    ElectronSignBean electronSignBean;
    TextView mHintTv;
    TextView mSubmitTv;

    public static void launch(Activity activity, List<String> authList, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        // The cast requires a Serializable list. DispatchActivity instead copies the list into an
        // ArrayList.
        bundle.putSerializable("authList", (Serializable) authList);
        bundle.putSerializable("data", electronSignBean);
        IntentUtil.startActivtyForResult(activity, BodyActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_face);
    }

    @Override
    protected void findWidgets() {
        initToolbar("活体检测");
        mHintTv = findView(R.id.tv_hint);
        mSubmitTv = findView(R.id.tv_submit);
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initComponent() {
        loadData();
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        StringBuilder sb = new StringBuilder("请依次完成：");
        // For example, a sequence of [0, 2] gives the hint "请依次完成：眨眼 摇头" once it is trimmed.
        for (int action : Settings.INSTANCE.getSequencesInt(this)) {
            sb.append(ACTIONS[action]).append(" ");
        }
        mHintTv.setText(sb.toString().trim());
    }

    @Override
    public void onClick(View v) {
        startActivityForResult(new Intent(this, EllezoFdActivity.class), 123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the capture's code 157 is checked, and requestCode is ignored. Any other result
        // leaves this page open.
        if (resultCode == 157) {
            setResult(909);
            finishActivity();
        }
    }
}
