/*
 * Shows and edits an order's installment loan details next to a list of media upload slots. On
 * start it reads an order id, a reason flag and a JSON slot list from the arguments. The order id
 * triggers a presenter load that ends in setAllData, which fills the form, records the bank code
 * and asks for the financial index; setFinancialindexSuccess then fills the period picker with
 * that bank's options. The JSON list feeds the adapter and, once the upload service binds, is
 * copied into the service's image, video and audio maps keyed by file class id; upload screens
 * launched from the list report back through onActivityResult, which recounts a row from those
 * maps. Other code can call isEmptyStaginginformation to validate, getLoanInfo to read the form
 * and compareData to learn whether the form still matches what was loaded.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerStaginginformationComponent;
import com.drarono.ycysj.mvp.contract.StaginginformationContract;
import com.drarono.ycysj.mvp.model.EventBusBooleanMsgBean;
import com.drarono.ycysj.mvp.model.entity.FinancialStageBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.StaginginformationPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.StaginginformationPhotoAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view through StaginginformationContract.View, and as an IListener5 whose
 * callback reloads the period options.
 */
public class StaginginformationFragment extends BaseSupportFragment<StaginginformationPresenter> implements StaginginformationContract.View, IListener5 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.cet_goods_name)
    EditText cet_goods_name;
    @BindView(R.id.cet_goods_total_price)
    EditText cet_goods_total_price;
    @BindView(R.id.cet_downpayment_amount)
    EditText cet_downpayment_amount;
    @BindView(R.id.rl_loan_periods_id)
    RelativeLayout rl_loan_periods_id;
    @BindView(R.id.tv_loan_periods_id)
    TextView tv_loan_periods_id;
    @BindView(R.id.cet_average_monthly_income)
    EditText cet_average_monthly_income;
    @BindView(R.id.cet_loan_amount)
    EditText cet_loan_amount;
    @BindView(R.id.cet_other_debt_amount)
    EditText cet_other_debt_amount;
    @BindView(R.id.cet_other_monthly_payment)
    EditText cet_other_monthly_payment;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    /**
     * Set in onCreateView and released at the end of onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Taken from the "order_id" argument; passed to the presenter load and to every upload screen.
     */
    String orderid;
    /**
     * Read from the parsed slot JSON in initData and handed to the upload screens with the order
     * id.
     */
    String user_id;
    /**
     * Raw slot JSON kept as a field so the service connection can parse it again once the service
     * is bound.
     */
    String data;
    StaginginformationPhotoAdapter mAdapter;
    /**
     * When this equals "1" (ignoring case), setAllData copies the loan fields with fewer checks.
     */
    private String reason;
    private MyServiceConn myServiceConn;
    /**
     * Only the connection callbacks change this; it stays false between bindService and
     * onServiceConnected.
     */
    private boolean mBound;
    /**
     * Null until the service connects and again after it disconnects; onActivityResult reads the
     * counts from it.
     */
    private MyUploadService service;


    /**
     * No arguments are attached here, while initData calls getArguments() directly, so the caller
     * must set an arguments Bundle before the fragment starts.
     */
    public static StaginginformationFragment newInstance() {
        StaginginformationFragment fragment = new StaginginformationFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment; initData and setAllData use mPresenter, which this injection supplies.
        DaggerStaginginformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_staginginformation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only a present order id starts the presenter load; without it setAllData is never
        // reached and the form keeps its layout defaults.
        if (getArguments().getString("order_id")!=null){
            orderid = getArguments().getString("order_id");
            mPresenter.getData(orderid);
        }
        if (getArguments().getString("reason")!=null){
            reason = getArguments().getString("reason");
        }
        // The adapter is created before any data arrives and before setListeners, which attaches
        // the row click handler to it.
        mAdapter = new StaginginformationPhotoAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        if (getArguments().getString("data")!=null){
            data = getArguments().getString("data");
            // Parses the slot JSON; each slot has a type, a mode, a file class id and its own list
            // of existing files.
            ImageResultBean imageResultBean=new Gson().fromJson(data,ImageResultBean.class);
            if (imageResultBean!=null && imageResultBean.getList()!=null && imageResultBean.getList().size()>0){
                for (int i=0;i<imageResultBean.getList().size();i++){
                    // Seeds each slot's size with its file count, 0 when the inner list is null; a
                    // slot holding 3 files shows 3 before any upload.
                    imageResultBean.getList().get(i).setSize(imageResultBean.getList().get(i).getList() != null ? imageResultBean.getList().get(i).getList().size() : 0);
                }
            }
            user_id = imageResultBean.getUser_id();
            mAdapter.setNewData(imageResultBean.getList());
            // The service is bound only when slot JSON exists, because the connection's only work
            // beyond storing the service is copying this JSON into the service maps.
            initService();

        }


        // Runs last so the adapter it attaches a click handler to already exists.
        setListeners();
    }

    @Override
    public void setData(@Nullable Object data) {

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
        // Fails fast on a null message before handing it to the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before starting it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Creates a fresh connection object on every call; BIND_AUTO_CREATE starts the service if it
     * is not running.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        // mBound turns true only inside onServiceConnected, so this guard skips a second bind only
        // once the first has connected.
        if (!mBound) {
            getActivity().bindService(new Intent(getActivity(),
                    MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Wires three handlers: the period picker, the upload list rows and the contract link.
     */
    protected void setListeners() {
        rl_loan_periods_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every click from the current stagingList, so options
                // loaded or reloaded later show up the next time.
                loan_periods_id_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes both stagingList and stagingIdList, which
                        // setFinancialindexSuccess fills in step; choosing index 2 shows
                        // stagingList[2] and stores stagingIdList[2].
                        tv_loan_periods_id.setText(stagingList.get(options1));

                        // Switching the text to black sets the chosen value apart from the
                        // placeholder text.
                        tv_loan_periods_id.setTextColor(Color.parseColor("#000000"));


                        // stagingId, not the shown label, is what getLoanInfo puts in the loan
                        // info.
                        stagingId = stagingIdList.get(options1);


                    }

                });
                // stagingList is empty until the financial index has loaded for a matching bank,
                // so an early click shows a picker with no options.
                loan_periods_id_pickView.setPicker(stagingList);
                loan_periods_id_pickView.show();

            }
        });
//        上传的列表事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the slot type and then its mode; "view" opens the viewer and "add"
                // or "edit" opens the uploader for that type. Any other type or mode does nothing.
                switch (mAdapter.getData().get(position).getType()) {
                    case "image":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                // The whole slot object is passed as Serializable along with its
                                // name, type and max count.
                                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                                        .putExtra("list", (java.io.Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "edit":
                            case "add":
                                // The bundle carries the row position so onActivityResult knows
                                // which row to recount; photoType holds the file class id, which
                                // is the key into the service maps.
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("Title", mAdapter.getData().get(position).getName());
                                bundle2.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle2.putString("type", mAdapter.getData().get(position).getType());
                                bundle2.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle2.putString("max", mAdapter.getData().get(position).getMax());
                                bundle2.putString("orderId", orderid);
                                bundle2.putString("user_id", user_id);
                                bundle2.putInt("position", position);
                                Intent intent = new Intent(getActivity(), OrderAliImageUpActivity.class);
                                intent.putExtras(bundle2);
                                // IMAGE is the request code that onActivityResult matches to read
                                // from the image map.
                                startActivityForResult(intent, IMAGE);
                                break;
                        }
                        break;
                    case "video":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                // Same read-only viewer as for images, fed with this video slot.
                                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                                        .putExtra("list", (java.io.Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "add":
                            case "edit":
                                // Same extras as the image uploader, including the row position
                                // the result will return.
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("Title", mAdapter.getData().get(position).getName());
                                bundle2.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle2.putString("type", mAdapter.getData().get(position).getType());
                                bundle2.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle2.putString("max", mAdapter.getData().get(position).getMax());
                                bundle2.putString("orderId", orderid);
                                bundle2.putString("user_id", user_id);
                                bundle2.putInt("position", position);
                                Intent intent = new Intent(getActivity(), OrderVideoUpActivity.class);
                                intent.putExtras(bundle2);
                                // VIDEO routes the result to the video map.
                                startActivityForResult(intent, VIDEO);
                                break;
                        }
                        break;
                    case "audio":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                // Same read-only viewer, fed with this audio slot.
                                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                                        .putExtra("list", (java.io.Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "add":
                            case "edit":
                                // Same extras again, so the audio result also names its row.
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("Title", mAdapter.getData().get(position).getName());
                                bundle2.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle2.putString("type", mAdapter.getData().get(position).getType());
                                bundle2.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle2.putString("max", mAdapter.getData().get(position).getMax());
                                bundle2.putString("orderId", orderid);
                                bundle2.putString("user_id", user_id);
                                bundle2.putInt("position", position);
                                Intent intent = new Intent(getActivity(), OrderAudioUpActivity.class);
                                intent.putExtras(bundle2);
                                // AUDIO routes the result to the audio map.
                                startActivityForResult(intent, AUDIO);
                                break;
                        }
                        break;
                }


            }
        });
        tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an EventBus message with key "shareWeb" and true; this fragment does
                // nothing more, and whichever subscriber receives it handles the contract view.
                EventBus.getDefault().post(new EventBusBooleanMsgBean("shareWeb",true));

            }
        });


    }

    /**
     * Period labels for the picker; kept index for index with stagingIdList.
     */
    private ArrayList<String> stagingList = new ArrayList<>();
    /**
     * Period values sent to the server; stagingIdList[i] belongs to stagingList[i].
     */
    private ArrayList<String> stagingIdList = new ArrayList<>();
    private OptionsPickerView loan_periods_id_pickView;
    /**
     * Null until a period is picked or loaded, and getLoanInfo then sends null.
     */
    private String stagingId;//分期期数id

    /**
     * Bank code from the loaded loan info; setFinancialindexSuccess keeps only this bank's
     * periods.
     */
    private String loan_bank;


    /**
     * Snapshot of the form as loaded, used by compareData; an empty bean until setAllData replaces
     * it.
     */
    private OpenCarBean newOpenCarBean = new OpenCarBean();

    //设置页面的数据显示
    @Override
    public void setAllData(OpenCarBean openCarBeans) {
        // Fields are filled only when loan info is present; the text watchers below are attached
        // in both cases.
        if (openCarBeans.getLoan_info()!=null){
            //设置商品名称
            cet_goods_name.setText(openCarBeans.getLoan_info().getGoods_name());


            // loan_bank must be set before the index request below, because the response handler
            // filters by it.
            loan_bank = openCarBeans.getLoan_info().getLoan_bank();
            mPresenter.getFinancialindex();

            // With reason "1" each value is copied as it stands; only the period (when not empty)
            // and the loan amount (when positive) are checked.
            if ("1".equalsIgnoreCase(reason)){
                cet_goods_total_price.setText(openCarBeans.getLoan_info().getGoods_total_price());
                cet_downpayment_amount.setText(openCarBeans.getLoan_info().getDownpayment_amount());
                if (!"".equalsIgnoreCase(openCarBeans.getLoan_info().getLoan_periods_id())){
                    stagingId = openCarBeans.getLoan_info().getLoan_periods_id();
                    // The label is built from the period id plus a suffix, not from the picker
                    // label list, which may not have loaded yet.
                    tv_loan_periods_id.setText(openCarBeans.getLoan_info().getLoan_periods_id()+"期");

                    tv_loan_periods_id.setTextColor(Color.parseColor("#000000"));
                }
                cet_average_monthly_income.setText(openCarBeans.getLoan_info().getAverage_monthly_income());
                cet_other_debt_amount.setText(openCarBeans.getLoan_info().getOther_debt_amount());
                cet_other_monthly_payment.setText(openCarBeans.getLoan_info().getOther_monthly_payment());

                // A stored loan amount is used only when above 0; otherwise it is derived, so
                // stored "0" with price 100000 and down payment 30000 becomes 70000.
                if (openCarBeans.getLoan_info().getLoan_amount()!=null && !"".equalsIgnoreCase(openCarBeans.getLoan_info().getLoan_amount()) && Double.parseDouble(openCarBeans.getLoan_info().getLoan_amount())>0){
                    cet_loan_amount.setText(openCarBeans.getLoan_info().getLoan_amount());
                }else {
                    countLoanAmountTotal();
                }

            }else {
//        商品价格
                if (openCarBeans.getLoan_info().getGoods_total_price()!=null && !"".equalsIgnoreCase(openCarBeans.getLoan_info().getGoods_total_price()) && Double.parseDouble(openCarBeans.getLoan_info().getGoods_total_price())>=0){
                    cet_goods_total_price.setText(openCarBeans.getLoan_info().getGoods_total_price());
                }



//        首付金额
                if (openCarBeans.getLoan_info().getDownpayment_amount()!=null && !"".equalsIgnoreCase(openCarBeans.getLoan_info().getDownpayment_amount()) && Double.parseDouble(openCarBeans.getLoan_info().getDownpayment_amount())>=0){
                    cet_downpayment_amount.setText(openCarBeans.getLoan_info().getDownpayment_amount());
                }


//        分期期数
                if (openCarBeans.getLoan_info().getLoan_periods_id()!=null && !"".equalsIgnoreCase(openCarBeans.getLoan_info().getLoan_periods_id()) && Double.parseDouble(openCarBeans.getLoan_info().getLoan_periods_id())>0){
                    stagingId = openCarBeans.getLoan_info().getLoan_periods_id();
                    tv_loan_periods_id.setText(openCarBeans.getLoan_info().getLoan_periods_id()+"期");

                    tv_loan_periods_id.setTextColor(Color.parseColor("#000000"));
                }




//        月均总收入
                if (openCarBeans.getLoan_info().getAverage_monthly_income()!=null && !"".equalsIgnoreCase(openCarBeans.getLoan_info().getAverage_monthly_income()) && Double.parseDouble(openCarBeans.getLoan_info().getAverage_monthly_income())>=0){
                    cet_average_monthly_income.setText(openCarBeans.getLoan_info().getAverage_monthly_income());
                }


//        其他负债余额
                if (openCarBeans.getLoan_info().getOther_debt_amount()!=null && !"".equalsIgnoreCase(openCarBeans.getLoan_info().getOther_debt_amount()) && Double.parseDouble(openCarBeans.getLoan_info().getOther_debt_amount())>=0){
                    cet_other_debt_amount.setText(openCarBeans.getLoan_info().getOther_debt_amount());
                }


//        其他月还款
                if (openCarBeans.getLoan_info().getOther_monthly_payment()!=null && !"".equalsIgnoreCase(openCarBeans.getLoan_info().getOther_monthly_payment()) && Double.parseDouble(openCarBeans.getLoan_info().getOther_monthly_payment())>=0){
                    cet_other_monthly_payment.setText(openCarBeans.getLoan_info().getOther_monthly_payment());
                }

                // A loan amount of 0 or more is kept; a null or empty one is replaced by price
                // minus down payment.
                if (openCarBeans.getLoan_info().getLoan_amount()!=null && !"".equalsIgnoreCase(openCarBeans.getLoan_info().getLoan_amount()) && Double.parseDouble(openCarBeans.getLoan_info().getLoan_amount())>=0){
                    cet_loan_amount.setText(openCarBeans.getLoan_info().getLoan_amount());
                }else {
                    countLoanAmountTotal();

                }
            }



            // The snapshot is taken after the fields are filled, so compareData reports unchanged
            // until the user edits something.
            newOpenCarBean = new OpenCarBean();
            newOpenCarBean.setLoan_info(getLoanInfo());
        }
        // The watchers are added after the fields are filled, so the setText calls above do not
        // trigger a recompute that would overwrite a loaded loan amount.
        cet_goods_total_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes only when the field is not empty; clearing the price leaves the loan
                // amount as it was.
                if (s.length()>0){
                    countLoanAmountTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cet_downpayment_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the down payment: only non-empty text triggers the recompute.
                if (s.length()>0){
                    countLoanAmountTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

//    获取数据失败
    @Override
    public void setDataError(String msg) {
        // The presenter's error text is shown as a long toast; the form keeps whatever it held.
        ToastUtil.showToast(msg,Toast.LENGTH_LONG);
    }


    //设置分期期数的数据显示
    @Override
    public void setFinancialindexSuccess(FinancialStageBean financialStageBean) {
        // Both lists are cleared together so a reload never mixes old and new options or breaks
        // their shared indexes.
        stagingList.clear();
        stagingIdList.clear();
        for (int i=0;i<financialStageBean.getList().size();i++){
            for (int c=0;c<financialStageBean.getList().get(i).getBank_list().size();c++){
                // String.equalsIgnoreCase returns false for a null argument, so with no loan_bank
                // nothing matches and both lists stay empty.
                if (financialStageBean.getList().get(i).getBank_list().get(c).getBank_code().equalsIgnoreCase(loan_bank)){
                    for (int d=0;d<financialStageBean.getList().get(i).getBank_list().get(c).getLoan_periods_list().size();d++){
                        // Labels and values are appended in the same step, so both lists stay the
                        // same length.
                        stagingList.add(financialStageBean.getList().get(i).getBank_list().get(c).getLoan_periods_list().get(d).getLabel());
                        stagingIdList.add(financialStageBean.getList().get(i).getBank_list().get(c).getLoan_periods_list().get(d).getValue());

                    }
                    // Returns at the first matching bank; later groups that list the same code are
                    // ignored.
                    return;
                }
            }
        }
    }

    //判断分期信息的值是否为空，有一个为空就返回false
    public boolean isEmptyStaginginformation() {
//        商品名称
        if ("".equalsIgnoreCase(cet_goods_name.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入商品名称",Toast.LENGTH_SHORT).show();
            return false;
        }
//        商品价格
        if ("".equalsIgnoreCase(cet_goods_total_price.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入商品总价",Toast.LENGTH_SHORT).show();
            return false;
        }

//        首付金额
        if ("".equalsIgnoreCase(cet_downpayment_amount.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入首付金额",Toast.LENGTH_SHORT).show();
            return false;
        }


//        分期期数
        if ("请选择".equalsIgnoreCase(tv_loan_periods_id.getText().toString().trim())){
            Toast.makeText(getActivity(),"请选择分期期数",Toast.LENGTH_SHORT).show();
            return false;
        }




//        月均总收入
        if ("".equalsIgnoreCase(cet_average_monthly_income.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入月均总收入",Toast.LENGTH_SHORT).show();
            return false;
        }

        // This runs after the empty check, so it only parses non-empty text. The income must be
        // strictly above 0; text that is no number, such as a lone ".", counts as 0.
        double average_monthly_income;
        try {
            // Double.parseDouble accepts inputs such as "1e3", so 1000 written that way passes.
            average_monthly_income = Double.parseDouble(cet_average_monthly_income.getText().toString().trim());
        } catch (NumberFormatException e) {
            average_monthly_income = 0;
        }
        if (average_monthly_income<=0){
            Toast.makeText(getActivity(),"请输入大于0的月均总收入",Toast.LENGTH_SHORT).show();
            return false;
        }





//        贷款金额合计
        if ("".equalsIgnoreCase(cet_loan_amount.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入贷款金额合计",Toast.LENGTH_SHORT).show();
            return false;
        }

//        其他负债余额
        if ("".equalsIgnoreCase(cet_other_debt_amount.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入其他负债余额",Toast.LENGTH_SHORT).show();
            return false;
        }


//        其他月还款
        if ("".equalsIgnoreCase(cet_other_monthly_payment.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入其他月还款",Toast.LENGTH_SHORT).show();
            return false;
        }



        return true;
    }

    //返回loan_info中的数据
    public OpenCarBean.LoanInfoBean getLoanInfo(){
        // Builds a new bean from the trimmed text of each field, so later edits do not change a
        // bean already returned.
        OpenCarBean.LoanInfoBean loanInfoBean = new OpenCarBean.LoanInfoBean();

        loanInfoBean.setGoods_name(cet_goods_name.getText().toString().trim());
        loanInfoBean.setGoods_total_price(cet_goods_total_price.getText().toString().trim());
        loanInfoBean.setDownpayment_amount(cet_downpayment_amount.getText().toString().trim());
        // The period comes from stagingId, not from the shown label.
        loanInfoBean.setLoan_periods_id(stagingId);
        loanInfoBean.setAverage_monthly_income(cet_average_monthly_income.getText().toString().trim());
        loanInfoBean.setLoan_amount(cet_loan_amount.getText().toString().trim());
        loanInfoBean.setOther_debt_amount(cet_other_debt_amount.getText().toString().trim());
        loanInfoBean.setOther_monthly_payment(cet_other_monthly_payment.getText().toString().trim());


        return loanInfoBean;
    }
    /**
     * Distinct request codes let onActivityResult choose the service map to recount from.
     */
    static final int IMAGE = 0;
    static final int VIDEO = 111;
    static final int AUDIO = 222;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled upload screen, leave the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE:
                    //startActivityForResult接受返回数据
                    //拿到返回数据
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        try {
                            // The row's file class id selects its list in the image map; 4 entries
                            // for that key make the row show 4, a missing or empty list makes it
                            // 0.
                            ArrayList<UploadItemEntity> lists = service.getHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            if (lists != null && lists.size() > 0) {
                                mAdapter.getData().get(position).setSize(lists.size());
                            } else {
                                mAdapter.getData().get(position).setSize(0);
                            }
                            // Any exception thrown while reading the service or the row is caught
                            // and ignored, leaving the row as it was.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                    break;
                case VIDEO:
                    int position2 = data.getIntExtra("position", -1);
                    if (position2 != -1) {
                        try {
                            // Same recount for video rows, read from the video map under the same
                            // file class id.
                            ArrayList<UploadItemEntity> lists = service.getVedioHashMap().get(mAdapter.getData().get(position2).getFile_class_id());
                            if (lists != null && lists.size() > 0) {
                                mAdapter.getData().get(position2).setSize(lists.size());
                            } else {
                                mAdapter.getData().get(position2).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                    break;
                case AUDIO:
                    int position3 = data.getIntExtra("position", -1);
                    if (position3 != -1) {
                        try {
                            // Same recount for audio rows, read from the audio map.
                            ArrayList<UploadItemEntity> lists = service.getAudioHashMap().get(mAdapter.getData().get(position3).getFile_class_id());
                            if (lists != null && lists.size() > 0) {
                                mAdapter.getData().get(position3).setSize(lists.size());
                            } else {
                                mAdapter.getData().get(position3).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                    break;

            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields to the root view here, so those fields can be
        // used only after this call.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void notifyAllActivity5(String s) {
        mPresenter.getFinancialindex();

    }

    /**
     * Holds the upload service while it is bound and seeds its maps with the files already
     * attached to each slot.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            // The cast assumes MyUploadService returns its LocalBinder, which only holds while the
            // service runs in this process.
            MyUploadService.LocalBinder binder = (MyUploadService.LocalBinder) service;
            StaginginformationFragment.this.service = binder.getService();
            ArrayList<UploadItemEntity> images;
            ArrayList<UploadItemEntity> videos;
            ArrayList<UploadItemEntity> voices;
            // The JSON is parsed again rather than taken from the adapter, so the seeded entries
            // come from the raw server data.
            if (!TextUtils.isEmpty(data)) {
                ImageResultBean imageResultBean = new Gson().fromJson(data, ImageResultBean.class);
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            images = new ArrayList<>();
                            if ((imageResultBean.getList().get(i).getList() != null) && (imageResultBean.getList().get(i).getList().size() > 0)) {
                                for (int c = 0; c < imageResultBean.getList().get(i).getList().size(); c++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(c).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(c).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(c).getFile_id();
                                    // Every seeded entry gets the same itemType and status values;
                                    // url and path both hold the file URL and name holds the file
                                    // id.
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    images.add(uploadItemEntity);
                                }
                            }
                            // Each image slot puts a list under its file class id, replacing
                            // whatever that key held; a slot with no files gets an empty list, so
                            // onActivityResult reports 0 for it.
                            StaginginformationFragment.this.service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), images);
                            break;
                        case "video":
                            videos = new ArrayList<>();
                            if ((imageResultBean.getList().get(i).getList() != null) && (imageResultBean.getList().get(i).getList().size() > 0)) {
                                for (int c = 0; c < imageResultBean.getList().get(i).getList().size(); c++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    // For video, url and path hold the cover image URL while
                                    // pathVideo and videoUrl hold the video file URL.
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(c).getCover_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(c).getCover_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(c).getFile_id();
                                    uploadItemEntity.pathVideo = imageResultBean.getList().get(i).getList().get(c).getFile_url();
                                    uploadItemEntity.videoUrl = imageResultBean.getList().get(i).getList().get(c).getFile_url();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    videos.add(uploadItemEntity);
                                }
                            }
                            // Video lists go to the video map under the slot's file class id.
                            StaginginformationFragment.this.service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videos);
                            break;
                        case "audio":
                            voices = new ArrayList<>();
                            if ((imageResultBean.getList().get(i).getList() != null) && (imageResultBean.getList().get(i).getList().size() > 0)) {
                                for (int c = 0; c < imageResultBean.getList().get(i).getList().size(); c++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(c).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(c).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(c).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    voices.add(uploadItemEntity);
                                }
                            }
                            // Audio lists go to the audio map, built the same way as images.
                            StaginginformationFragment.this.service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), voices);
                            break;
                    }

                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the flag and the reference so onDestroyView skips unbinding.
            mBound = false;
            StaginginformationFragment.this.service = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with removal in onDestroyView, so a view recreated on
        // the same instance will not be registered again.
        ListenerManager5.getInstance().registerListtener(this);
    }

    @Override
    public void onDestroyView() {
        try{
            // Unbinds only when a connection was made; any exception from unbinding or
            // unregistering is swallowed so teardown goes on.
            if (mBound) {
                getActivity().unbindService(myServiceConn);
                mBound = false;
            }
            ListenerManager5.getInstance().unRegisterListener(this);
        }catch (Exception e){

        }
        super.onDestroyView();
        // Fields are unbound after the base teardown, and no view is touched after this.
        unbinder.unbind();
    }



    /**
     * Serializes the current form and the loaded snapshot with Gson and compares the JSON strings,
     * so true means every trimmed field and the period id match. With no loan info loaded, the
     * snapshot is an empty bean and any filled form differs.
     */
    public boolean compareData(){
        OpenCarBean openCarBean = new OpenCarBean();
        openCarBean.setLoan_info(getLoanInfo());
        Gson gson = new Gson();
        String newStr = gson.toJson(newOpenCarBean);
        String currentStr = gson.toJson(openCarBean);
        if (newStr.equals(currentStr)){
            return true;
        }else {
            return false;
        }

    }

    public void countLoanAmountTotal(){
        // Both price and down payment must be non-empty; otherwise the loan amount is left alone.
        if (cet_goods_total_price.getText().toString().trim()!=null && !"".equalsIgnoreCase(cet_goods_total_price.getText().toString().trim()) && cet_downpayment_amount.getText().toString().trim()!=null && !"".equalsIgnoreCase(cet_downpayment_amount.getText().toString().trim())){
            BigDecimal total_price;
            BigDecimal downpayment_amount;
            try {
                // BigDecimal keeps exact decimal digits, so "100000.50" minus "30000" gives
                // "70000.50" without floating error.
                total_price = new BigDecimal(cet_goods_total_price.getText().toString().trim());
                downpayment_amount = new BigDecimal(cet_downpayment_amount.getText().toString().trim());
            } catch (NumberFormatException e) {
                // Text that is not a number leaves the loan amount unchanged instead of clearing
                // it.
                return;
            }
            BigDecimal loan_amount = total_price.subtract(downpayment_amount);
            // Only a positive difference is written: 100000 minus 30000 sets 70000, while 50000
            // minus 60000, or two equal values, clears the field.
            if (loan_amount.compareTo(new BigDecimal("0")) > 0){
                cet_loan_amount.setText(loan_amount.toString());
            }else {
                cet_loan_amount.setText("");
            }

        }
    }

}
