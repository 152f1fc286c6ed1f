/*
 * Starts an electronic signing flow through EllezoEnter.launch when the text view is tapped, and
 * reports whether every signing task has finished. Results arrive two ways: onActivityResult with
 * result code 255, and a broadcast with action MESSAGE_SIGN_COMPLETE_RESULT. The receiver is
 * registered in initData and unregistered in onDestroy. Both paths read a serialized
 * List<SignNameBean> from the "data" extra and toast "true" only when every task of every bean has
 * status "1".
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellezo.sign.entity.SignNameBean;
import com.ellezo.sign.tools.EllezoEnter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerICBCSignComponent;
import com.drarono.ycysj.mvp.contract.ICBCSignContract;
import com.drarono.ycysj.mvp.presenter.ICBCSignPresenter;

import java.util.List;

public class ICBCSignActivity extends BaseSupportActivity<ICBCSignPresenter> implements ICBCSignContract.View {
    @BindView(R.id.tv)
    TextView mTextView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.et_no)
    EditText noEt;
    @BindView(R.id.et_assurerNo)
    EditText et_assurerNo;
    /**
     * Created and registered in registerMessageReceiver and unregistered in onDestroy.
     */
    BroadcastReceiver mMessageReceiver;
    String assurerNo = "D20103300";
    String orderNo = "BPA2101907000122";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerICBCSignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_icbcsign;
    }

    /**
     * Registers at initialisation, so completion broadcasts sent while the signing flow runs reach
     * this activity for as long as it lives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerMessageReceiver();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // A tap starts the signing flow with fixed arguments; its outcome comes back through
        // onActivityResult or MyBroadcastReceiver.
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EllezoEnter.launch(ICBCSignActivity.this, "linr1019111200005774", "S16024754",3, 123);

            }
        });
    }

    @Override
    public void hideLoading() {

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

    /**
     * Only result code 255 is handled; other codes are ignored. allcomplete starts true, and any
     * task whose status is not "1" turns it false. For example, beans with task statuses ["1","1"]
     * and ["1","0"] give false, and an empty list gives true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 255) {
            List<SignNameBean> signNameBeanList = (List<SignNameBean>) data.getSerializableExtra("data");
            if (signNameBeanList != null) {
                boolean allcomplete = true;
                for (SignNameBean signName : signNameBeanList) {
                    List<SignNameBean.TaskList> tasklists = signName.getTaskList();
                    for (SignNameBean.TaskList tasklist : tasklists) {
                        if (!"1".equals(tasklist.getStatus())) {
                            allcomplete = false;
                        }
                    }
                }
                Toast.makeText(this, "" + allcomplete, Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * 注册广播
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority affects only the order in which receivers get ordered broadcasts; this receiver
        // listens for a single action.
        filter.setPriority(1000);
        filter.addAction("MESSAGE_SIGN_COMPLETE_RESULT");
        // From TIRAMISU on, the RECEIVER_NOT_EXPORTED flag limits delivery to broadcasts from this
        // app and the system. Earlier versions lack that flag and use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(mMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mMessageReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions are swallowed so onDestroy does not crash if the receiver was never
        // registered or was already removed.
        try {
            unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * An inner class, so the toast can use the enclosing activity as its context. It applies the
     * same all-status-"1" check as onActivityResult to the broadcast's "data" extra.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("orderNo");
            List<SignNameBean> signNameBeanList = (List<SignNameBean>) intent.getSerializableExtra("data");
            if (signNameBeanList != null) {
                boolean allcomplete = true;
                for (SignNameBean signName : signNameBeanList) {
                    List<SignNameBean.TaskList> tasklists = signName.getTaskList();
                    for (SignNameBean.TaskList tasklist : tasklists) {
                        if (!"1".equals(tasklist.getStatus())) {
                            allcomplete = false;
                        }
                    }
                }
                Toast.makeText(ICBCSignActivity.this, "" + allcomplete, Toast.LENGTH_LONG).show();
            }
        }
    }
}
