/*
 * Collects a used-car evaluation order on one form and sends it through the presenter, either as a
 * submission or as a stored draft. The form holds a VIN, an address with a region code, a number
 * plate, the model name, the engine number, a price, a registration date, a note, eighteen
 * required slot photos, extra images and videos. With the intent extra type "2" it loads an
 * existing order and fills the form; otherwise it asks the presenter for a new order id. Photo and
 * video lists live in a bound ImageUploadService under fixed keys, which are shared with the
 * photo, image and video screens it opens, and setmyData reads them back to build each request.
 * Text fields can also be filled by OCR on a camera shot, and the region picker is built from a
 * JSON list that is cached in a file on external storage.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.FileUtil;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.di.component.DaggerAssessmentnoticeComponent;
import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;
import com.drarono.ycysj.mvp.model.entity.AreaBean;
import com.drarono.ycysj.mvp.model.entity.OcrBean;
import com.drarono.ycysj.mvp.model.entity.ProvinceBean;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.AssessmentnoticePresenter;
import com.drarono.ycysj.mvp.ui.activity.image.MyAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.image.VideoActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * Acts as the View of AssessmentnoticeContract, so presenter callbacks named ...Success and
 * ...Failed land here. The upload service must be connected before any photo list can be read.
 * While it is null, setmyData sends empty lists and checkData refuses to pass.
 */
public class AssessmentnoticeActivity extends BaseSupportActivity<AssessmentnoticePresenter> implements AssessmentnoticeContract.View {

    /**
     * ButterKnife fills these fields in onCreate. Several names do not match what the code puts in
     * them: tvStart shows the registration date, ceName the VIN, ceID the address text, ceIssuing
     * the model name, cePhone the engine number and ceBankCard the trading price.
     */
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.llname)
    LinearLayout llname;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.ceID)
    TextView ceID;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_myback)
    RelativeLayout toolbarMyback;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tvmyimage)
    TextView tvmyimage;
    @BindView(R.id.llmyimage)
    LinearLayout llmyimage;
    @BindView(R.id.tvmorevideo)
    TextView tvmorevideo;
    @BindView(R.id.llmorevideo)
    LinearLayout llmorevideo;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.myback)
    ImageView myback;
    @BindView(R.id.jzg_serch)
    ImageView jzgSerch;
    /**
     * Holds the plate number without its first character. tvprovince holds that first character
     * plus a ▼ marker, and setmyData joins the two into one plate.
     */
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.tvprovince)
    TextView tvprovince;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    /**
     * Touched only in edit mode (type "2"). It is shown with the loaded order's denial reason when
     * there is one and hidden when there is none.
     */
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.reason_mytext)
    TextView reasonMytext;
    OcrBean ocrBean;
    /**
     * Slot codes for the eighteen required photos. getdataDetailSuccess matches the server's
     * file_class_id strings against these same numbers, and setmyData sends each key back as
     * file_class_id, so a code changed here must also change in that switch. The codes skip 249
     * and end at 279, so they are not one contiguous range.
     */
    public static final int PHOTO_ONE = 240;
    public static final int PHOTO_TWO = 241;
    public static final int PHOTO_THREE = 242;
    public static final int PHOTO_FOUR = 243;
    public static final int PHOTO_FIVE = 244;
    public static final int PHOTO_SIX = 245;
    public static final int PHOTO_SEVEN = 246;
    public static final int PHOTO_EIGHT = 247;
    public static final int PHOTO_NINE = 248;
    public static final int PHOTO_TEN = 250;
    public static final int PHOTO_ELEVEN = 251;
    public static final int PHOTO_TWELVE = 252;
    public static final int PHOTO_THIRTEEN = 253;
    public static final int PHOTO_FOURTEEN = 254;
    public static final int PHOTO_FIVETEEN = 255;
    public static final int PHOTO_SIXTEEN = 256;
    public static final int PHOTO_SEVENTEEN = 257;
    public static final int PHOTO_EIGHTTEEN = 279;
    /**
     * Built by getdataDetailSuccess and put into the service under the key
     * "SecondCarEvaluationPhotoActivity". Every reader of that key in this class looks only at
     * element 0.
     */
    private ArrayList<NewGuarantorBean> mGuarantorBeanList = new ArrayList<>();
    /**
     * Extra images loaded from an existing order. They are stored in the service under "999", the
     * same value that is passed as photoType to MyAliImageUpActivity.
     */
    public ArrayList<UploadItemEntity> selImageList = new ArrayList<>();
    /**
     * Videos loaded from an existing order. They are stored in the service under "998", the same
     * value that is passed as photoType to VideoActivity.
     */
    public ArrayList<UploadItemEntity> mVedioItem = new ArrayList<>();
    List<SubmitjzgBean.ImageListBean> image_list1 = new ArrayList<>();
    List<String> morelist1 = new ArrayList<>();
    List<SubmitjzgBean.VideoListBean> videolist = new ArrayList<>();
    /**
     * Created once in initData; the llStart row shows it.
     */
    private TimePickerView pvIDFromTime;
    private OptionsPickerView pvProvince;
    private OptionsPickerView pvArea;
    /**
     * Parallel lists for the two-level region picker. citylist.get(i) holds the children of
     * provincelist.get(i), so the two must grow together, as newPvarea does.
     */
    List<AreaBean> provincelist = new ArrayList<>();
    List<List<AreaBean.ChildrenBean>> citylist = new ArrayList<>();
    /**
     * Code of the chosen region. It is set by the area picker or by a loaded order, sent with each
     * request and never shown on screen.
     */
    private String address_code;
    /**
     * Comes from the intent in edit mode, or from getOrderIdSuccess otherwise. Both setmyData and
     * the close-order dialog read it, so on a new form it stays null until getOrderIdSuccess
     * arrives.
     */
    private String order_id;

    /**
     * Builds the plate-prefix picker. Until this runs, a tap on tvprovince shows a failure toast
     * instead of a picker.
     */
    @Override
    public void getProvinceSuccess(ProvinceBean provinceBean) {
        newPvProvince(provinceBean);
    }

    /**
     * Leaves pvProvince null, so the failure is reported later, when tvprovince is tapped.
     */
    @Override
    public void getProvinceFailed(String msg) {

    }

    /**
     * Writes the raw region JSON to the cache file before building the picker. On the next start,
     * initData can then build the picker from the file before the network answers.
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
     * Opens the order list with index 1. FLAG_ACTIVITY_CLEAR_TOP closes the activities above an
     * existing list instance in the task, this one included. The same intent follows a draft store
     * and an order close.
     */
    @Override
    public void setDataSuccess() {
        Intent intent = new Intent(AssessmentnoticeActivity.this, MyassessmentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setDataFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDatastoreSuccess() {
        Intent intent = new Intent(AssessmentnoticeActivity.this, MyassessmentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setDatastoreFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOrderCloseSuccess() {
        Intent intent = new Intent(AssessmentnoticeActivity.this, MyassessmentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setOrderCloseFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the form from a loaded order. It rebuilds the three photo lists as new objects, so any
     * list handed to the service earlier is no longer one of these fields.
     */
    @Override
    public void getdataDetailSuccess(SubmitjzgBean creditBean) {
        selImageList = new ArrayList<>();
        mVedioItem = new ArrayList<>();
        mGuarantorBeanList = new ArrayList<>();
        NewGuarantorBean newGuarantorBean = new NewGuarantorBean();
        // The VIN goes into ceName and the address text into ceID. Both must be non-empty before
        // saves, drafts or submissions go out.
        ceName.setText(creditBean.getVin());
        ceID.setText(creditBean.getAddress());
        address_code = creditBean.getAddress_code();
        // Splits the plate: the first character goes to tvprovince with a ▼ marker and the rest
        // goes to ceArea. For "XA12345" the form shows "X▼" and "A12345". Because of the length
        // check, a plate of two characters or fewer is not shown at all.
        if (!TextUtils.isEmpty(creditBean.getNumber_plate()) && creditBean.getNumber_plate().length() > 2) {
            tvprovince.setText(creditBean.getNumber_plate().substring(0, 1) + "▼");
            ceArea.setText(creditBean.getNumber_plate().substring(1));
        }
        if (!TextUtils.isEmpty(creditBean.getCar_model_name())) {
            ceIssuing.setText(creditBean.getCar_model_name());
        }
        if (!TextUtils.isEmpty(creditBean.getEngine_number())) {
            cePhone.setText(creditBean.getEngine_number());
        }
        // The price is shown only if it parses as a number and is above zero, so a stored price of
        // 0 leaves the field empty. A price that does not parse is skipped.
        try {
            if (!TextUtils.isEmpty(creditBean.getTrading_price()) && Double.valueOf(creditBean.getTrading_price()) > 0) {
                ceBankCard.setText(creditBean.getTrading_price());
            }
        } catch (NumberFormatException e) {
        }
        // The date is only overwritten when the order has one, so an empty date leaves the current
        // text in place.
        if (!TextUtils.isEmpty(creditBean.getRegistration_date())) {
            tvStart.setText(creditBean.getRegistration_date());
        }
        // The note field is made visible only when the order carries a description.
        if (!TextUtils.isEmpty(creditBean.getDescription())) {
            editNote.setVisibility(View.VISIBLE);
            editNote.setText(creditBean.getDescription());
        }
        if (getflag().equals("2")) {
            if (!TextUtils.isEmpty(creditBean.getDenial_reason())) {
                reasonText.setVisibility(View.VISIBLE);
                reasonText.setText(creditBean.getDenial_reason());
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }

        // Copies each entry with a non-empty URL into the single newGuarantorBean by its
        // file_class_id, setting that slot's URL and a status of 1. Codes outside the eighteen
        // cases only add to morelist. Any exception in this block is swallowed, and whatever was
        // filled before it is kept.
        try {
            // Counts only entries that have a URL; the count is used for the "(n/18)" label.
            List<String> morelist = new ArrayList<>();
            if (creditBean.getImage_list() != null && creditBean.getImage_list().size() > 0) {
                for (int i = 0; i < creditBean.getImage_list().size(); i++) {
                    if (!TextUtils.isEmpty(creditBean.getImage_list().get(i).getImage_url())) {
                        morelist.add(creditBean.getImage_list().get(i).getImage_url());
                        switch (creditBean.getImage_list().get(i).getFile_class_id()) {
                            case "240":
                                newGuarantorBean.setPhotoOne(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoOneUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_one = 1;
                                break;
                            case "241":
                                newGuarantorBean.setPhotoTwo(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoTwoUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_two = 1;
                                break;
                            case "242":
                                newGuarantorBean.setPhotoThree(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoThreeUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_three = 1;
                                break;
                            case "243":
                                newGuarantorBean.setPhotoFour(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoFourUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_four = 1;
                                break;
                            case "244":
                                newGuarantorBean.setPhotoFive(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoFiveUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_five = 1;
                                break;
                            case "245":
                                newGuarantorBean.setPhotoSix(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoSixUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_six = 1;
                                break;
                            case "246":
                                newGuarantorBean.setPhotoSeven(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoSevenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_seven = 1;
                                break;
                            case "247":
                                newGuarantorBean.setPhotoEight(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoEightUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_eight = 1;
                                break;
                            case "248":
                                newGuarantorBean.setPhotoNine(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoNineUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_nine = 1;
                                break;
                            case "250":
                                newGuarantorBean.setPhotoTen(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoTenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_ten = 1;
                                break;
                            case "251":
                                newGuarantorBean.setPhotoEleven(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoElevenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_eleven = 1;
                                break;
                            case "252":
                                newGuarantorBean.setPhotoTweleve(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoTweleveUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_twelve = 1;
                                break;
                            case "253":
                                newGuarantorBean.setPhotoThirteen(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoThirteenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_thirteen = 1;
                                break;
                            case "254":
                                newGuarantorBean.setPhotoFourteen(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoFourteenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_fourteen = 1;
                                break;
                            case "255":
                                newGuarantorBean.setPhotoFiveteen(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoFiveteenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_fiveteen = 1;
                                break;
                            case "256":
                                newGuarantorBean.setPhotoSixTeen(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoSixTeenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_sixteen = 1;
                                break;
                            case "257":
                                newGuarantorBean.setPhotoSevenTeen(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoSevenTeenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_seventeen = 1;
                                break;
                            case "279":
                                newGuarantorBean.setPhotoEightteen(creditBean.getImage_list().get(i).getImage_url());
                                newGuarantorBean.photoEightteenUrl = creditBean.getImage_list().get(i).getImage_url();
                                newGuarantorBean.status_eightteen = 1;
                                break;
                        }
                        // A fresh id is drawn for each matched entry, so the bean ends up with the
                        // id drawn for the last one.
                        newGuarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
                    }
                    // The same bean is appended once for every list entry, with or without a URL.
                    // Readers use only element 0, and that element already holds every slot.
                    mGuarantorBeanList.add(newGuarantorBean);
                    // If the service is already bound, the list goes in now. Otherwise
                    // onServiceConnected pushes it once binding completes, so the service ends up
                    // holding it whichever happens first.
                    if (service != null) {
                        service.getHashMap2().put("SecondCarEvaluationPhotoActivity", mGuarantorBeanList);
                    }
                    // Example: three entries with URLs set the label to "(3/18)".
                    tvmyimage.setText("(" + morelist.size() + "/18)");
                }
            }
        } catch (Exception e) {

        }


        // Extra images become items with path and url both set to the server address, status 1 and
        // itemType 2. setmyData later sends back only url.
        if (creditBean.getMore_image_list() != null && creditBean.getMore_image_list().size() > 0) {
            tvmoreimage.setText("(" + creditBean.getMore_image_list().size() + ")");
            for (int i = 0; i < creditBean.getMore_image_list().size(); i++) {
                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                uploadItemEntity.path = creditBean.getMore_image_list().get(i);
                uploadItemEntity.url = creditBean.getMore_image_list().get(i);
                uploadItemEntity.status = 1;
                uploadItemEntity.itemType = 2;
                selImageList.add(uploadItemEntity);
            }
            if (service != null) {
                service.getHashMap().put("999", selImageList);
            }
        }
        // Each video keeps its video address in videoUrl and pathVideo and its cover in url and
        // path. setmyData reads back videoUrl and url.
        if (creditBean.getVideo_list() != null && creditBean.getVideo_list().size() > 0) {
            tvmorevideo.setText("(" + creditBean.getVideo_list().size() + ")");
            for (int i = 0; i < creditBean.getVideo_list().size(); i++) {
                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                uploadItemEntity.videoUrl = creditBean.getVideo_list().get(i).getVideo_url();
                uploadItemEntity.pathVideo = creditBean.getVideo_list().get(i).getVideo_url();
                uploadItemEntity.url = creditBean.getVideo_list().get(i).getCover_image();
                uploadItemEntity.path = creditBean.getVideo_list().get(i).getCover_image();
                uploadItemEntity.status = 3;
                uploadItemEntity.itemType = 2;
                mVedioItem.add(uploadItemEntity);
            }
            if (service != null) {
                service.getVedioHashMap().put("998", mVedioItem);
            }
        }
    }

    /**
     * Dagger builds the component with this activity as the View and injects mPresenter. Every
     * mPresenter call in this class relies on this having run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAssessmentnoticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once no activity is left in front, push the current form to the server as a draft
        if (AppManager.getAppManager().getCurrentActivity() == null) {
            try {
                // The draft is posted only when the VIN and the address are both filled, the same
                // minimum the save dialog asks for. The body comes from setmyData, so this call
                // also rewrites mycreditBean.
                if (!TextUtils.isEmpty(ceName.getText().toString()) && !TextUtils.isEmpty(ceID.getText().toString())) {
                    String channel;
                    if ("com.drarono.ycysj".equals("com.drarono.ycysj")) {
                        channel = "1";
                    } else {
                        channel = "2";
                    }
                    String finalChannel = channel;
                    // The user token is sent twice, as Authorization and as token, together with
                    // the platform and app version headers. The response is never parsed or shown,
                    // and errors are dropped, as is any exception thrown while the request is
                    // built.
                    OkHttpUtils.postString()
                            .addHeader("Authorization", UserManager.getInstance().getTokenString())
                            .addHeader("token", UserManager.getInstance().getTokenString())
                            .addHeader("system", "Android")
                            .addHeader("appVersion", VisionUtils.getAppVersionName(BaseApp.getInstance()))
                            .addHeader("versionWeigh", VisionUtils.getAppVersionCode(BaseApp.getInstance()))
                            .addHeader("channel", finalChannel)
                            .url(UrlManager.getInstance().getUrl() + "/app/jzg/store")
                            .content(new Gson().toJson(setmyData()))
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .build()
                            .execute(new Callback() {
                                @Override
                                public Object parseNetworkResponse(Response response, int id) throws Exception {
                                    return null;
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                }

                                @Override
                                public void onResponse(Object response, int id) {
                                }
                            });
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Refreshes the three counters from the service each time the activity comes back to the
     * front, so changes made in the photo, image or video screens show up here. Nothing is updated
     * while the service is not bound yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (service != null) {
            ArrayList<NewGuarantorBean> imageItems = service.getHashMap2().get("SecondCarEvaluationPhotoActivity");

            if (imageItems != null && imageItems.size() > 0) {
                // The map is keyed by slot code, so its size is the number of filled slots. With
                // slots 240, 241 and 279 filled, the label reads "(3/18)".
                Map<Integer, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(imageItems.get(0).photoOneUrl)) {
                    map.put(PHOTO_ONE, imageItems.get(0).photoOneUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTwoUrl)) {
                    map.put(PHOTO_TWO, imageItems.get(0).photoTwoUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoThreeUrl)) {
                    map.put(PHOTO_THREE, imageItems.get(0).photoThreeUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFourUrl)) {
                    map.put(PHOTO_FOUR, imageItems.get(0).photoFourUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFiveUrl)) {
                    map.put(PHOTO_FIVE, imageItems.get(0).photoFiveUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSixUrl)) {
                    map.put(PHOTO_SIX, imageItems.get(0).photoSixUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSevenUrl)) {
                    map.put(PHOTO_SEVEN, imageItems.get(0).photoSevenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoEightUrl)) {
                    map.put(PHOTO_EIGHT, imageItems.get(0).photoEightUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoNineUrl)) {
                    map.put(PHOTO_NINE, imageItems.get(0).photoNineUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTenUrl)) {
                    map.put(PHOTO_TEN, imageItems.get(0).photoTenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoElevenUrl)) {
                    map.put(PHOTO_ELEVEN, imageItems.get(0).photoElevenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTweleveUrl)) {
                    map.put(PHOTO_TWELVE, imageItems.get(0).photoTweleveUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoThirteenUrl)) {
                    map.put(PHOTO_THIRTEEN, imageItems.get(0).photoThirteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFourteenUrl)) {
                    map.put(PHOTO_FOURTEEN, imageItems.get(0).photoFourteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFiveteenUrl)) {
                    map.put(PHOTO_FIVETEEN, imageItems.get(0).photoFiveteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSixTeenUrl)) {
                    map.put(PHOTO_SIXTEEN, imageItems.get(0).photoSixTeenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSevenTeenUrl)) {
                    map.put(PHOTO_SEVENTEEN, imageItems.get(0).photoSevenTeenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoEightteenUrl)) {
                    map.put(PHOTO_EIGHTTEEN, imageItems.get(0).photoEightteenUrl);
                }
                if (map.size() > 0) {
                    tvmyimage.setText("(" + map.size() + "/18)");
                } else {
                    tvmyimage.setText("(" + 0 + "/18)");
                }

            }

            // A missing or empty list resets its counter to "(0)". The slot counter above instead
            // keeps its old text when the slot list is absent.
            ArrayList<UploadItemEntity> imageItems1 = service.getHashMap().get("999");

            if (imageItems1 != null && imageItems1.size() > 0) {
                tvmoreimage.setText("(" + imageItems1.size() + ")");
            } else {
                tvmoreimage.setText("(" + 0 + ")");
            }

            ArrayList<UploadItemEntity> vedioItems = service.getVedioHashMap().get("998");

            if (vedioItems != null && vedioItems.size() > 0) {
                tvmorevideo.setText("(" + vedioItems.size() + ")");
            } else {
                tvmorevideo.setText("(" + 0 + ")");
            }
        }

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout resource.
        return R.layout.activity_assessmentnotice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts the OCR token request and asks for the region and plate-prefix lists, then
        // chooses the mode.
        initAccessTokenWithAkSk();
        mPresenter.getcity();
        mPresenter.getProvince();
        toolbarMytitle.setText("二手车评估");
        toolbarRight.setText("关闭订单");
        // Type "2" opens an existing order: its id comes from the intent, its details are loaded
        // and the close-order button is shown. Any other type asks the server for a fresh order id
        // and hides that button.
        if (getflag().equals("2")) {
            order_id = getIntent().getStringExtra("order_id");
            mPresenter.getdataDetail(order_id);
            toolbarRight.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getJzgOrderId();
            toolbarRight.setVisibility(View.GONE);
        }

        // A region list cached by an earlier getcitySuccess builds the area picker at once,
        // without waiting for the network.
        if (fileIsExists(Environment.getExternalStorageDirectory() + "/cityarea.txt")) {
            bufferRead();
        }
        // The picker writes the date as DateUtils.toYYMMdd formats it, and setmyData sends that
        // text unchanged.
        pvIDFromTime = PickerViewFactory.newTimePickerInstance(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                tvStart.setText(DateUtils.toYYMMdd(date));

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
        // Preconditions.checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Back never leaves directly; a dialog asks first. "否" finishes without saving, and "是" stores
     * a draft. The store path keeps the activity open, and it is left through setDatastoreSuccess,
     * which opens the list. The VIN is checked before the address, so only the first missing one
     * is reported.
     */
    @Override
    public void onBackPressedSupport() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("是否保存").
                setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(ceName.getText().toString())) {
                            if (!TextUtils.isEmpty(ceID.getText().toString())) {
                                mPresenter.setdatastore(setmyData());
                            } else {
                                ToastUtil.showToast("请选择所在地", Toast.LENGTH_SHORT);
                            }
                        } else {
                            ToastUtil.showToast("请输入车架号", Toast.LENGTH_SHORT);
                        }
                        // The dialog closes whether or not the draft request was sent.
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * The toolbar back view repeats the save dialog of onBackPressedSupport. The right toolbar
     * button asks for confirmation before it closes the order.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AssessmentnoticeActivity.this).setTitle("是否关闭订单").
                        setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closes the order held in order_id. The button is visible only in
                                // edit mode, where order_id came from the intent.
                                mPresenter.setOrderClose(order_id);
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
        toolbarMyback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AssessmentnoticeActivity.this).setTitle("是否保存").
                        setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!TextUtils.isEmpty(ceName.getText().toString())) {
                                    if (!TextUtils.isEmpty(ceID.getText().toString())) {
                                        mPresenter.setdatastore(setmyData());
                                    } else {
                                        ToastUtil.showToast("请选择所在地", Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    ToastUtil.showToast("请输入车架号", Toast.LENGTH_SHORT);
                                }
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Set by the connection callbacks. onStart binds only while it is false, and onDestroy unbinds
     * only while it is true.
     */
    private boolean mBound;
    /**
     * Null until onServiceConnected, and null again after a disconnect or onDestroy. Every reader
     * in this class checks for null first.
     */
    private ImageUploadService service;
    private MyServiceConn myServiceConn;

    /**
     * On connect it stores the service and pushes in any lists that getdataDetailSuccess built
     * before binding finished. The slot list is pushed only in edit mode. Only non-empty lists
     * replace what the service already holds under their keys.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            mBound = true;
            // This cast relies on the binder being the LocalBinder that ImageUploadService returns
            // for a bind from the same process.
            service = ((ImageUploadService.LocalBinder) iBinder).getService();
            ArrayList<NewGuarantorBean> imageItems = service.getHashMap2().get("SecondCarEvaluationPhotoActivity");

            if (getflag().equals("2") && mGuarantorBeanList != null && mGuarantorBeanList.size() > 0) {
                service.getHashMap2().put("SecondCarEvaluationPhotoActivity", mGuarantorBeanList);
            }


            if (selImageList != null && selImageList.size() > 0) {
                service.getHashMap().put("999", selImageList);
            }

            if (mVedioItem != null && mVedioItem.size() > 0) {
                service.getVedioHashMap().put("998", mVedioItem);
            }


        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // After a disconnect, mBound is false and service is null, so the next onStart binds
            // again.
            mBound = false;
            service = null;
        }
    }

    /**
     * Binds on every start while unbound, and BIND_AUTO_CREATE creates the service if it is not
     * running. myServiceConn is made in onCreate, which always runs before the first onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!mBound) {
            Intent intent = new Intent(AssessmentnoticeActivity.this, ImageUploadService.class);
            bindService(intent, myServiceConn, BIND_AUTO_CREATE);
        }
    }

    /**
     * Binds the views after super.onCreate and creates the connection object before onStart needs
     * it. It then starts the statistics service; a failure there is only logged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        myServiceConn = new AssessmentnoticeActivity.MyServiceConn();
        try {

            StatService.startStatService(this,
                    "YOUR_MTA_APP_KEY", "3.4.7");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            // MTA初始化失败
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    /**
     * One handler serves every clickable row. Each case opens a picker, the camera or another
     * screen, or runs the submit path.
     */
    @OnClick({R.id.llStart, R.id.llmyimage, R.id.llmorevideo, R.id.llmoreimage, R.id.btnSave, R.id.jzg_serch, R.id.tvprovince, R.id.llarea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jzg_serch:

                // Without an OCR token the camera is not opened, and checkTokenStatus shows why.
                if (!checkTokenStatus()) {
                    return;
                }
                Properties prop1 = new Properties();
                prop1.setProperty("name", "Framenumberidentificationstatistics");
                StatService.trackCustomKVEvent(this,
                        "Framenumberidentificationstatistics", prop1);
                // 车辆信息（含车主信息）识别
                Intent intent = new Intent(AssessmentnoticeActivity.this, CameraActivity.class);
                // The camera writes its shot to the file from FileUtil.getSaveFile.
                // onActivityResult reads the same path, so both places must use that same call.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        "general");
                startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE);

                break;
            case R.id.tvprovince:
                if (pvProvince != null) {
                    pvProvince.show();
                } else {
                    Toast.makeText(this, "获取省简称失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.llarea:
                // pvArea stays null until a region list has been parsed; a tap then does nothing.
                if (pvArea != null) {
                    pvArea.show();
                }
                break;
            case R.id.btnSave:
                Properties prop2 = new Properties();
                prop2.setProperty("name", "Secondcarevaluationsubmissionstatistics");
                StatService.trackCustomKVEvent(this,
                        "Secondcarevaluationsubmissionstatistics", prop2);
                // checkData shows its own toast for the first rule that fails, and only a full
                // pass sends the submission.
                if (checkData()) {
                    mPresenter.creditSubmit(setmyData());
                }
                break;
            case R.id.llStart:
                pvIDFromTime.show();
                break;
            case R.id.llmyimage:

                Bundle bundle = new Bundle();
                // The form is passed to the photo screen as JSON under "data" only when the VIN
                // and the address are both set; otherwise the bundle goes empty.
                if (!TextUtils.isEmpty(ceName.getText().toString())&&!TextUtils.isEmpty(ceID.getText().toString())) {
                    bundle.putString("data", new Gson().toJson(setmyData()));
                }
                ActivityRouter.routeTo(AssessmentnoticeActivity.this,
                        SecondCarEvaluationPhotoActivity.class,
                        bundle
                );
                break;
            case R.id.llmorevideo:
                Bundle bundle1 = new Bundle();
                // "998" is the service key this activity reads the video list from.
                bundle1.putString("Title", "更多视频");
                bundle1.putString("photoType", "998");
                ActivityRouter.routeTo(this,
                        VideoActivity.class,
                        bundle1
                );

                break;
            case R.id.llmoreimage:
                Bundle bundle2 = new Bundle();
                bundle2.putString("Title", "更多图片");
                // "999" is the service key this activity reads the extra image list from.
                bundle2.putString("photoType", "999");
                ActivityRouter.routeTo(this,
                        MyAliImageUpActivity.class,
                        bundle2
                );
                break;

        }
    }

    /**
     * Builds the request body from the form and the upload service. It reuses the single
     * mycreditBean field, so every text field is written again, an empty one as null (the
     * registration date, once picked, is never empty). The image, more-image and video lists are
     * always replaced.
     */
    public SubmitjzgBean setmyData() {
        List<SubmitjzgBean.ImageListBean> image_list = new ArrayList<>();
        List<String> morelist = new ArrayList<>();
        List<SubmitjzgBean.VideoListBean> videolist = new ArrayList<>();
        mycreditBean.setOrder_id(order_id);
        mycreditBean.setVin(ceName.getText().toString());
        mycreditBean.setAddress(ceID.getText().toString());
        mycreditBean.setAddress_code(address_code);
        // Example: tvprovince "X▼" and ceArea "A12345" give the plate "XA12345". If either one is
        // empty, the plate is sent as null.
        if (!TextUtils.isEmpty(tvprovince.getText().toString()) && !TextUtils.isEmpty(ceArea.getText().toString())) {
            mycreditBean.setNumber_plate(tvprovince.getText().toString().replace("▼", "").trim() + ceArea.getText().toString());
        } else {
            mycreditBean.setNumber_plate(null);
        }
        mycreditBean.setCar_model_name(TextUtils.isEmpty(ceIssuing.getText().toString()) ? null : ceIssuing.getText().toString());
        mycreditBean.setEngine_number(TextUtils.isEmpty(cePhone.getText().toString()) ? null : cePhone.getText().toString());
        mycreditBean.setTrading_price(TextUtils.isEmpty(ceBankCard.getText().toString()) ? null : ceBankCard.getText().toString());

        if (!TextUtils.isEmpty(tvStart.getText().toString())) {
            mycreditBean.setRegistration_date(tvStart.getText().toString());
        }
        mycreditBean.setDescription(TextUtils.isEmpty(editNote.getText().toString()) ? null : editNote.getText().toString());
        if (service != null) {
            // Only element 0 of the slot list is read, and each non-empty slot URL is keyed by its
            // slot code.
            ArrayList<NewGuarantorBean> imageItems = (ArrayList<NewGuarantorBean>) service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            if (imageItems != null && imageItems.size() > 0) {
                Map<Integer, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(imageItems.get(0).photoOneUrl)) {
                    map.put(PHOTO_ONE, imageItems.get(0).photoOneUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTwoUrl)) {
                    map.put(PHOTO_TWO, imageItems.get(0).photoTwoUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoThreeUrl)) {
                    map.put(PHOTO_THREE, imageItems.get(0).photoThreeUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFourUrl)) {
                    map.put(PHOTO_FOUR, imageItems.get(0).photoFourUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFiveUrl)) {
                    map.put(PHOTO_FIVE, imageItems.get(0).photoFiveUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSixUrl)) {
                    map.put(PHOTO_SIX, imageItems.get(0).photoSixUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSevenUrl)) {
                    map.put(PHOTO_SEVEN, imageItems.get(0).photoSevenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoEightUrl)) {
                    map.put(PHOTO_EIGHT, imageItems.get(0).photoEightUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoNineUrl)) {
                    map.put(PHOTO_NINE, imageItems.get(0).photoNineUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTenUrl)) {
                    map.put(PHOTO_TEN, imageItems.get(0).photoTenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoElevenUrl)) {
                    map.put(PHOTO_ELEVEN, imageItems.get(0).photoElevenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTweleveUrl)) {
                    map.put(PHOTO_TWELVE, imageItems.get(0).photoTweleveUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoThirteenUrl)) {
                    map.put(PHOTO_THIRTEEN, imageItems.get(0).photoThirteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFourteenUrl)) {
                    map.put(PHOTO_FOURTEEN, imageItems.get(0).photoFourteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFiveteenUrl)) {
                    map.put(PHOTO_FIVETEEN, imageItems.get(0).photoFiveteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSixTeenUrl)) {
                    map.put(PHOTO_SIXTEEN, imageItems.get(0).photoSixTeenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSevenTeenUrl)) {
                    map.put(PHOTO_SEVENTEEN, imageItems.get(0).photoSevenTeenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoEightteenUrl)) {
                    map.put(PHOTO_EIGHTTEEN, imageItems.get(0).photoEightteenUrl);
                }
                // A HashMap keeps no order, so image_list entries do not follow slot-code order.
                // Each one carries its code as file_class_id.
                if (map.size() > 0) {
                    for (Object key : map.keySet()) {
                        String value = map.get(key);
                        SubmitjzgBean.ImageListBean listdata = new SubmitjzgBean.ImageListBean();
                        listdata.setFile_class_id(key.toString());
                        listdata.setImage_url(value);
                        image_list.add(listdata);
                    }
                }

            }

        }

        // Only each item's url is copied into morelist; its other fields are not sent.
        ArrayList<UploadItemEntity> imageItems = service != null ? service.getHashMap().get("999") : null;

        if (imageItems != null && imageItems.size() > 0) {

            for (int i = 0; i < imageItems.size(); i++) {
                morelist.add(imageItems.get(i).url);
            }

        }

        ArrayList<UploadItemEntity> vedioItems = service != null ? service.getVedioHashMap().get("998") : null;

        if (vedioItems != null && vedioItems.size() > 0) {

            for (int i = 0; i < vedioItems.size(); i++) {
                // Each video becomes a pair: videoUrl, and url as the cover image.
                SubmitjzgBean.VideoListBean videoListBean = new SubmitjzgBean.VideoListBean();
                videoListBean.setVideo_url(vedioItems.get(i).videoUrl);
                videoListBean.setCover_image(vedioItems.get(i).url);
                videolist.add(videoListBean);
            }


        }
        mycreditBean.setImage_list(image_list);
        mycreditBean.setMore_image_list(morelist);
        mycreditBean.setVideo_list(videolist);
        return mycreditBean;
    }

    /**
     * One request object shared by every setmyData call, the one in onStop included. Fields such
     * as order_id and address_code hold whatever the last build wrote.
     */
    SubmitjzgBean mycreditBean = new SubmitjzgBean();

    /**
     * Checks, in order, the VIN, the address, and then the eighteen slots by code from 240 to 279,
     * stopping at the first gap with a toast that names it. With no slot list in the service it
     * asks for images. With no bound service it returns false and shows no message.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(ceName.getText().toString())) {
            ToastUtil.showToast("请输入车架号", Toast.LENGTH_SHORT);
            return false;
        } else if (TextUtils.isEmpty(ceID.getText().toString())) {
            ToastUtil.showToast("请选择所在地", Toast.LENGTH_SHORT);
            return false;

        } else {
            if (service != null) {
                ArrayList<NewGuarantorBean> imageItems = service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
                if (imageItems != null && imageItems.size() > 0) {
                    // Slot 240 is checked first, so with 240 and 241 both empty the toast names
                    // only 240's photo.
                    if (TextUtils.isEmpty(imageItems.get(0).photoOneUrl)) {
                        ToastUtil.showToast("请上传登记证第1-2页", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoTwoUrl)) {
                        ToastUtil.showToast("请上传登记证第3-4页", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoThreeUrl)) {
                        ToastUtil.showToast("请上传左前45度", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoFourUrl)) {
                        ToastUtil.showToast("请上传前排座椅", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoFiveUrl)) {
                        ToastUtil.showToast("请上传里程表", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoSixUrl)) {
                        ToastUtil.showToast("请上传引擎右侧", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoSevenUrl)) {
                        ToastUtil.showToast("请上引擎左侧", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoEightUrl)) {
                        ToastUtil.showToast("请上传车辆铭牌", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoNineUrl)) {
                        ToastUtil.showToast("请上传VIN码", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoTenUrl)) {
                        ToastUtil.showToast("请上传右后车门螺丝", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoElevenUrl)) {
                        ToastUtil.showToast("请上传后排座椅", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoTweleveUrl)) {
                        ToastUtil.showToast("请上传中控台", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoThirteenUrl)) {
                        ToastUtil.showToast("请上传右后45度", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoFourteenUrl)) {
                        ToastUtil.showToast("请上传左后翼子板封胶", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoFiveteenUrl)) {
                        ToastUtil.showToast("请上传右后翼子板封胶", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoSixTeenUrl)) {
                        ToastUtil.showToast("请上传备胎槽", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoSevenTeenUrl)) {
                        ToastUtil.showToast("请上传左后车门螺丝", Toast.LENGTH_SHORT);
                        return false;
                    } else if (TextUtils.isEmpty(imageItems.get(0).photoEightteenUrl)) {
                        ToastUtil.showToast("请上传后备箱底部", Toast.LENGTH_SHORT);
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    ToastUtil.showToast("请上传图片", Toast.LENGTH_SHORT);
                    return false;
                }
            } else {
                return false;
            }
        }

    }


    @Override
    public void getdataDetailFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getOrderIdSuccess(String orderId) {
        // Fills order_id on a new form; later saves and submissions send it.
        order_id = orderId;
    }

    @Override
    public void getOrderIdFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Set only by a successful OCR token request, and it gates the camera button.
     */
    private boolean hasGotToken = false;

    /**
     * Request code for the camera. onActivityResult handles only results that carry it together
     * with RESULT_OK.
     */
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 120;

    /**
     * Returns the token flag and shows a long toast when it is false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, whatever the request code. A grant retries the
        // OCR token request.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initAccessTokenWithAkSk();
        } else {
            Toast.makeText(getApplicationContext(), "需要android.permission.READ_PHONE_STATE", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests an OCR access token with a key pair. Success sets hasGotToken; an error leaves it
     * false, so the camera stays blocked until a later retry succeeds.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY",
                "YOUR_OCR_SECRET_KEY");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the camera returns a shot, the saved file is sent for vehicle-licence recognition
        // and the fields are filled from the JSON result.
        if (requestCode == REQUEST_CODE_VEHICLE_LICENSE && resultCode == RESULT_OK) {
            // 车辆信息（含车主信息）识别
            RecognizeService.recVehicleLicense(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            try {

                                // A missing field in the parsed result, or an empty plate, throws
                                // inside this block. The catch then shows the failure toast, and
                                // any field set before the throw keeps its new text. The raw
                                // result is logged either way.
                                Gson gson = new Gson();
                                OcrBean ocrBean = gson.fromJson(result, OcrBean.class);
                                ceName.setText(ocrBean.getWords_result().get车辆识别代号().getWords());
                                // Same split as for a loaded order: the first character plus ▼
                                // goes into tvprovince, the rest into ceArea.
                                tvprovince.setText(ocrBean.getWords_result().get号牌号码().getWords().substring(0, 1) + "▼");
                                ceArea.setText(ocrBean.getWords_result().get号牌号码().getWords().substring(1));
                                ceIssuing.setText(ocrBean.getWords_result().get品牌型号().getWords());
                                cePhone.setText(ocrBean.getWords_result().get发动机号码().getWords());
                            } catch (Exception e) {
                                Toast.makeText(AssessmentnoticeActivity.this, "车架号识别失败", Toast.LENGTH_SHORT).show();
                            }
                            Log.i("ocr", result);
                        }
                    });
        }
    }

    /**
     * Builds a one-level picker over the province list. The chosen entry goes into tvprovince
     * without the ▼ marker; setmyData strips the marker anyway, so both forms give the same plate.
     */
    public void newPvProvince(ProvinceBean provinceBean) {
        //条件选择器
        pvProvince = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String sex = provinceBean.getList().get(options1);

                tvprovince.setText(sex);
            }
        });
        pvProvince.setPicker(provinceBean.getList());
    }

    /**
     * Parses a JSON array of regions and feeds a two-level picker. Entries are appended to
     * provincelist and citylist, so each call adds to what earlier calls put there, and both the
     * cached file and getcitySuccess can call it. A parse failure is swallowed and leaves pvArea
     * as it was.
     */
    public void newPvarea(String msg) {
        try {
            Gson gson = new Gson();
            ArrayList<AreaBean> bList = gson.fromJson(msg, new TypeToken<ArrayList<AreaBean>>() {
            }.getType());

            for (int i = 0; i < bList.size(); i++) {

                provincelist.add(bList.get(i));
                List<AreaBean.ChildrenBean> list = bList.get(i).getChildren();
                citylist.add(list);
            }
            pvArea = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Example: choosing province index 2 and city index 5 writes that province's
                    // label followed by the city's label into ceID, and stores the city's value as
                    // address_code.
                    String province = provincelist.get(options1).getLabel();
                    String sex = citylist.get(options1).get(options2).getLabel();

                    ceID.setText(province + sex);
                    address_code = citylist.get(options1).get(options2).getValue();


                }
            });
            pvArea.setPicker(provincelist, citylist);
        } catch (Exception e) {

        }
    }

    /**
     * @param strFile 文件路径
     * @return boolean
     * @MethodName : fileIsExists
     * @Description : 判断文件是否存在
     * @ReturnType : boolean
     */
    public boolean fileIsExists(String strFile) {
        // Any exception while checking counts as a missing file.
        try {
            File f = new File(strFile);
            if (f.exists()) {
                return true;
            }

        } catch (Exception e) {
            return false;
        }

        return false;
    }


    /**
     * @param readStr 字符串
     * @return void
     * @MethodName : bufferSave
     * @Description : 存储
     * @ReturnType : void
     */
    public static void bufferSave(String readStr) {
        // The file is opened with append set to false, so each save replaces the cached list, and
        // a newline is written after the text. I/O errors are only printed.
        try {
            BufferedWriter bfw = new BufferedWriter(new FileWriter(
                    Environment.getExternalStorageDirectory() + "/cityarea.txt",
                    false));
            bfw.write(readStr);
            bfw.newLine();
            bfw.flush();
            bfw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return void
     * @MethodName : bufferRead
     * @Description : 读取
     * @ReturnType : void
     */
    public void bufferRead() {
        // Lines are joined with a newline after each one, and only non-empty content is handed to
        // newPvarea. A read error is printed and leaves the picker unbuilt.
        try {
            BufferedReader bfr = new BufferedReader(new FileReader(
                    Environment.getExternalStorageDirectory() + "/cityarea.txt"));

            String line = bfr.readLine();
            StringBuilder sb = new StringBuilder();
            while (line != null) {
                sb.append(line);
                sb.append("\n");
                line = bfr.readLine();
            }
            bfr.close();
            if (!TextUtils.isEmpty(sb.toString())) {
                newPvarea(sb.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        // Releases the OCR instance, clears the service handler and drops the reference, then
        // unbinds if still bound. An exception here is swallowed, and the steps after it in the
        // block are skipped.
        super.onDestroy();
        try {
            OCR.getInstance(this).release();
            if (service != null) {
                service.clearHandler();
                service = null;
            }


            if (mBound) {
                unbindService(myServiceConn);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns the intent's "type" extra. The value "2" selects edit mode in initData,
     * getdataDetailSuccess and the service connection.
     */
    public String getflag() {

        return getIntent().getStringExtra("type");

    }
}
