/*
 * Records a door-to-door collection visit, in one of two modes chosen by the "type" intent extra.
 * With type "2" it asks the presenter for a saved record by collection id, fills every field in
 * getCollectionTheDoorsuccess and locks the inputs. Otherwise it pre-fills the collector, loads
 * the order's contacts and lets the user pick a contact, a result and a repayment date. Photos and
 * videos are kept in a bound ImageUploadService under the keys "9999" and "777": onResume reads
 * them back after the upload screens return, and Save checks them in checkData before building a
 * CollectionSetTheDoorBean for the presenter. A successful save returns to CollectionListActivity.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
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
import android.widget.Toast;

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
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerTheDoorCollectionComponent;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionSetTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.TheDoorCollectionPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowPhotoActivity;
import com.drarono.ycysj.mvp.ui.activity.ShowVideoActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * 说明： 上门催收
 */
public class TheDoorCollectionActivity extends BaseSupportActivity<TheDoorCollectionPresenter> implements TheDoorCollectionContract.View {


    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.tvcollectionback)
    TextView tvcollectionback;
    @BindView(R.id.tvcollectioncomplete)
    TextView tvcollectioncomplete;
    @BindView(R.id.llcollectionback)
    LinearLayout llcollectionback;
    @BindView(R.id.llcollectioncomplete)
    LinearLayout llcollectioncomplete;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvback)
    TextView tvback;
    @BindView(R.id.llback)
    LinearLayout llback;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.rlmoney)
    RelativeLayout rlmoney;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.ceperson)
    ClearEditText ceperson;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.lltime)
    LinearLayout lltime;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tvmorevideo)
    TextView tvmorevideo;
    @BindView(R.id.llmorevideo)
    LinearLayout llmorevideo;
    @BindView(R.id.llbtsave)
    LinearLayout llbtsave;
    /**
     * Date picker built once in initData. Its selection writes the intentional repayment date into
     * tvback, which Save sends unless the result is 无意向.
     */
    private TimePickerView pvIDFromTime;
    /**
     * Result picker, rebuilt on every tap of llStart from ResultType_NAME.
     */
    private OptionsPickerView RealationShip;
    /**
     * Contact picker, rebuilt on each tap of llcollectionback, and only when the loaded contact
     * list is non-empty.
     */
    private OptionsPickerView collection_contast;
    /**
     * Makes onServiceConnected replace the "9999" photo list only on the first connection of this
     * activity instance, so a later reconnection keeps photos already added.
     */
    int firstInActivity = 0;
    /**
     * Photo items built from a loaded record in view mode and passed to ShowPhotoActivity. Stays
     * null until getCollectionTheDoorsuccess runs.
     */
    private ArrayList<UploadItemEntity> sfzList;
    /**
     * Video items built from a loaded record, each holding a cover and a video URL, passed to
     * ShowVideoActivity.
     */
    private ArrayList<UploadItemEntity> sfzList1;
    /**
     * Contacts stored by getcontactListsuccess; null until that callback arrives, which the
     * contact picker checks before opening.
     */
    private ContactListBean mycontactListBean;
    /**
     * Set only by the contact picker. checkData refuses Save while it is empty, so in edit mode a
     * contact must be picked before saving.
     */
    private String recipient_id;


    /**
     * Bound upload service whose maps are shared with the upload screens; null before
     * onServiceConnected and after onServiceDisconnected.
     */
    private ImageUploadService service;
    /**
     * True from onServiceConnected until onServiceDisconnected. onStart binds only while it is
     * false, and onDestroy unbinds only while it is true.
     */
    private boolean mBound;
    /**
     * Created in onCreate, before onStart binds with it.
     */
    private MyServiceConn myServiceConn;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTheDoorCollectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_the_door_collection;
    }

    /**
     * Refreshes the photo and video counts whenever the screen returns, in edit mode (type "1")
     * only, because the upload screens write into the shared service maps.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getType().equals("1")) {

            // Binding completes asynchronously, so service can still be null on the first
            // onResume. That exception, like one from a malformed file name, is caught here and
            // the labels keep their previous text.
            try {
                ArrayList<UploadItemEntity> imageItems = service.getHashMap().get("9999");
                if (imageItems != null && imageItems.size() > 0) {
                    tvmoreimage.setText("(" + imageItems.size() + ")");
                    // The last photo's name carries the visit details. After ".jpeg" is removed
                    // and the name is split on "#", part 0 is a timestamp, part 1 the area and
                    // part 2 the detailed address. For example "1600000000000#AreaX#Road 5.jpeg"
                    // gives area "AreaX", address "Road 5", and a collection date formatted from
                    // 1600000000000.
                    String[] arrayB = imageItems.get(imageItems.size() - 1).name.replace(".jpeg", "").split("#");
                    ceArea.setText(arrayB[1]);
                    tvend.setText(arrayB[2]);
                    String time = DateUtils.timestamp2StrDate(Long.valueOf(arrayB[0]));
                    ceBankCard.setText(time);
                } else {
                    // With no photos the count shows (0) and area, address and date are cleared;
                    // checkData then refuses Save until a photo is added.
                    tvmoreimage.setText("(0)");
                    ceArea.setText("");
                    tvend.setText("");
                    ceBankCard.setText("");
                }
            } catch (Exception e) {
            }
            try {
                // Only the number of videos under "777" is shown; nothing is parsed from their
                // names.
                ArrayList<UploadItemEntity> imageItems = service.getVedioHashMap().get("777");
                if (imageItems != null && imageItems.size() > 0) {
                    tvmorevideo.setText("(" + imageItems.size() + ")");
                } else {
                    tvmorevideo.setText("(0)");
                }
            } catch (Exception e) {
            }

        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("上门催收");
        // Created before the mode branch. In view mode llback is disabled, so this picker is then
        // never opened.
        pvIDFromTime = PickerViewFactory.newTimePickerInstance(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvback.setText(DateUtils.toYYMMdd(date));

            }
        });
        // View mode loads the saved record and disables the pickers and text inputs, hides image1
        // to image3 and the Save bar. The photo and video rows stay clickable and open the viewers
        // instead of the upload screens.
        if (getType().equals("2")) {
            mPresenter.getDetailData(getCollection_id());
            llcollectionback.setEnabled(false);
            llStart.setEnabled(false);
            llback.setEnabled(false);
            cePhone.setFocusable(false);
            editNote.setFocusable(false);
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);

            llbtsave.setVisibility(View.GONE);
        } else {
            // Any type other than "2" lands here. It pre-fills the collector from the logged-in
            // user and requests both the contacts for this order and the dictionary.
            UserBean userBean = UserManager.getInstance().getUser();
            ceperson.setText(userBean.getName());
            mPresenter.getcontactList(getOrderId());
            mPresenter.getPubdict();
        }


    }

    @Override
    protected void onStart() {
        // BIND_AUTO_CREATE creates the service if it is not running. mBound turns true only later,
        // in onServiceConnected.
        super.onStart();
        if (!mBound) {
            bindService(new Intent(this, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind only when onServiceConnected has run.
        if (mBound) {
            unbindService(myServiceConn);
        }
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
        // A null message is rejected before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Read from the launching intent on every call. It is used for the contact request and sent as
     * order_id on Save.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    /**
     * Mode switch: "2" shows a saved record read-only, and "1" enables the upload screens and the
     * refresh in onResume. It is compared with equals, so the extra must be present.
     */
    public String getType() {
        return getIntent().getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        // Must exist before onStart, which passes it to bindService.
        myServiceConn = new MyServiceConn();
        try {
            // Starts the statistics SDK. A failure is only logged, and the trackCustomKVEvent
            // calls on Save run regardless.
            StatService.startStatService(this, "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            // MTA初始化失败
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    @Override
    public void getCollectionTheDoorsuccess(CollectionTheDoorBean collectionTheDoorBean) {
        tvcollectionback.setText(collectionTheDoorBean.getRecipient_name());
        tvcollectioncomplete.setText(collectionTheDoorBean.getCollection_object());
        tvStart.setText(myConstants.ResultType.getNameByCode(collectionTheDoorBean.getCollection_result()));
        if (collectionTheDoorBean.getCollection_result().equals("1")) {
            llback.setVisibility(View.VISIBLE);
            rlmoney.setVisibility(View.VISIBLE);
        } else {
            llback.setVisibility(View.GONE);
            rlmoney.setVisibility(View.GONE);

        }
        tvback.setText(collectionTheDoorBean.getIntentional_repayment_date());
        cePhone.setText(collectionTheDoorBean.getIntentional_repayment_amount());
        ceArea.setText(collectionTheDoorBean.getProvince_city_district());
        tvend.setText(collectionTheDoorBean.getDetailed_address());
        ceBankCard.setText(collectionTheDoorBean.getCollection_date());
        ceperson.setText(collectionTheDoorBean.getCollection_people());
        // An empty remark is shown as "--" rather than left blank.
        if (!TextUtils.isEmpty(collectionTheDoorBean.getRemark())) {
            editNote.setText(collectionTheDoorBean.getRemark());
        } else {
            editNote.setText("--");
        }

        // Both lists are recreated on every load, so a repeated call never appends duplicates.
        sfzList = new ArrayList<>();
        sfzList1 = new ArrayList<>();

        if (collectionTheDoorBean.getCollection_image() != null && collectionTheDoorBean.getCollection_image().size() > 0) {
            tvmoreimage.setText("(" + collectionTheDoorBean.getCollection_image().size() + ")");
            for (int i = 0; i < collectionTheDoorBean.getCollection_image().size(); i++) {
                UploadItemEntity imageItem = new UploadItemEntity();
                // Photo items get only a path and a fixed id. Video items below get the cover as
                // both path and url, plus the video URL, which the viewer needs for playback.
                imageItem.path = collectionTheDoorBean.getCollection_image().get(i);
                imageItem.id = "456";
                sfzList.add(imageItem);
            }
        } else {
            tvmoreimage.setText("(0)");
        }

        if (collectionTheDoorBean.getCollection_video() != null && collectionTheDoorBean.getCollection_video().size() > 0) {
            tvmorevideo.setText("(" + collectionTheDoorBean.getCollection_video().size() + ")");
            for (int i = 0; i < collectionTheDoorBean.getCollection_video().size(); i++) {
                UploadItemEntity imageItem1 = new UploadItemEntity();
                imageItem1.path = collectionTheDoorBean.getCollection_video().get(i).getCover_image();
                imageItem1.url = collectionTheDoorBean.getCollection_video().get(i).getCover_image();
                imageItem1.videoUrl = collectionTheDoorBean.getCollection_video().get(i).getVideo_url();
                sfzList1.add(imageItem1);
            }
        } else {
            tvmorevideo.setText("(0)");
        }

    }

    @Override
    public void getCollectionTheDoorError(String msg) {

    }

    @Override
    public void setCollectionTheDoorsuccess() {
        Properties prop2 = new Properties();
        prop2.setProperty("name", "OverdueHomeSaveSuccess");
        StatService.trackCustomKVEvent(this, "OverdueHomeSaveSuccess", prop2);

        Intent mainIntent = new Intent(TheDoorCollectionActivity.this, CollectionListActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainIntent.putExtra("index", "1");
        TheDoorCollectionActivity.this.startActivity(mainIntent);
    }

    @Override
    public void setCollectionTheDoorError(String msg) {

    }

    @Override
    public void getcontactListsuccess(ContactListBean contactListBean) {
        // Kept for the contact picker, which indexes into its list.
        mycontactListBean = contactListBean;
    }

    @Override
    public void getcontactListError(String msg) {

    }

    @Override
    public void getPubdictSuccess(List<ConFigBean> conFigBean) {

    }

    @Override
    public void getPubdictFailed(String msg) {

    }

    @OnClick({R.id.btnSave, R.id.llcollectionback, R.id.llStart, R.id.llback, R.id.llmoreimage, R.id.llmorevideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // The save-action event is tracked before validation, so failed attempts are
                // counted too.
                Properties prop2 = new Properties();
                prop2.setProperty("name", "OverdueHomeSaveAction");
                StatService.trackCustomKVEvent(this, "OverdueHomeSaveAction", prop2);
                if (checkData()) {
                    CollectionSetTheDoorBean collectionSetTheDoorBean = new CollectionSetTheDoorBean();
                    collectionSetTheDoorBean.setOrder_id(getOrderId());
                    collectionSetTheDoorBean.setRecipient_id(recipient_id);
                    // The displayed result name is mapped back to its code with getCodeByName.
                    collectionSetTheDoorBean.setCollection_result(myConstants.ResultType.getCodeByName(tvStart.getText().toString()));
                    // For 无意向 the date is sent empty and the amount as "0", whatever the hidden
                    // fields still hold. Any other result sends both fields as shown.
                    if (tvStart.getText().toString().equals("无意向")) {
                        collectionSetTheDoorBean.setIntentional_repayment_date("");
                    } else {
                        collectionSetTheDoorBean.setIntentional_repayment_date(tvback.getText().toString());
                    }
                    if (tvStart.getText().toString().equals("无意向")) {
                        collectionSetTheDoorBean.setIntentional_repayment_amount("0");
                    } else {
                        collectionSetTheDoorBean.setIntentional_repayment_amount(cePhone.getText().toString());
                    }

                    collectionSetTheDoorBean.setProvince_city_district(ceArea.getText().toString());
                    collectionSetTheDoorBean.setDetailed_address(tvend.getText().toString());
                    collectionSetTheDoorBean.setCollection_date(ceBankCard.getText().toString());
                    collectionSetTheDoorBean.setCollection_people(ceperson.getText().toString());
                    collectionSetTheDoorBean.setRemark(editNote.getText().toString());
                    // checkData has already required a connected service and a photo list in which
                    // every item has status 1. The photo URLs are therefore collected here in list
                    // order.
                    ArrayList<UploadItemEntity> imageItems = service.getHashMap().get("9999");
                    List<String> list = new ArrayList<>();
                    if (imageItems != null && imageItems.size() > 0) {
                        for (int i = 0; i < imageItems.size(); i++) {
                            list.add(imageItems.get(i).url);
                        }

                    }
                    collectionSetTheDoorBean.setCollection_image(list);
                    List<CollectionSetTheDoorBean.VideoListBean> videoListBeanList = new ArrayList<>();
                    // Video items are read inside a try. On any failure the videos gathered so far
                    // are sent, an empty list if none.
                    try {

                        ArrayList<UploadItemEntity> imageItems1 = service.getVedioHashMap().get("777");
                        if (imageItems1 != null && imageItems1.size() > 0) {
                            for (int i = 0; i < imageItems1.size(); i++) {
                                CollectionSetTheDoorBean.VideoListBean videoListBean = new CollectionSetTheDoorBean.VideoListBean();
                                videoListBean.setCover_image(imageItems1.get(i).url);
                                videoListBean.setVideo_url(imageItems1.get(i).videoUrl);
                                videoListBeanList.add(videoListBean);
                            }

                        }
                    } catch (Exception e) {
                    }
                    collectionSetTheDoorBean.setCollection_video(videoListBeanList);
                    mPresenter.setCollectionTheDoor(collectionSetTheDoorBean);
                }
                break;
            case R.id.llcollectionback:
                // Without loaded, non-empty contacts the tap does nothing.
                if (mycontactListBean != null && mycontactListBean.getList() != null && mycontactListBean.getList().size() > 0) {
                    collection_contast = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 indexes the contact list. Picking a contact sets name,
                            // object and recipient_id together, so the three always match.
                            tvcollectionback.setText(mycontactListBean.getList().get(options1).getRecipient_name());
                            tvcollectioncomplete.setText(mycontactListBean.getList().get(options1).getCollection_object());
                            recipient_id = mycontactListBean.getList().get(options1).getRecipient_id();
                        }
                    });
                    collection_contast.setPicker(mycontactListBean.getList());
                    collection_contast.show();
                }
                break;
            case R.id.llStart:
                RealationShip = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Picking 无意向 hides the date row, the amount row and their dividers, and
                        // any other result shows them. Values already entered stay in the fields.
                        tvStart.setText(myConstants.ResultType.ResultType_NAME.get(options1));

                        if (myConstants.ResultType.ResultType_NAME.get(options1).equals("无意向")) {
                            llback.setVisibility(View.GONE);
                            rlmoney.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                            line2.setVisibility(View.GONE);
                        } else {
                            llback.setVisibility(View.VISIBLE);
                            rlmoney.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                        }
                    }
                });
                RealationShip.setPicker(myConstants.ResultType.ResultType_NAME);
                RealationShip.show();
                break;
            case R.id.llback:
                pvIDFromTime.show();
                break;
            case R.id.llmoreimage:
                // In edit mode the upload screen gets the map key as "photoType". It is the same
                // key that onResume and Save read back from the service.
                if (getType().equals("1")) {
                    startActivity(new Intent(this, MyCollectionAliImageUpActivity.class).putExtra("photoType", "9999").putExtra("Title", "客户照片"));
                } else {
                    startActivity(new Intent(this, ShowPhotoActivity.class).putExtra("list", sfzList).putExtra("Title", "客户照片"));
                }
                break;
            case R.id.llmorevideo:
                // Same pattern for videos: the key "777" goes to the upload screen through a
                // Bundle, while view mode shows the list loaded from the record.
                if (getType().equals("1")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("Title", "催收视频");
                    bundle1.putString("photoType", "777");
                    ActivityRouter.routeTo(TheDoorCollectionActivity.this, VideoCollectionActivity.class, bundle1);
                } else {
                    startActivity(new Intent(this, ShowVideoActivity.class).putExtra("list", sfzList1).putExtra("Title", "催收视频"));
                }
                break;
        }
    }

    /**
     * Stops at the first failed rule and shows its toast. The order is recipient id, name, object,
     * result, then date and amount when the result is 有意向, then photos, then videos. Only the
     * exact text 有意向 requires the date and amount.
     */
    public boolean checkData() {

        if (TextUtils.isEmpty(recipient_id)) {
            ToastUtil.showToast("请选择被催收人姓名", Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(tvcollectionback.getText().toString())) {
            ToastUtil.showToast("请选择被催收人姓名", Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(tvcollectioncomplete.getText().toString())) {
            ToastUtil.showToast("请选择催收对象", Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(tvStart.getText().toString())) {
            ToastUtil.showToast("请选择催收结果", Toast.LENGTH_SHORT);
            return false;
        }
        if (tvStart.getText().toString().equals("有意向")) {
            if (TextUtils.isEmpty(tvback.getText().toString())) {
                ToastUtil.showToast("请选择意向还款日", Toast.LENGTH_SHORT);
                return false;
            }
        }
        if (tvStart.getText().toString().equals("有意向")) {
            if (TextUtils.isEmpty(cePhone.getText().toString())) {
                ToastUtil.showToast("请输入意向还款金额", Toast.LENGTH_SHORT);
                return false;
            }
        }

        // Photos are required. A missing service, an absent or empty "9999" list, more than 18
        // items, any item whose status is not 1, or an empty area field all fail. For example 19
        // photos fail even when every upload finished.
        if (service != null) {
            ArrayList<UploadItemEntity> imageItems = service.getHashMap().get("9999");
            if (imageItems != null && imageItems.size() > 0) {
                if (imageItems.size() > 18) {
                    ToastUtil.showToast("最多只能上传18张图片", Toast.LENGTH_SHORT);
                    return false;
                }
                for (int i = 0; i < imageItems.size(); i++) {
                    if (imageItems.get(i).status != 1) {
                        ToastUtil.showToast("有图片未上传成功.请稍后", Toast.LENGTH_SHORT);
                        return false;
                    }
                }

                // The area field is filled by onResume from the last photo's name, so it is empty
                // only when that name could not be parsed.
                if (TextUtils.isEmpty(ceArea.getText().toString())) {
                    ToastUtil.showToast("请添加催收照片", Toast.LENGTH_SHORT);
                    return false;
                }
            } else {
                ToastUtil.showToast("请添加催收照片", Toast.LENGTH_SHORT);
                return false;
            }
        } else {
            ToastUtil.showToast("请添加催收照片", Toast.LENGTH_SHORT);
            return false;
        }
        // Videos are optional, so an absent or empty "777" list passes. Every video present must
        // have status 3, which is a different value from the one photos need.
        if (service != null) {
            ArrayList<UploadItemEntity> imageItems = service.getVedioHashMap().get("777");
            if (imageItems != null && imageItems.size() > 0) {
                for (int i = 0; i < imageItems.size(); i++) {
                    if (imageItems.get(i).status != 3) {
                        ToastUtil.showToast("有视频未上传成功.请稍后", Toast.LENGTH_SHORT);
                        return false;
                    }
                }
            }

        }

        return true;
    }

    /**
     * Taken from the "getCollection_id" extra, and used only in view mode to load the saved
     * record.
     */
    public String getCollection_id() {
        return getIntent().getStringExtra("getCollection_id");
    }

    /**
     * Its callbacks run on the main thread and set service and mBound, which onResume, checkData
     * and Save read.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            // The binder is cast to the service's LocalBinder, so the service must run in this
            // process.
            service = ((ImageUploadService.LocalBinder) binder).getService();
            // first connection: start with an empty photo list
            if (firstInActivity == 0) {
                ArrayList<UploadItemEntity> list = service.getHashMap().get("9999");
                firstInActivity = 1;
                service.getHashMap().put("9999", new ArrayList<UploadItemEntity>());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            mBound = false;
            service = null;
        }
    }
}
