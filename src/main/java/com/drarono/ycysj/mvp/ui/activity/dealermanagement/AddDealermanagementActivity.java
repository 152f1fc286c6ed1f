/*
 * Drives a dealer form screen that creates, edits or shows a dealer record, chosen by the "type"
 * intent extra ("1", "2" or "3"). Requests go through the injected presenter. Detail and material
 * responses fill the views and the imageResultBean field, and setmyData packs the views back into
 * a VendorManagerBean for creditSubmit. Attached materials are shared with a bound MyUploadService
 * through its image, video and audio maps, keyed by file_class_id. They are copied into the
 * service once both the materials and the service are present, and copied back after the photo
 * screen returns and before validation. A region picker is built from JSON fetched by getcity and
 * cached on external storage, and a bank-card number can be filled from a camera photo through the
 * OCR SDK once its access token has arrived.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.FileUtil;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerAddDealermanagementComponent;
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.model.entity.VendorManagerBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.AddDealermanagementPresenter;
import com.drarono.ycysj.mvp.ui.activity.jzg.RecognizeService;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view callbacks. Each Success/Failed pair answers one presenter
 * request. Every failure shows a toast, except getMaterialindexFailed, which does nothing.
 */
public class AddDealermanagementActivity extends BaseSupportActivity<AddDealermanagementPresenter> implements AddDealermanagementContract.View {
    @BindView(R.id.myback)
    ImageView myback;
    @BindView(R.id.toolbar_myback)
    RelativeLayout toolbarMyback;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Row that opens the region picker. It is disabled in view mode, so tvStart cannot change
     * there.
     */
    @BindView(R.id.llStart)
    LinearLayout llStart;
    /**
     * Holds the chosen region text. checkData rejects it when empty, and setmyData sends it as
     * province_city_name.
     */
    @BindView(R.id.tvStart)
    TextView tvStart;
    /**
     * Carries the address: getDealerdataDetailSuccess fills it from getAddress, setmyData sends it
     * through setAddress, and checkData requires it.
     */
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.llaccount)
    LinearLayout llaccount;
    @BindView(R.id.tvaccount)
    TextView tvaccount;
    @BindView(R.id.llmyimage)
    LinearLayout llmyimage;
    /**
     * Shows the total number of material files in parentheses, recomputed whenever the material
     * lists change.
     */
    @BindView(R.id.tvmyimage)
    TextView tvmyimage;
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Carries the company name, filled from getCompany_name and required first by checkData.
     */
    @BindView(R.id.ceName)
    ClearEditText ceName;
    /**
     * Carries the contact name from getName; checkData requires it.
     */
    @BindView(R.id.ceID)
    ClearEditText ceID;
    /**
     * Carries the ID card number. checkData requires it and then runs it through
     * StringUtil.validateCard.
     */
    @BindView(R.id.ceID1)
    ClearEditText ceID1;
    /**
     * Carries the mobile number. checkData requires it and checks it with
     * VerificationUtils.checkCellphone.
     */
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    /**
     * Carries the stock number from getStock_number; it is not validated.
     */
    @BindView(R.id.celibrary)
    ClearEditText celibrary;
    /**
     * Carries the stock value from getStock_value; it is not validated.
     */
    @BindView(R.id.cetotallibrary)
    ClearEditText cetotallibrary;
    /**
     * Carries the monthly sales number from getMonthly_sales_number.
     */
    @BindView(R.id.cecompany)
    ClearEditText cecompany;
    /**
     * Carries the bank card number; bank-card recognition in onActivityResult also writes it.
     */
    @BindView(R.id.ceaccount)
    ClearEditText ceaccount;
    /**
     * Carries the staff number from getStaff_number.
     */
    @BindView(R.id.ceperson)
    ClearEditText ceperson;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    /**
     * Carries the half-year turnover from getHalf_year_turnover.
     */
    @BindView(R.id.cecartype)
    ClearEditText cecartype;
    @BindView(R.id.tvcartype)
    TextView tvcartype;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.reason_mytext)
    TextView reasonMytext;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.llsave)
    LinearLayout llsave;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    /**
     * Carries the business area from getBusiness_area.
     */
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    /**
     * Camera button for bank-card recognition. It is visible only in modes "1" and "2" and
     * disabled in mode "3".
     */
    @BindView(R.id.jzg_account)
    ImageView jzgAccount;
    @BindView(R.id.jzg_serch)
    ImageView jzgSerch;
    @BindView(R.id.llname)
    LinearLayout llname;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.llIDNumber1)
    LinearLayout llIDNumber1;
    @BindView(R.id.tvIDNumber1)
    TextView tvIDNumber1;
    @BindView(R.id.llarea1)
    RelativeLayout llarea1;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    /**
     * Carries the bank name from getBank_name.
     */
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.llIDNumber2)
    LinearLayout llIDNumber2;
    @BindView(R.id.llIDNumber3)
    LinearLayout llIDNumber3;
    @BindView(R.id.llIDNumber4)
    LinearLayout llIDNumber4;
    @BindView(R.id.llIDNumber5)
    LinearLayout llIDNumber5;
    @BindView(R.id.llIDNumber11)
    LinearLayout llIDNumber11;
    @BindView(R.id.tvlibrary)
    TextView tvlibrary;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvtotallibrary)
    TextView tvtotallibrary;
    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity's fields, including the presenter that the handlers reach through mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddDealermanagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for the base activity to use as this screen's content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_dealermanagement;
    }

    /**
     * Starts the OCR token request and the upload-service binding first. Both finish later in
     * callbacks that the camera button and the material sync wait on.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAccessTokenWithAkSk();

        initService();
        // The city request is sent in every mode. Its success handler caches the JSON and rebuilds
        // the picker.
        mPresenter.getcity();//获取城市详情
        // Modes "1" and "2" get the add title and the camera button; any other value gets the
        // detail title and hides the button.
        if (getflag().equals("1") || getflag().equals("2")) {
            toolbarMytitle.setText("新增车商");
            jzgAccount.setVisibility(View.VISIBLE);
        } else {
            toolbarMytitle.setText("车商详情");
            jzgAccount.setVisibility(View.GONE);

        }
        // The close-order label is set for every mode, but the switch below shows it only in mode
        // "2".
        toolbarRight.setText("关闭订单");

        // Mode "1" first asks for a new order id and loads materials only when it arrives. Modes
        // "2" and "3" take order_id from the intent and load detail and materials together. Any
        // other value matches no case, and the form stays empty.
        switch (getflag()) {
            case "1":
                //新增
                mPresenter.getOrderId();
                toolbarRight.setVisibility(View.GONE);
                llsave.setVisibility(View.VISIBLE);
                break;
            case "2":
                //编辑车商
                order_id = getIntent().getStringExtra("order_id");
                mPresenter.getdataDetail(order_id);//获取详情
                mPresenter.getMaterialindex(order_id, "edit");//获取材料详情
                toolbarRight.setVisibility(View.VISIBLE);
                llsave.setVisibility(View.VISIBLE);
                break;
            // View mode disables every input, the region row and the camera button, and hides the
            // save row. The materials row and back navigation still work, and back finishes
            // without a prompt.
            case "3":
                //查看
                order_id = getIntent().getStringExtra("order_id");
                mPresenter.getdataDetail(order_id);//获取详情
                mPresenter.getMaterialindex(order_id, "view");//获取材料详情

                toolbarRight.setVisibility(View.GONE);

                ceName.setEnabled(false);
                ceID.setEnabled(false);
                ceID1.setEnabled(false);
                ceArea.setEnabled(false);

                ceIssuing.setEnabled(false);
                ceaccount.setEnabled(false);
                llStart.setEnabled(false);

                cePhone.setEnabled(false);
                ceBankCard.setEnabled(false);
                ceperson.setEnabled(false);

                cecompany.setEnabled(false);
                cecartype.setEnabled(false);
                celibrary.setEnabled(false);
                cetotallibrary.setEnabled(false);
                jzgAccount.setEnabled(false);

                llsave.setVisibility(View.GONE);

                break;
        }
        // Shows the picker from the cached region JSON before getcity returns, so the region row
        // works offline. When getcity succeeds newPvarea rebuilds the lists from the fresh data.
        boolean isExists = this.fileIsExists(Environment.getExternalStorageDirectory() + "/mycityarea.txt");
        if (isExists) {
            bufferRead();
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

    /**
     * Fails fast on a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Fails fast on a null intent before starting it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Overwrites the cache file with the raw JSON, then rebuilds the picker lists from the same
     * string.
     */
    @Override
    public void getcitySuccess(String value) {
        bufferSave(value.toString());
        newPvarea(value.toString());

    }

    @Override
    public void getcityFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the dealer list after a save. FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK clears
     * the current task, this form included, so back cannot return to it.
     */
    @Override
    public void setDealerDataSuccess() {
        Intent intent = new Intent(this, DealermanagementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setDealerDataFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A closed order leads to the same list navigation as a successful save.
     */
    @Override
    public void setDealerCloseSuccess() {
        Intent intent = new Intent(this, DealermanagementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setDealerCloseFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Maps each response field onto its view. setmyData reads the same views back, so the two
     * methods must change together. order_id and address_code are replaced too, so a later save
     * that never touches the picker resends the stored region code.
     */
    @Override
    public void getDealerdataDetailSuccess(VendorManagerBean vendorManagerBean) {
        order_id = vendorManagerBean.getOrder_id();
        ceName.setText(vendorManagerBean.getCompany_name());
        ceID.setText(vendorManagerBean.getName());
        ceID1.setText(vendorManagerBean.getIdcard());
        ceArea.setText(vendorManagerBean.getMobile());
        ceIssuing.setText(vendorManagerBean.getBank_name());
        ceaccount.setText(vendorManagerBean.getBank_card_number());
        tvStart.setText(vendorManagerBean.getProvince_city_name());
        address_code = vendorManagerBean.getProvince_city_code();
        cePhone.setText(vendorManagerBean.getAddress());
        ceBankCard.setText(vendorManagerBean.getBusiness_area());
        ceperson.setText(vendorManagerBean.getStaff_number());
        cecompany.setText(vendorManagerBean.getMonthly_sales_number());
        cecartype.setText(vendorManagerBean.getHalf_year_turnover());
        celibrary.setText(vendorManagerBean.getStock_number());
        cetotallibrary.setText(vendorManagerBean.getStock_value());

    }

    @Override
    public void getDealerdataDetailFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called only in mode "1". It stores the new id, which setmyData and the close action use,
     * then loads the material set for that id in edit mode.
     */
    @Override
    public void getDealerOrderIdSuccess(String orderId) {
        order_id = orderId;
        mPresenter.getMaterialindex(orderId, "edit");//获取材料详情
    }

    @Override
    public void getDealerOrderIdFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps only the first element of the response as the material set. The count adds up every
     * category's files: categories holding 2, 0 and 3 files show "(5)". When the service is not
     * bound yet, the method stops after the count, and onServiceConnected copies the materials
     * instead. Whichever of the two arrives second does the copy.
     */
    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> myImageResultBean) {
        if (myImageResultBean != null && myImageResultBean.size() > 0) {
            imageResultBean = myImageResultBean.get(0);
            int no = 0;
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                no += imageResultBean.getList().get(i).getList().size();
            }
            tvmyimage.setText("(" + no + ")");

            //把材料缓存到service层中
            if (imageResultBean == null || service == null) {
                return;
            }
            // Each category's files become upload entries stored under its file_class_id,
            // replacing any earlier list for that id. A category without files still stores an
            // empty list. Types other than image, video and audio are skipped.
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        ArrayList<UploadItemEntity> images = new ArrayList<>();
                        if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                            for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                uploadItemEntity.itemType = 2;
                                // Status 3 is the value checkData demands of every entry before
                                // saving, so files that came from the server pass that check.
                                uploadItemEntity.status = 3;
                                images.add(uploadItemEntity);
                            }
                        }
                        service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), images);

                        break;
                    case "video":
                        ArrayList<UploadItemEntity> videos = new ArrayList<>();

                        if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                            for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                // For video, the cover URL goes into url and path and the file URL
                                // into pathVideo and videoUrl. The copy back in checkData and
                                // onActivityResult reverses this mapping.
                                uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                uploadItemEntity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                uploadItemEntity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();

                                uploadItemEntity.itemType = 2;
                                uploadItemEntity.status = 3;

                                videos.add(uploadItemEntity);
                            }
                        }
                        service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videos);
                        break;
                    case "audio":
                        ArrayList<UploadItemEntity> images2 = new ArrayList<>();
                        if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                            for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();

                                uploadItemEntity.itemType = 2;
                                uploadItemEntity.status = 3;

                                images2.add(uploadItemEntity);
                            }
                        }
                        service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), images2);
                        break;
                }
            }
        }

    }

    @Override
    public void getMaterialindexFailed(String msg) {

    }

    /**
     * Requests an OCR access token asynchronously. Only onResult sets hasGotToken; onError leaves
     * it false, so the camera button keeps refusing.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {

            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Set on the OCR callback and read on click; false until a token arrives.
     */
    private boolean hasGotToken = false;

    /**
     * Gate for the bank-card camera. While no token is held, it shows a long toast and returns
     * false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    /**
     * Request code that routes the camera result to bank-card recognition in onActivityResult.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;

    /**
     * Overwrites the region cache file (append is false) with the JSON plus a trailing newline. IO
     * errors are only printed. The method is static because it uses no instance state.
     */
    public static void bufferSave(String value) {
        try {
            BufferedWriter bfw = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/mycityarea.txt", false));
            bfw.write(value);
            bfw.newLine();
            bfw.flush();
            bfw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parallel picker lists: citylist.get(i) holds the cities of provincelist.get(i), and
     * districtist.get(i).get(j) holds the districts of that city. newPvarea clears and rebuilds
     * all three together.
     */
    List<OpenCarAreaBean> provincelist = new ArrayList();
    List<List<OpenCarAreaBean.ChildrenBeanX>> citylist = new ArrayList();
    List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> districtist = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Parses the JSON into provinces, rebuilds the three lists and creates a new picker. Any
     * exception is swallowed. If parsing itself fails, the lists and pvArea stay as they were, and
     * a screen that never built a picker shows a toast on llStart instead.
     */
    public void newPvarea(String value) {
        try {
            ArrayList<OpenCarAreaBean> bList = new Gson().fromJson(value, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            provincelist.clear();
            citylist.clear();
            districtist.clear();
            List<OpenCarAreaBean.ChildrenBeanX> list2 = new ArrayList<>();
            List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> list3 = new ArrayList<>();
            // Builds the three parallel lists the picker needs: index i in citylist and
            // districtist belongs to province i. A city whose children are null gets an empty
            // district list, so district indexes stay aligned with citylist.
            for (int i = 0; i < bList.size(); i++) {
                // A fresh list3 for each province, so provinces do not share district lists.
                list3 = new ArrayList<>();
                String provincename = bList.get(i).getLabel();
                provincelist.add(bList.get(i));
                // The children list is stored even when null, so citylist keeps exactly one entry
                // per province.
                List<OpenCarAreaBean.ChildrenBeanX> list1 = bList.get(i).getChildren();
                if (bList.get(i).getChildren() != null && bList.get(i).getChildren().size() > 0) {
                    for (int i2 = 0; i2 < bList.get(i).getChildren().size(); i2++) {
                        if (bList.get(i).getChildren().get(i2).getChildren() != null) {
                            list3.add(bList.get(i).getChildren().get(i2).getChildren());

                        } else {
                            list3.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                        }

                    }
                }
                citylist.add(list1);
                districtist.add(list3);
            }
            // The listener looks up the lists at selection time, using the picked indexes.
            pvArea = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Picking indexes 0, 1 and 2 writes the three labels joined by single spaces
                    // into tvStart and takes that district's value as address_code, which
                    // setmyData sends.
                    String province = provincelist.get(options1).getLabel();
                    String city = citylist.get(options1).get(options2).getLabel();
                    String district = districtist.get(options1).get(options2).get(options3).getLabel();
                    tvStart.setText(province + " " + city + " " + district);
                    address_code = districtist.get(options1).get(options2).get(options3).getValue();

                }
            });
            // Hands the picker the same list objects just rebuilt.
            pvArea.setPicker(provincelist, citylist, districtist);

        } catch (Exception ex) {

        }
    }

    /**
     * Returns false when the file is missing or the check throws, for example a SecurityException.
     * Otherwise it returns true, including for a directory at that path.
     */
    public boolean fileIsExists(String strFile) {

        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Reads the cache line by line and rejoins the lines with "\n", which JSON parsing ignores.
     * Empty content skips parsing, and read errors are only printed.
     */
    public void bufferRead() {
        try {
            BufferedReader bfr = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/mycityarea.txt"));
            String line = bfr.readLine();
            StringBuilder stringBuilder = new StringBuilder();
            while (line != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");

                line = bfr.readLine();
            }
            bfr.close();
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                newPvarea(stringBuilder.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until newPvarea succeeds once; the llStart click checks it before showing the picker.
     */
    private OptionsPickerView pvArea;

    /**
     * Releases the OCR SDK and ignores any exception the release throws.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            OCR.getInstance(this).release();
        } catch (Exception e) {
        }
        // Unbind only when onServiceConnected has run.
        if (mBound) {
            unbindService(myServiceConn);
        }
    }

    /**
     * Reads the "type" extra that selects the mode. Callers invoke equals on the result, so the
     * launching intent is expected to set it.
     */
    public String getflag() {
        return getIntent().getStringExtra("type");
    }

    /**
     * Order this form belongs to. It comes from the intent in modes "2" and "3", from
     * getDealerOrderIdSuccess in mode "1", and is then replaced by the detail response. Saves and
     * the close request send it.
     */
    private String order_id;
    /**
     * Region code, taken from the detail response or from the picker's district value and sent as
     * province_city_code.
     */
    private String address_code;

    @OnClick({R.id.toolbar_right, R.id.llStart, R.id.llmyimage, R.id.btnSave, R.id.jzg_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close order, visible only in mode "2". Confirming sends setOrderClose, and the
            // answer returns to setDealerCloseSuccess or setDealerCloseFailed.
            case R.id.toolbar_right:
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("是否关闭订单")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.setOrderClose(order_id);
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            case R.id.llStart:
                if (pvArea != null) {
                    pvArea.show();
                } else {
                    Toast.makeText(AddDealermanagementActivity.this, "获取省市失败", Toast.LENGTH_SHORT).show();
                }
                break;
            // Passes the material set to the photo screen as JSON under "data". The BACKDATA
            // result is then read from the service maps, not from the returned intent.
            case R.id.llmyimage:
                Bundle bundle = new Bundle();
                bundle.putString("data", new Gson().toJson(imageResultBean));
                ActivityRouter.routeTo(this, DealermanagementPhotoActivity.class, BACKDATA, bundle);
                break;
            // Full save: checkData must pass, then the form is sent with submit_type "2". The back
            // prompts send "1" without validating.
            case R.id.btnSave:
                if (checkData()) {
                    mPresenter.creditSubmit(setmyData("2"));
                }
                break;
            case R.id.jzg_account:
                //银行卡
                if (!checkTokenStatus()) {
                    return;
                }
                // Opens the camera in bank-card mode and writes the photo to FileUtil's save file,
                // which onActivityResult passes to recognition.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
        }
    }

    /**
     * The toolbar back button repeats onBackPressedSupport. Outside view mode it asks whether to
     * save: "是" submits a draft with submit_type "1" without running checkData, and "否" finishes.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarMyback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!(getflag()).equals("3")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddDealermanagementActivity.this)
                            .setTitle("是否保存")
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the dialog is dismissed. The screen is left only when
                                    // setDealerDataSuccess navigates away; on failure a toast
                                    // appears and the form stays.
                                    mPresenter.creditSubmit(setmyData("1"));
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {
                    finish();
                }


            }
        });
    }




    /**
     * Shows the same prompt as the toolbar back button; in mode "3" it finishes directly.
     */
    @Override
    public void onBackPressedSupport() {
        if (!(getflag()).equals("3")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AddDealermanagementActivity.this)
                    .setTitle("是否保存")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.creditSubmit(setmyData("1"));
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } else {
            finish();
        }
    }

    /**
     * Builds a new VendorManagerBean from the current view texts plus order_id and address_code.
     * Inside this method, the local imageResultBean hides the material field of the same name.
     */
    public VendorManagerBean setmyData(String submit_type) {
        VendorManagerBean imageResultBean = new VendorManagerBean();

        imageResultBean.setOrder_id(order_id);
        imageResultBean.setSubmit_type(submit_type);
        imageResultBean.setCompany_name(ceName.getText().toString());
        imageResultBean.setName(ceID.getText().toString());
        imageResultBean.setIdcard(ceID1.getText().toString());
        imageResultBean.setMobile(ceArea.getText().toString());
        imageResultBean.setBank_name(ceIssuing.getText().toString());
        imageResultBean.setBank_card_number(ceaccount.getText().toString());
        imageResultBean.setProvince_city_name(tvStart.getText().toString());
        imageResultBean.setProvince_city_code(address_code);
        imageResultBean.setAddress(cePhone.getText().toString());
        imageResultBean.setBusiness_area(ceBankCard.getText().toString());
        imageResultBean.setStaff_number(ceperson.getText().toString());
        imageResultBean.setMonthly_sales_number(cecompany.getText().toString());

        imageResultBean.setHalf_year_turnover(cecartype.getText().toString());
        imageResultBean.setStock_number(celibrary.getText().toString());
        imageResultBean.setStock_value(cetotallibrary.getText().toString());

        return imageResultBean;
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast: company name,
     * contact name, ID number present and valid, mobile present and valid, region, then address.
     * Only after all of these pass does it pull the service's latest material state into
     * imageResultBean and apply the material rules.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(ceName.getText().toString())) {
            ToastUtil.showToast("请输入车商名称", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(ceID.getText().toString())) {
            ToastUtil.showToast("请输入联系姓名", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(ceID1.getText().toString())) {
            ToastUtil.showToast("请输入身份证号", Toast.LENGTH_SHORT);
            return false;

        }
        if (!StringUtil.validateCard(ceID1.getText().toString())) {
            Toast.makeText(this, "请输入合法的身份证号", Toast.LENGTH_SHORT).show();
            return false;

        }
        if (TextUtils.isEmpty(ceArea.getText().toString())) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
            return false;

        }


        if (!VerificationUtils.checkCellphone(ceArea.getText().toString())) {
            Toast.makeText(this, "请检查手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(tvStart.getText().toString())) {
            ToastUtil.showToast("请选择经营地区", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(cePhone.getText().toString())) {
            ToastUtil.showToast("请输入经营地址", Toast.LENGTH_SHORT);
            return false;
        }
        //把最新的状态缓存一下
        if (imageResultBean != null && service != null) {
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        ArrayList<UploadItemEntity> images = new ArrayList<>();
                        images = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (images != null && images.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> itemEntitys = new ArrayList<>();
                            for (int j = 0; j < images.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean uploadItemEntity = new ImageResultBean.ListBeanX.ListBean();
                                uploadItemEntity.setFile_url(images.get(j).url);
                                uploadItemEntity.setStatus(images.get(j).status);
                                uploadItemEntity.setFile_id(images.get(j).file_id);
                                itemEntitys.add(uploadItemEntity);
                            }
                            imageResultBean.getList().get(i).setList(itemEntitys);
                        }
                        break;
                    case "video":
                        ArrayList<UploadItemEntity> images2 = new ArrayList<>();
                            images2 = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (images2 != null && images2.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> itemEntitys = new ArrayList<>();
                                for (int j = 0; j < images2.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean uploadItemEntity = new ImageResultBean.ListBeanX.ListBean();
                                    // Video entries map url back to cover_url and videoUrl back to
                                    // file_url, reversing the copy made in
                                    // getMaterialindexSuccess.
                                    uploadItemEntity.setCover_url(images2.get(j).url);
                                    uploadItemEntity.setStatus(images2.get(j).status);
                                    uploadItemEntity.setFile_id(images2.get(j).file_id);

                                    uploadItemEntity.setFile_url(images2.get(j).videoUrl);
                                    itemEntitys.add(uploadItemEntity);
                                }
                                imageResultBean.getList().get(i).setList(itemEntitys);
                            }
                        break;
                    case "audio":
                        ArrayList<UploadItemEntity> images3 = new ArrayList<>();
                            // Audio categories are looked up in getAudioHashMap, where the audio
                            // entries are stored.
                            images3 = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (images3 != null && images3.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> itemEntitys = new ArrayList<>();
                                for (int j = 0; j < images3.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean uploadItemEntity = new ImageResultBean.ListBeanX.ListBean();
                                    uploadItemEntity.setFile_url(images3.get(j).url);
                                    uploadItemEntity.setStatus(images3.get(j).status);
                                    uploadItemEntity.setFile_id(images3.get(j).file_id);
                                    itemEntitys.add(uploadItemEntity);
                                }
                                imageResultBean.getList().get(i).setList(itemEntitys);
                            }
                        break;
                }

                // The count is refreshed after each category, so it ends as the total of all the
                // lists.
                int no = 0;
                for (int p = 0; p < imageResultBean.getList().size(); p++) {
                    no += imageResultBean.getList().get(p).getList().size();
                }
                tvmyimage.setText("(" + no + ")");
            }

        }

        // Each category needs at least getMin() files, and getMin must parse as an integer. For
        // example, min "2" with a single file shows a toast with the category name and 2 and
        // returns false.
        if (imageResultBean != null && imageResultBean.getList().size() > 0) {
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if (imageResultBean.getList().get(i).getList().size() < Integer.valueOf(imageResultBean.getList().get(i).getMin())) {
                    ToastUtil.showToast(imageResultBean.getList().get(i).getName() + "不能少于" + imageResultBean.getList().get(i).getMin(), Toast.LENGTH_SHORT);
                    return false;
                }
            }
            // Every file in every category must have status 3. Any other status stops the save
            // with a toast.
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if (imageResultBean.getList().get(i).getList().size() > 0) {
                    for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                        if (imageResultBean.getList().get(i).getList().get(j).getStatus() != 3) {
                            ToastUtil.showToast("有照片没上传完成,请处理", Toast.LENGTH_SHORT);
                            return false;
                        }
                    }
                }
            }
        }


        return true;
    }

    /**
     * Material set shown by the materials row. It is set from the first element of the materials
     * response and updated in place from the service maps.
     */
    private ImageResultBean imageResultBean;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Upload service taken from onServiceConnected. It is null before binding and after
     * disconnection, and each sync path checks it.
     */
    private MyUploadService service;

    private MyServiceConn myServiceConn;
    /**
     * True from onServiceConnected until onServiceDisconnected; initService and onDestroy both
     * check it.
     */
    private boolean mBound;

    /**
     * Binds with BIND_AUTO_CREATE, which creates the service if it is not running. A new
     * connection object is made even when already bound.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent intent = new Intent(this, MyUploadService.class);
            bindService(intent, myServiceConn, BIND_AUTO_CREATE);
        }
    }

    /**
     * Last recognized bank-card number, with its spaces removed.
     */
    private String card_no;
    /**
     * Request code for the photo screen; an OK result starts the service-to-bean sync.
     */
    private static final int BACKDATA = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Recognition reads the same file the camera wrote. Spaces are stripped, so "1234 5678"
        // becomes "12345678", before the number fills ceaccount; an empty result shows a failure
        // toast.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            RecognizeService.recBankCard(AddDealermanagementActivity.this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                card_no = result.replace(" ", "");
                                ceaccount.setText(card_no);
                            } else {
                                Toast.makeText(AddDealermanagementActivity.this, "银行卡识别失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

        // The photo screen edits files through the service, so on return the bean is refreshed
        // from the service maps. Without this, the count and checkData would see the old lists.
        if (requestCode == BACKDATA && resultCode == RESULT_OK) {
            //把最新的状态缓存一下
            if (imageResultBean == null || service == null) {
                return;
            }

            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        ArrayList<UploadItemEntity> images = new ArrayList<>();
                        images = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (images != null && images.size() > 0) {

                            List<ImageResultBean.ListBeanX.ListBean> itemEntitys = new ArrayList<>();
                            for (int j = 0; j < images.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean uploadItemEntity = new ImageResultBean.ListBeanX.ListBean();
                                uploadItemEntity.setFile_url(images.get(j).url);
                                uploadItemEntity.setStatus(images.get(j).status);
                                uploadItemEntity.setFile_id(images.get(j).file_id);
                                itemEntitys.add(uploadItemEntity);
                            }
                            imageResultBean.getList().get(i).setList(itemEntitys);
                        }
                        break;
                    case "video":
                        ArrayList<UploadItemEntity> images2 = new ArrayList<>();
                            images2 = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (images2 != null && images2.size() > 0) {

                                List<ImageResultBean.ListBeanX.ListBean> itemEntitys = new ArrayList<>();
                                for (int j = 0; j < images2.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean uploadItemEntity = new ImageResultBean.ListBeanX.ListBean();
                                    uploadItemEntity.setCover_url(images2.get(j).url);
                                    uploadItemEntity.setStatus(images2.get(j).status);
                                    uploadItemEntity.setFile_id(images2.get(j).file_id);
                                    uploadItemEntity.setFile_url(images2.get(j).videoUrl);

                                    itemEntitys.add(uploadItemEntity);
                                }
                                imageResultBean.getList().get(i).setList(itemEntitys);
                            }
                        break;
                    case "audio":
                        ArrayList<UploadItemEntity> images3 = new ArrayList<>();
                            images3 = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (images3 != null && images3.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> itemEntitys = new ArrayList<>();
                                for (int j = 0; j < images3.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean uploadItemEntity = new ImageResultBean.ListBeanX.ListBean();
                                    uploadItemEntity.setFile_url(images3.get(j).url);
                                    uploadItemEntity.setStatus(images3.get(j).status);
                                    uploadItemEntity.setFile_id(images3.get(j).file_id);

                                    itemEntitys.add(uploadItemEntity);
                                }
                                imageResultBean.getList().get(i).setList(itemEntitys);
                            }
                        break;
                }

                int no = 0;
                for (int p = 0; p < imageResultBean.getList().size(); p++) {
                    no += imageResultBean.getList().get(p).getList().size();
                }
                tvmyimage.setText("(" + no + ")");
            }

            // Recomputes the total once more after every category has been synced.
            int no = 0;
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                no += imageResultBean.getList().get(i).getList().size();
            }
            tvmyimage.setText("(" + no + ")");

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Connection callbacks for the upload service, which Android delivers on the main thread.
     */
    public class MyServiceConn implements ServiceConnection {

        /**
         * Casts the binder to MyUploadService.LocalBinder, so the service must return that type.
         * If materials loaded before the binding finished, they are copied into the service here,
         * because getMaterialindexSuccess skipped that step while service was null.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            MyUploadService.LocalBinder localBinder = (MyUploadService.LocalBinder) binder;
            AddDealermanagementActivity.this.service = localBinder.getService();
            if (imageResultBean != null) {
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> images = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    // The same itemType and status as getMaterialindexSuccess
                                    // uses, so both copy paths produce identical entries.
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    images.add(uploadItemEntity);

                                }
                            }
                            AddDealermanagementActivity.this.service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), images);

                            break;
                        case "video":
                            ArrayList<UploadItemEntity> videos = new ArrayList<>();

                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();


                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;

                                    videos.add(uploadItemEntity);
                                }
                            }
                            AddDealermanagementActivity.this.service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videos);

                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> images2 = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();

                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;

                                    images2.add(uploadItemEntity);
                                }
                            }
                            AddDealermanagementActivity.this.service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), images2);
                            break;
                    }
                }
            }
        }

        /**
         * Clears service so later sync steps are skipped until a new connection, and resets mBound
         * so onDestroy does not unbind.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            AddDealermanagementActivity.this.service = null;
        }
    }

}
