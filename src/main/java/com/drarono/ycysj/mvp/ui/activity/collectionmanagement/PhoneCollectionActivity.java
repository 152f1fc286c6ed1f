/*
 * Drives a phone-collection screen that either shows a saved record read-only or lets the user
 * fill in and submit a new one, depending on the intent's "type" extra. initData picks the mode
 * and asks the presenter for data. The presenter answers through the success and error callbacks,
 * which fill the views or cache the contact list and the "collection_mark" dictionary entry. Click
 * handlers open pickers built from that cached data and write the choice into the text views and
 * into recipient_id and remark. On save, checkData validates those values, a
 * CollectionSetTheDoorBean is built from them and sent through the presenter, and success opens
 * the collection list.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerPhoneCollectionComponent;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionPhoneBean;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionSetTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.presenter.PhoneCollectionPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * The presenter comes from the Dagger component built in setupActivityComponent, and the view
 * fields below are bound by ButterKnife in onCreate.
 */
public class PhoneCollectionActivity extends BaseSupportActivity<PhoneCollectionPresenter> implements PhoneCollectionContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvcollectionback)
    TextView tvcollectionback;
    @BindView(R.id.tvcollectioncomplete)
    TextView tvcollectioncomplete;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvback)
    TextView tvback;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.ceperson)
    ClearEditText ceperson;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.llback)
    LinearLayout llback;
    @BindView(R.id.llbtsave)
    LinearLayout llbtsave;
    @BindView(R.id.llcollectionback)
    LinearLayout llcollectionback;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.lltime)
    LinearLayout lltime;
    @BindView(R.id.llcollectioncomplete)
    LinearLayout llcollectioncomplete;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.rlmoney)
    RelativeLayout rlmoney;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    /**
     * Holds the value of the chosen collection-mark option, not its label; only the llStart picker
     * sets it, and it is what gets submitted as collection_mark while tvStart shows the label.
     */
    private String remark;
    private TimePickerView pvIDFromTime;
    private OptionsPickerView  RealationShip;//还款结果
    private OptionsPickerView  Realationmark;//催收标记
    private OptionsPickerView collection_contast;//被催收人
    /**
     * Set only by the contact picker; checkData refuses to save while it is empty, so a contact
     * must be picked even when the name views already show text.
     */
    private String recipient_id;
    /**
     * Starts with no options, so tapping llStart opens nothing until getPubdictSuccess replaces it
     * with a "collection_mark" entry.
     */
    private ConFigBean conFigBeanmark=new ConFigBean();
    /**
     * Starts empty, so the contact picker opens only after getcontactListsuccess stores a
     * non-empty list.
     */
    private ContactListBean mycontactListBean=new ContactListBean();
    /**
     * Replaced by the loaded record in getCollectionPhonesuccess.
     */
    CollectionPhoneBean collectionPhoneBean=new CollectionPhoneBean();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneCollectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_collection; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("电话催收");
        // Type "2" is view mode: the saved record and the dictionary are loaded, the picker rows
        // are disabled, and the save button, arrow icons and save bar are hidden. Any other type
        // is new-record mode, where the collection date is prefilled with the current time, the
        // collector name comes from the logged-in user, and the order's contacts are loaded.
        if(getType().equals("2")){
            mPresenter.getCollectionPhone(getCollection_id());
            mPresenter.getPubdict();
            llcollectionback.setEnabled(false);
            llStart.setEnabled(false);
            llback.setEnabled(false);
            lltime.setEnabled(false);
            btnSave.setVisibility(View.GONE);
            cePhone.setFocusable(false);
            editNote.setFocusable(false);
            image.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
            image1.setVisibility(View.GONE);
            llbtsave.setVisibility(View.GONE);
        }else {
            // The "yyyy-MM-dd HH:mm" pattern gives minute precision in the device's default time
            // zone; this text is later submitted unchanged as the collection date.
            SimpleDateFormat  formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date curDate =  new Date(System.currentTimeMillis());
            String   str   =   formatter.format(curDate);
            ceBankCard.setText(str);
            UserBean userBean=  UserManager.getInstance().getUser();
            ceperson.setText(userBean.getName());
            mPresenter.getcontactList(getOrderId());
            mPresenter.getPubdict();
        }
        // Created in both modes but shown only from the lltime click; the chosen date is written
        // to tvtime via DateUtils.toYYMMdd, and that text is what gets submitted as the intended
        // repayment date.
        pvIDFromTime = PickerViewFactory.newTimePickerInstance(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvtime.setText(DateUtils.toYYMMdd(date));
            }
        });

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, before the views are bound.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        // The statistics service must be started for the trackCustomKVEvent calls on save; a
        // failure is only logged, so the screen still opens.
        try {
            StatService.startStatService(this, "YOUR_MTA_APP_KEY",
                    "3.4.7");
            Log.d("MTA","MTA初始化成功");
        } catch (MtaSDkException e) {
            //MTA初始化失败
            Log.d("MTA","MTA初始化失败"+e);
        }
    }

    /**
     * Fills the read-only views from a saved record. The stored mark value is compared with each
     * option of the first dictionary entry, used only when its field is "collection_mark", and the
     * label of a match goes into tvStart; with no match tvStart is left unchanged.
     */
    @Override
    public void getCollectionPhonesuccess(CollectionPhoneBean collectionPhoneBean, List<ConFigBean> conFigBean) {
        this.collectionPhoneBean=collectionPhoneBean;
        ConFigBean myconFigBeanmark=new ConFigBean();
        // only the first dictionary entry is inspected
        if (conFigBean.size() > 0) {
            switch (conFigBean.get(0).getField()) {
                case "collection_mark":
                    myconFigBeanmark = conFigBean.get(0);
                    break;
            }
        }
        tvcollectionback.setText(collectionPhoneBean.getRecipient_name());
        tvcollectioncomplete.setText(collectionPhoneBean.getCollection_object());
        if(myconFigBeanmark!=null) {
            if(!TextUtils.isEmpty(collectionPhoneBean.getCollection_mark())){
                if ( myconFigBeanmark.getOptions() != null && myconFigBeanmark.getOptions().size() > 0) {
                    for (int y = 0; y < myconFigBeanmark.getOptions().size(); y++) {
                        if (myconFigBeanmark.getOptions().get(y).getValue().equals(collectionPhoneBean.getCollection_mark())) {
                            tvStart.setText(myconFigBeanmark.getOptions().get(y).getLabel());
                        }
                    }

                }
            }

        }
        // The stored result code is turned back into its display name; a code of "1" also reveals
        // the date and amount rows.
        tvback.setText(myConstants.ResultType.getNameByCode(collectionPhoneBean.getCollection_result()));
        if(collectionPhoneBean.getCollection_result().equals("1")){
            lltime.setVisibility(View.VISIBLE);
            rlmoney.setVisibility(View.VISIBLE);
        }else {
            lltime.setVisibility(View.GONE);
            rlmoney.setVisibility(View.GONE);
        }
        tvtime.setText(collectionPhoneBean.getIntentional_repayment_date());
        cePhone.setText(collectionPhoneBean.getIntentional_repayment_amount());
        ceBankCard.setText(collectionPhoneBean.getCollection_date());
        ceperson.setText(collectionPhoneBean.getCollection_people());
        // An empty remark is shown as "--" so the read-only note box is never blank.
        if(!TextUtils.isEmpty(collectionPhoneBean.getRemark())){
            editNote.setText(collectionPhoneBean.getRemark());
        }else {
            editNote.setText("--");
        }

    }

    /**
     * Load errors are ignored here, so the views simply stay empty.
     */
    @Override
    public void getCollectionPhoneError(String msg) {

    }

    /**
     * After a successful save the event is reported and the list screen is started with "index"
     * set to "1"; CLEAR_TOP with SINGLE_TOP reuses a list screen already in the task and closes
     * the screens above it.
     */
    @Override
    public void setCollectionPhonesuccess() {
        Properties prop2 = new Properties();
        prop2.setProperty("name", "OverduePhoneSaveSuccess");
        StatService.trackCustomKVEvent(this, "OverduePhoneSaveSuccess", prop2);
        Intent intent2 = new Intent(this, CollectionListActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent2.putExtra("index", "1");
        startActivity(intent2);

    }

    @Override
    public void setCollectionPhoneError(String msg) {
        ToastUtil.showToast(msg,0);
    }

    @Override
    public void getcontactListsuccess(ContactListBean contactListBean) {
        mycontactListBean=contactListBean;
    }

    @Override
    public void getcontactListError(String msg) {
        ToastUtil.showToast(msg,0);
    }

    /**
     * Only the first entry is inspected; if its field is not "collection_mark", conFigBeanmark
     * keeps its previous value and the mark picker stays unavailable.
     */
    @Override
    public void getPubdictSuccess(List<ConFigBean> conFigBean) {
        // only the first dictionary entry is inspected
        if (conFigBean.size() > 0) {
            switch (conFigBean.get(0).getField()) {
                case "collection_mark":
                    conFigBeanmark = conFigBean.get(0);
                    break;
            }
        }
    }

    @Override
    public void getPubdictFailed(String msg) {
        ToastUtil.showToast(msg,0);
    }


    /**
     * One handler serves the save button and four picker rows; in view mode the rows are disabled
     * and the button hidden, so these cases matter only for new records.
     */
    @OnClick({R.id.btnSave, R.id.llcollectionback, R.id.llStart, R.id.llback, R.id.lltime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // The save-action event is reported before validation, so it counts every tap,
                // including those that checkData rejects.
                Properties prop2 = new Properties();
                prop2.setProperty("name", "OverduePhoneSaveAction");
                StatService.trackCustomKVEvent(this, "OverduePhoneSaveAction", prop2);
                if (checkData()) {
                    CollectionSetTheDoorBean collectionSetTheDoorBean=new CollectionSetTheDoorBean();
                    collectionSetTheDoorBean.setOrder_id(getOrderId());
                    collectionSetTheDoorBean.setRecipient_id(recipient_id);
                    collectionSetTheDoorBean.setCollection_mark(remark);
                    // The result code is derived from the displayed name via getCodeByName, so
                    // tvback must hold exactly one of the ResultType names.
                    collectionSetTheDoorBean.setCollection_result(myConstants.ResultType.getCodeByName(tvback.getText().toString()));
                    // Date and amount are copied only for "有意向"; any other result sends an empty
                    // date and amount "0", e.g. choosing "无意向" sends "" and "0" even if the fields
                    // still hold earlier input.
                    if(tvback.getText().toString().equals("有意向")){
                        collectionSetTheDoorBean.setIntentional_repayment_date(tvtime.getText().toString());
                    }else {
                        collectionSetTheDoorBean.setIntentional_repayment_date("");
                    }
                    if(tvback.getText().toString().equals("有意向")){
                        collectionSetTheDoorBean.setIntentional_repayment_amount(cePhone.getText().toString());
                    }else {
                        collectionSetTheDoorBean.setIntentional_repayment_amount("0");
                    }
                    // ceBankCard carries the collection date text and ceperson the collector name,
                    // both prefilled in initData but still editable.
                    collectionSetTheDoorBean.setCollection_date(ceBankCard.getText().toString());
                    collectionSetTheDoorBean.setCollection_people(ceperson.getText().toString());
                    collectionSetTheDoorBean.setRemark(editNote.getText().toString());
                    mPresenter.setCollectionPhone(collectionSetTheDoorBean);
                }
                break;
            case R.id.llcollectionback:
                // The selected index options1 points into the same list given to setPicker, so the
                // name, collection object and recipient_id all come from one contact entry.
                if(mycontactListBean.getList()!=null&&mycontactListBean.getList().size()>0){
                    collection_contast = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvcollectionback.setText(mycontactListBean.getList().get(options1).getRecipient_name());
                            tvcollectioncomplete.setText(mycontactListBean.getList().get(options1).getCollection_object());
                            recipient_id=mycontactListBean.getList().get(options1).getRecipient_id();

                        }
                    });
                    collection_contast.setPicker(mycontactListBean.getList());
                    collection_contast.show();
                }

                break;
            case R.id.llStart:
                // The picker lists the dictionary options; the chosen label is displayed while its
                // value is kept in remark for submission.
                if(conFigBeanmark.getOptions()!=null&&conFigBeanmark.getOptions().size()>0){
                    Realationmark = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvStart.setText(conFigBeanmark.getOptions().get(options1).getLabel());
                            remark=conFigBeanmark.getOptions().get(options1).getValue();
                        }
                    });
                    Realationmark.setPicker(conFigBeanmark.getOptions());
                    Realationmark.show();
                }
                break;
            case R.id.llback:
                // Rebuilt from ResultType_NAME on each click; choosing "无意向" hides the date and
                // amount rows and their divider lines, and any other choice shows them again.
                RealationShip = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tvback.setText(myConstants.ResultType.ResultType_NAME.get(options1));
                        if(myConstants.ResultType.ResultType_NAME.get(options1).equals("无意向")){
                            lltime.setVisibility(View.GONE);
                            rlmoney.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                            line2.setVisibility(View.GONE);
                        }else {
                            lltime.setVisibility(View.VISIBLE);
                            rlmoney.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                        }
                    }
                });
                RealationShip.setPicker(myConstants.ResultType.ResultType_NAME);
                RealationShip.show();
                break;
            case R.id.lltime:
                // pvIDFromTime is always created in initData, so it exists before any click can
                // reach this.
                pvIDFromTime.show();
                break;
        }
    }


    /**
     * Runs the checks in a fixed order and stops at the first failure with one toast. An empty
     * recipient_id fails first even when the name view has text. Date and amount are required only
     * when the result reads "有意向".
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(recipient_id)) {
            ToastUtil.showToast("请选择被催收人姓名", 0);
            return false;
        } else if (TextUtils.isEmpty(tvcollectionback.getText().toString())) {
            ToastUtil.showToast("请选择被催收人姓名", 0);
            return false;
        } else if (TextUtils.isEmpty(tvcollectioncomplete.getText().toString())) {
            ToastUtil.showToast("请选择催收对象", 0);
            return false;
        } else if (TextUtils.isEmpty(tvStart.getText().toString())) {
            ToastUtil.showToast("请选择催收标记", 0);
            return false;
        } else if (TextUtils.isEmpty(tvback.getText().toString())) {
            ToastUtil.showToast("请选择催收结果", 0);
            return false;
        } else if (tvback.getText().toString().equals("有意向")&&TextUtils.isEmpty(tvtime.getText().toString())) {
            ToastUtil.showToast("请选择意向还款日", 0);
            return false;
        }
        else if (tvback.getText().toString().equals("有意向")&&TextUtils.isEmpty(cePhone.getText().toString())) {
            ToastUtil.showToast("请输入意向还款金额", 0);
            return false;
        }

        return true;
    }

    /**
     * Intent extras; each getter returns null when its key was not passed by the launching screen.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    /**
     * The record id is read under the key "getCollection_id", which the launching screen must use
     * as written.
     */
    public String getCollection_id(){
        return getIntent().getStringExtra("getCollection_id");
    }

    public String getType(){
        return  getIntent().getStringExtra("type");
    }
}
