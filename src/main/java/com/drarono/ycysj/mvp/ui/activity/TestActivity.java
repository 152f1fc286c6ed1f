/*
 * Screen that launches the EllezoEnter signing flow for an order number and an assurer number,
 * then reports whether every returned signing task is complete. onCreate finds two text inputs,
 * registers a broadcast receiver and makes the text view start the flow when clicked.
 * onActivityResult reads the returned list and shows a toast saying true or false. The receiver
 * registered in onCreate is unregistered in onDestroy, so these two calls must stay paired.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.sign.entity.SignNameBean;
import com.ellezo.sign.tools.EllezoEnter;
import com.drarono.ycysj.R;

import java.util.List;

public class TestActivity extends AppCompatActivity {
    TextView mTextView;
    BroadcastReceiver mMessageReceiver;
    ImageView iv;
    /**
     * These are the defaults used when the matching input is empty. A non-empty input overwrites
     * the field, so a later click with an empty input reuses the last typed value rather than the
     * default.
     */
    String assurerNo = "D20103300";
    String orderNo = "BPA2101907000122";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icbcsign);
        EditText noEt = (EditText) (findViewById(R.id.et_no));
        EditText et_assurerNo = (EditText) (findViewById(R.id.et_assurerNo));
        iv = findViewById(R.id.iv);
        registerMessageReceiver();
        mTextView = findViewById(R.id.tv);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String no = noEt.getText().toString();
                if (!TextUtils.isEmpty(no)) {
                    orderNo = no;
                }
                String assurerNoNO = et_assurerNo.getText().toString();
                if (!TextUtils.isEmpty(assurerNoNO)) {
                    assurerNo = assurerNoNO;
                }

                EllezoEnter.launch(TestActivity.this,
                        orderNo,
                        assurerNo,
                        3,
 123);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 0xFF is handled. Any other result, including a cancelled flow, is
        // ignored and no toast appears.
        if (resultCode == 0xFF) {
            List<SignNameBean> signNameBeanList = (List<SignNameBean>) data.getSerializableExtra("data");
            if (null != signNameBeanList) {
                // This starts as true and becomes false on any task whose status is not the string
                // "1". A null status also counts as incomplete. An empty list, or beans with empty
                // task lists, leave it true. For example, statuses 1, 1, 0 give false.
                boolean allcomplete = true;
                for (SignNameBean signName : signNameBeanList) {
                    for (SignNameBean.TaskList tasklist : signName.getTaskList()) {
                        if (!"1".equals(tasklist.getStatus())) {
                            allcomplete = false;
                        }
                    }
                }
                //所有taskList的status都为1时才算全部签署完成
                Toast.makeText(TestActivity.this, "" + allcomplete, Toast.LENGTH_LONG).show();
            }
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("orderNo");
        }
    }

    /**
     * Registers for the MESSAGE_SIGN_COMPLETE_RESULT action at priority 1000. The priority only
     * affects ordering among receivers of ordered broadcasts.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("MESSAGE_SIGN_COMPLETE_RESULT");
        registerReceiver(mMessageReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the counterpart of the registration made in onCreate. Without it the activity
        // would leak the receiver.
        unregisterReceiver(mMessageReceiver);
    }
}
