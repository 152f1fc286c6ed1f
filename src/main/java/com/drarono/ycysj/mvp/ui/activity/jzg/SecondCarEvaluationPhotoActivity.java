/*
 * Runs a screen of eighteen photo slots for a second-hand car evaluation: each slot is filled from
 * the camera or the album, uploaded through a bound ImageUploadService, and can be resent or
 * cleared. One NewGuarantorBean holds every slot's path, generated name, status and returned URL,
 * and is created or restored only when the service connects. A pick sets the slot to -1,
 * startUpload moves it to 0 and hands the file to the service, after Luban compression if it is
 * large. The service reports progress, completion and failure by slot number through mHandler, and
 * a URL map sizes the counter. On stop, the intent's form plus all URLs may be posted as JSON.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerSecondCarEvaluationPhotoComponent;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import com.drarono.ycysj.app.base.ActivityRouter;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;
import butterknife.ButterKnife;
import com.huantansheng.easyphotos.EasyPhotos;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import io.reactivex.functions.Consumer;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.drarono.ycysj.app.utils.GlideUtils;
import android.os.Environment;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.zhy.http.okhttp.OkHttpUtils;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import java.util.List;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 描述 : 车辆评估(二手车车辆评估拍照模块）
 *
 * 二手车评估图片
 *
 * Shows 18 photo slots. Each slot has a photo view, a delete button, a fail marker and a progress
 * ring, and each overlay's visibility is driven by that slot's status in refushView.
 *
 * Binds the photo slot views and updates each slot while an image is uploading and after it has finished.
 *
 * Photo slots of a second-hand car evaluation form. Clears individual photo
 * slots when their delete icon is tapped, shows the failure state on a slot,
 * stores the form when the app leaves the foreground, and reads form data
 * from the launching intent.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    /**
     * Opens PhotonoticeActivity when tapped. The listener is attached at the end of setListeners,
     * so the button does nothing until the base activity has called that method.
     */
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cardView1)
        CardView cardView1;
    /**
     * Slot 1's thumbnail. onActivityResult loads the freshly picked local path into it with Glide
     * at once. refushView reloads it through GlideUtils on every redraw, so it keeps showing the
     * local file, never the uploaded URL.
     */
    @BindView(R.id.ic_jzg_photo1)
    ImageView icJzgPhoto1;
    /**
     * Delete buttons are visible only for statuses 1 and 2.
     *
     * Delete icons numbered 1 to 18 are hidden while a slot uploads and shown once it finishes.
     */
    @BindView(R.id.ic_jzg_delete1)
    ImageView icJzgDelete1;
    /**
     * Container for slot 1. A tap opens the source dialog through getPhoto(PHOTO_ONE). A long
     * press offers a resend when the upload has failed. Both listeners are set in setListeners.
     */
    @BindView(R.id.rlPhoneIDPositive1)
    RelativeLayout rlPhoneIDPositive1;
    /**
     * Progress rings are shown only while a slot's status is -1 or 0.
     *
     * Rings numbered 1 to 18 line up with the case numbers used by the two update methods.
     */
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
    /**
     * Fail markers are visible only for status 2.
     *
     * Failure marks numbered 1 to 18 are only hidden in this class, during upload progress;
     * nothing shown here makes them visible.
     */
    @BindView(R.id.ivFail1)
    ImageView ivFail1;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.ic_jzg_photo2)
    ImageView icJzgPhoto2;
    @BindView(R.id.ic_jzg_delete2)
    ImageView icJzgDelete2;
    @BindView(R.id.rlPhoneIDPositive2)
    RelativeLayout rlPhoneIDPositive2;
    @BindView(R.id.numberRingProgressBar2)
    NumberRingProgressBar numberRingProgressBar2;
    @BindView(R.id.ivFail2)
    ImageView ivFail2;
    @BindView(R.id.cardView3)
    CardView cardView3;
    @BindView(R.id.ic_jzg_photo3)
    ImageView icJzgPhoto3;
    @BindView(R.id.ic_jzg_delete3)
    ImageView icJzgDelete3;
    @BindView(R.id.rlPhoneIDPositive3)
    RelativeLayout rlPhoneIDPositive3;
    @BindView(R.id.numberRingProgressBar3)
    NumberRingProgressBar numberRingProgressBar3;
    @BindView(R.id.ivFail3)
    ImageView ivFail3;
    @BindView(R.id.cardView4)
    CardView cardView4;
    @BindView(R.id.ic_jzg_photo4)
    ImageView icJzgPhoto4;
    @BindView(R.id.ic_jzg_delete4)
    ImageView icJzgDelete4;
    @BindView(R.id.rlPhoneIDPositive4)
    RelativeLayout rlPhoneIDPositive4;
    @BindView(R.id.numberRingProgressBar4)
    NumberRingProgressBar numberRingProgressBar4;
    @BindView(R.id.ivFail4)
    ImageView ivFail4;
    @BindView(R.id.cardView5)
    CardView cardView5;
    @BindView(R.id.ic_jzg_photo5)
    ImageView icJzgPhoto5;
    @BindView(R.id.ic_jzg_delete5)
    ImageView icJzgDelete5;
    @BindView(R.id.rlPhoneIDPositive5)
    RelativeLayout rlPhoneIDPositive5;
    @BindView(R.id.numberRingProgressBar5)
    NumberRingProgressBar numberRingProgressBar5;
    @BindView(R.id.ivFail5)
    ImageView ivFail5;
    @BindView(R.id.cardView6)
    CardView cardView6;
    @BindView(R.id.ic_jzg_photo6)
    ImageView icJzgPhoto6;
    @BindView(R.id.ic_jzg_delete6)
    ImageView icJzgDelete6;
    @BindView(R.id.rlPhoneIDPositive6)
    RelativeLayout rlPhoneIDPositive6;
    @BindView(R.id.numberRingProgressBar6)
    NumberRingProgressBar numberRingProgressBar6;
    @BindView(R.id.ivFail6)
    ImageView ivFail6;
    @BindView(R.id.cardView7)
    CardView cardView7;
    @BindView(R.id.ic_jzg_photo7)
    ImageView icJzgPhoto7;
    @BindView(R.id.ic_jzg_delete7)
    ImageView icJzgDelete7;
    @BindView(R.id.rlPhoneIDPositive7)
    RelativeLayout rlPhoneIDPositive7;
    @BindView(R.id.numberRingProgressBar7)
    NumberRingProgressBar numberRingProgressBar7;
    @BindView(R.id.ivFail7)
    ImageView ivFail7;
    @BindView(R.id.cardView8)
    CardView cardView8;
    @BindView(R.id.ic_jzg_photo8)
    ImageView icJzgPhoto8;
    @BindView(R.id.ic_jzg_delete8)
    ImageView icJzgDelete8;
    @BindView(R.id.rlPhoneIDPositive8)
    RelativeLayout rlPhoneIDPositive8;
    @BindView(R.id.numberRingProgressBar8)
    NumberRingProgressBar numberRingProgressBar8;
    @BindView(R.id.ivFail8)
    ImageView ivFail8;
    @BindView(R.id.cardView9)
    CardView cardView9;
    @BindView(R.id.ic_jzg_photo9)
    ImageView icJzgPhoto9;
    @BindView(R.id.ic_jzg_delete9)
    ImageView icJzgDelete9;
    @BindView(R.id.rlPhoneIDPositive9)
    RelativeLayout rlPhoneIDPositive9;
    @BindView(R.id.numberRingProgressBar9)
    NumberRingProgressBar numberRingProgressBar9;
    @BindView(R.id.ivFail9)
    ImageView ivFail9;
    /**
     * Text view for the uploaded-photo counter written at the end of refushView.
     *
     * Text view that shows the uploaded-image counter, rewritten at the end of each finished
     * upload.
     */
    @BindView(R.id.imageno)
    TextView imageno;

    @BindView(R.id.cardView10)
    CardView cardView10;
    @BindView(R.id.ic_jzg_photo10)
    ImageView icJzgPhoto10;
    @BindView(R.id.ic_jzg_delete10)
    ImageView icJzgDelete10;
    @BindView(R.id.rlPhoneIDPositive10)
    RelativeLayout rlPhoneIDPositive10;
    @BindView(R.id.numberRingProgressBar10)
    NumberRingProgressBar numberRingProgressBar10;
    @BindView(R.id.ivFail10)
    ImageView ivFail10;
    @BindView(R.id.cardView11)
    CardView cardView11;
    @BindView(R.id.ic_jzg_photo11)
    ImageView icJzgPhoto11;
    @BindView(R.id.ic_jzg_delete11)
    ImageView icJzgDelete11;
    @BindView(R.id.rlPhoneIDPositive11)
    RelativeLayout rlPhoneIDPositive11;
    @BindView(R.id.numberRingProgressBar11)
    NumberRingProgressBar numberRingProgressBar11;
    @BindView(R.id.ivFail11)
    ImageView ivFail11;
    @BindView(R.id.cardView12)
    CardView cardView12;
    @BindView(R.id.ic_jzg_photo12)
    ImageView icJzgPhoto12;
    @BindView(R.id.ic_jzg_delete12)
    ImageView icJzgDelete12;
    @BindView(R.id.rlPhoneIDPositive12)
    RelativeLayout rlPhoneIDPositive12;
    @BindView(R.id.numberRingProgressBar12)
    NumberRingProgressBar numberRingProgressBar12;
    @BindView(R.id.ivFail12)
    ImageView ivFail12;
    @BindView(R.id.cardView13)
    CardView cardView13;
    @BindView(R.id.ic_jzg_photo13)
    ImageView icJzgPhoto13;
    @BindView(R.id.ic_jzg_delete13)
    ImageView icJzgDelete13;
    @BindView(R.id.rlPhoneIDPositive13)
    RelativeLayout rlPhoneIDPositive13;
    @BindView(R.id.numberRingProgressBar13)
    NumberRingProgressBar numberRingProgressBar13;
    @BindView(R.id.ivFail13)
    ImageView ivFail13;
    @BindView(R.id.cardView14)
    CardView cardView14;
    @BindView(R.id.ic_jzg_photo14)
    ImageView icJzgPhoto14;
    @BindView(R.id.ic_jzg_delete14)
    ImageView icJzgDelete14;
    @BindView(R.id.rlPhoneIDPositive14)
    RelativeLayout rlPhoneIDPositive14;
    @BindView(R.id.numberRingProgressBar14)
    NumberRingProgressBar numberRingProgressBar14;
    @BindView(R.id.ivFail14)
    ImageView ivFail14;

    @BindView(R.id.cardView15)
    CardView cardView15;
    @BindView(R.id.ic_jzg_photo15)
    ImageView icJzgPhoto15;
    @BindView(R.id.ic_jzg_delete15)
    ImageView icJzgDelete15;
    @BindView(R.id.rlPhoneIDPositive15)
    RelativeLayout rlPhoneIDPositive15;
    @BindView(R.id.numberRingProgressBar15)
    NumberRingProgressBar numberRingProgressBar15;
    @BindView(R.id.ivFail15)
    ImageView ivFail15;
    @BindView(R.id.cardView16)
    CardView cardView16;
    @BindView(R.id.ic_jzg_photo16)
    ImageView icJzgPhoto16;
    @BindView(R.id.ic_jzg_delete16)
    ImageView icJzgDelete16;
    @BindView(R.id.rlPhoneIDPositive16)
    RelativeLayout rlPhoneIDPositive16;
    @BindView(R.id.numberRingProgressBar16)
    NumberRingProgressBar numberRingProgressBar16;
    @BindView(R.id.ivFail16)
    ImageView ivFail16;

    @BindView(R.id.cardView17)
    CardView cardView17;
    @BindView(R.id.ic_jzg_photo17)
    ImageView icJzgPhoto17;
    @BindView(R.id.ic_jzg_delete17)
    ImageView icJzgDelete17;
    @BindView(R.id.rlPhoneIDPositive17)
    RelativeLayout rlPhoneIDPositive17;
    @BindView(R.id.numberRingProgressBar17)
    NumberRingProgressBar numberRingProgressBar17;
    @BindView(R.id.ivFail17)
    ImageView ivFail17;
    @BindView(R.id.cardView18)
    CardView cardView18;
    @BindView(R.id.ic_jzg_photo18)
    ImageView icJzgPhoto18;
    @BindView(R.id.ic_jzg_delete18)
    ImageView icJzgDelete18;
    @BindView(R.id.rlPhoneIDPositive18)
    RelativeLayout rlPhoneIDPositive18;
    @BindView(R.id.numberRingProgressBar18)
    NumberRingProgressBar numberRingProgressBar18;
    @BindView(R.id.ivFail18)
    ImageView ivFail18;
    //上传的图片条目
    public static final int PHOTO_ONE = 240;//1
    /**
     * These constants serve three roles at once: the request code handed to EasyPhotos, so the
     * result comes back to the right slot in onActivityResult; the key of the uploaded-URL map;
     * and the file_class_id text sent in setmyData. Changing one value changes all three.
     */
    public static final int PHOTO_TWO = 241;//2
    public static final int PHOTO_THREE = 242;//3
    public static final int PHOTO_FOUR = 243;//4
    public static final int PHOTO_FIVE = 244;//5
    public static final int PHOTO_SIX = 245;//6
    public static final int PHOTO_SEVEN = 246;//7
    public static final int PHOTO_EIGHT = 247;//8
    public static final int PHOTO_NINE = 248;//9
    /**
     * The codes run 240 to 248 for slots 1 to 9 and skip 249, so slot 10 is 250. Arithmetic such
     * as PHOTO_ONE + 9 would give 249 and miss this slot; every lookup here uses the named
     * constant instead.
     */
    public static final int PHOTO_TEN = 250;//10
    public static final int PHOTO_ELEVEN = 251;//11
    public static final int PHOTO_TWELVE = 252;//12
    public static final int PHOTO_THIRTEEN = 253;//13
    public static final int PHOTO_FOURTEEN = 254;//14
    public static final int PHOTO_FIVETEEN = 255;//15
    public static final int PHOTO_SIXTEEN = 256;//16
    public static final int PHOTO_SEVENTEEN = 257;//17
    /**
     * Slot 18's code 279 lies outside the 250–257 run. onActivityResult handles it in a separate
     * else-if branch, not in the shared switch used for slots 1 to 17.
     */
    public static final int PHOTO_EIGHTTEEN = 279;//18

    /**
     * True between onServiceConnected and onServiceDisconnected. onDestroy calls unbindService
     * only while it is true. Inside the permission callbacks in getPhoto, the parameter also named
     * aBoolean hides this field, so the name there means the permission result.
     */
    boolean aBoolean;
    /**
     * Kept so that onDestroy passes unbindService the same connection object that onCreate gave to
     * bindService. Android matches a binding by that object, and unbinding an unknown one throws
     * IllegalArgumentException.
     */
    private MyServiceConn myServiceConn;
    /**
     * One popup shared by all eighteen long-press handlers. Its resend button gets a new click
     * listener on each long press, so the button always acts on the slot that was long-pressed
     * last.
     */
    private CustomPopWindow popWindow;
    /**
     * Null until onServiceConnected and again after onServiceDisconnected. getData, startUpload,
     * updateItemWhenFinished and the success callback in withLs call it directly, so they may only
     * run while the service is connected.
     */
    private ImageUploadService service;
    /**
     * The third option, 删除 (delete), appears only in this list. itemDialogNoDelet offers just the
     * two capture choices, for a slot with no photo to remove.
     *
     * The order of these items fixes the "which" indices handled in the dialog's click listener.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};

    /**
     * 0 until the first onServiceConnected, then 1. A reconnection later skips creating or
     * restoring the bean, so the guarantorBean in use, and every status on it, is kept as it is.
     */
    private int firstInActivity = 0;
    public Uri imageUri1;
    public File tempFile1 = null;
    public Uri imageUri2;
    public File tempFile2 = null;
    public Uri imageUri3;
    public File tempFile3 = null;
    public Uri imageUri4;
    public File tempFile4 = null;
    public Uri imageUri5;
    public File tempFile5 = null;
    public Uri imageUri6;
    public File tempFile6 = null;
    public Uri imageUri7;
    public File tempFile7 = null;
    public Uri imageUri8;
    public File tempFile8 = null;
    public Uri imageUri9;
    public File tempFile9 = null;
    public Uri imageUri10;
    public File tempFile10 = null;
    public Uri imageUri11;
    public File tempFile11 = null;
    public Uri imageUri12;
    public File tempFile12 = null;
    public Uri imageUri13;
    public File tempFile13 = null;
    public Uri imageUri14;
    public File tempFile14 = null;
    public Uri imageUri15;
    public File tempFile15 = null;
    public Uri imageUri16;
    public File tempFile16 = null;
    public Uri imageUri17;
    public File tempFile17 = null;
    public Uri imageUri18;
    public File tempFile18 = null;
    boolean isPhoto;//区分拍照选照片
    boolean click;
    /**
     * Maps a slot's request code to its uploaded URL. Its size is the n in the 上传图片（n/18) counter.
     * Putting the same code again overwrites the entry and does not count twice; only a -2 status
     * seen by refushView removes a key. Example: with slots 1 and 10 uploaded, the keys are 240
     * and 250 and the size is 2.
     */
    Map map = new HashMap();
    /**
     * Holds the photo paths and per-slot status fields that every listener reads when it fires.
     *
     * This bean holds, for each of the eighteen slots, a local path, an upload status and a
     * generated file name. onActivityResult writes to it directly, so it has to be set before any
     * picker result arrives.
     *
     * Shared state for all eighteen photo slots. The delete handler reads it without a null check,
     * so it must be set before any delete icon can be tapped.
     */
    private NewGuarantorBean guarantorBean;

    /**
     * Creates the single bean for a fresh screen. Every status starts at -2, so refushView treats
     * every slot as empty; the id is StringMD5 of a dash-free random UUID; and a one-element list
     * is registered with the service under this screen's tag. Because it uses service directly, it
     * is only called from onServiceConnected, when the service has no list stored for the tag.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        guarantorBean = new NewGuarantorBean();
        guarantorBean.status_one = -2;
        guarantorBean.status_two = -2;
        guarantorBean.status_three = -2;
        guarantorBean.status_four = -2;
        guarantorBean.status_five = -2;
        guarantorBean.status_six = -2;
        guarantorBean.status_seven = -2;
        guarantorBean.status_eight = -2;
        guarantorBean.status_nine = -2;
        guarantorBean.status_ten = -2;
        guarantorBean.status_eleven = -2;
        guarantorBean.status_twelve = -2;
        guarantorBean.status_thirteen = -2;
        guarantorBean.status_fourteen = -2;
        guarantorBean.status_fiveteen = -2;
        guarantorBean.status_sixteen = -2;
        guarantorBean.status_seventeen = -2;
        guarantorBean.status_eightteen = -2;

        // The id travels with every photoupload1 call made from this bean. Each call to getData
        // makes a new id, so calling it again would start a new form rather than continue the
        // stored one.
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean);
        // The tag string must be exactly the one used by setHandler, getHashMap2().get and
        // photoupload1. Otherwise the restore in onServiceConnected, the URL reads in
        // updateItemWhenFinished and the payload built in setmyData would find nothing.
        service.setHashMap2(mGuarantorBeanList,"SecondCarEvaluationPhotoActivity");
    }

    /**
     * Registers mHandler again each time the screen starts, so messages keep reaching this
     * instance after a stop and start. On the first start, service is still null, because the
     * connection callback from bindService arrives later; onServiceConnected does the registration
     * then.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (service != null) {
            //设置消息处理器
            service.setHandler("SecondCarEvaluationPhotoActivity", mHandler);
        }
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity's dependencies, including the presenter typed by the base class.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSecondCarEvaluationPhotoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource id that the base activity uses for this screen's content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_second_car_evaluation_photo;
    }

    /**
     * Sets the toolbar title to 二手车评估, "second-hand car evaluation".
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估");
    }

    /**
     * Receives the service's upload messages. The handler is created while the activity is built,
     * on the main thread, so every view update below runs on the UI thread. what 0 is progress, 1
     * a finished upload and 2 a failure. Each bundle's photoModel is the slot number 1 to 18 that
     * startUpload or withLs passed to photoupload1.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    // progress is handed to NumberRingProgressBar.updateProgress unchanged. The
                    // tag string goes into the method's second parameter, whatever that parameter
                    // is named.
                    int progress = data.getInt("progress");
                    String tag = data.getString("tag");
                    int photoModel = data.getInt("photoModel");
                    updateItemWhenUploading(progress, tag, photoModel);
                    break;
                case 1:
                    data = msg.getData();
                    int position = data.getInt("position");
                    tag = data.getString("tag");
                    photoModel = data.getInt("photoModel");
                    // A finished message passes only the tag and slot number. The URL itself is
                    // read from the service's list inside updateItemWhenFinished.
                    updateItemWhenFinished(tag, photoModel);
                    break;
                case 2:
                    data = msg.getData();
                    position = data.getInt("position");
                    tag = data.getString("tag");
                    photoModel = data.getInt("photoModel");
                    // A failed message changes only the overlays through updateItemWhenFailed. No
                    // status field is written here.
                    updateItemWhenFailed(tag, photoModel);
                    break;
            }
            // Returning true marks every message as handled, including what values the switch does
            // not list; those change nothing.
            return true;
        }
    });
    /**
     * The list that getData hands to the service. It holds only the bean created there, and each
     * reader in this class uses index 0.
     */
    private ArrayList<NewGuarantorBean> mGuarantorBeanList;

    /**
     * Builds one popup and gives each of the eighteen slot containers a long-press and a tap
     * listener, then wires the toolbar button. The listeners read guarantorBean when they fire,
     * not when they are attached, so the bean can be created later by onServiceConnected. It only
     * has to exist before the first touch.
     */
    @Override
    protected void setListeners() {
        // tvR, the resend button inside this layout, is captured by every long-press listener
        // below. It is never reassigned, which Java requires before an anonymous class can use a
        // local variable.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.pop_layout,
                null);
        //处理popWindow 显示内容
        TextView tvR = (TextView) contentView.findViewById(R.id.tvR);
        //创建popWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create();
        // Slot 1's long press needs both conditions: a non-empty path and status 2. For a slot
        // that is empty (-2), pending (-1), uploading (0) or done (1), the long press shows
        // nothing.
        rlPhoneIDPositive1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoOne())) {
                    // The resend popup is offered only when this slot's status is exactly 2.
                    if (guarantorBean.status_one == 2) {
                        // The vertical offset centres the popup on the slot. For a view 200 px
                        // high and a popup 80 px high, the offset is -(100 + 40) = -140: the
                        // popup's top lands 60 px below the slot's top, and its centre 100 px
                        // down, which is the slot's own centre.
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        // Attaching the click listener at long-press time ties the resend button
                        // to this slot. A later long press on another failed slot replaces this
                        // listener.
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Setting -1 puts the slot back in the pending state that
                                // startUpload looks for. startUpload then sets it to 0 and sends
                                // the same file again under the same photoOneName, because no new
                                // name is made here.
                                guarantorBean.status_one = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                // Returning false reports the long press to the view as not consumed.
                return false;
            }
        });

        // Same as slot 1, but it reads getPhotoTwo and status_two and resets status_two. The
        // eighteen long-press blocks differ only in those members.
        rlPhoneIDPositive2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTwo())) {
                    if (guarantorBean.status_two == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_two = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoThree())) {
                    if (guarantorBean.status_three == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_three = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFour())) {
                    if (guarantorBean.status_four == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_four = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFive())) {
                    if (guarantorBean.status_five == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_five = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });

        rlPhoneIDPositive6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSix())) {
                    if (guarantorBean.status_six == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_six = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });

        rlPhoneIDPositive7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSeven())) {
                    if (guarantorBean.status_seven == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_seven = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEight())) {
                    if (guarantorBean.status_eight == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_eight = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });

        rlPhoneIDPositive9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoNine())) {
                    if (guarantorBean.status_nine == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_nine = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTen())) {
                    if (guarantorBean.status_ten == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_ten = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEleven())) {
                    if (guarantorBean.status_eleven == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_eleven = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTweleve())) {
                    if ( guarantorBean.status_twelve == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_twelve = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });

        rlPhoneIDPositive13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoThirteen())) {
                    if (guarantorBean.status_thirteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_thirteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFourteen())) {
                    if (guarantorBean.status_fourteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_fourteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFiveteen())) {
                    if (guarantorBean.status_fiveteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_fiveteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSixTeen())) {
                    if (guarantorBean.status_sixteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_sixteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSevenTeen())) {
                    if (guarantorBean.status_seventeen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_seventeen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });
        rlPhoneIDPositive18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Slot 18's block resends through the same startUpload call. startUpload's last
                // check picks up status_eightteen = -1 and sends the file with slot number 18.
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEightteen())) {
                    if (guarantorBean.status_eightteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_eightteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return false;
            }
        });

        // A tap is ignored only while the status is 0, meaning an upload is under way. A finished
        // (1) or failed (2) slot can be tapped to replace or delete its photo. -1 is not blocked,
        // but it lasts only until the startUpload call that follows it in the same handler.
        rlPhoneIDPositive1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_one != 0) {
                    getPhoto(PHOTO_ONE);
                }
            }
        });
        rlPhoneIDPositive2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_two != 0) {
                    getPhoto(PHOTO_TWO);
                }
            }
        });
        rlPhoneIDPositive3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_three != 0) {
                    getPhoto(PHOTO_THREE);
                }
            }
        });
        rlPhoneIDPositive4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_four != 0) {
                    getPhoto(PHOTO_FOUR);
                }
            }
        });
        rlPhoneIDPositive5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_five != 0) {
                    getPhoto(PHOTO_FIVE);
                }
            }
        });
        rlPhoneIDPositive6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_six != 0) {
                    getPhoto(PHOTO_SIX);
                }
            }
        });
        rlPhoneIDPositive7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_seven != 0) {
                    getPhoto(PHOTO_SEVEN);
                }
            }
        });
        rlPhoneIDPositive8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_eight != 0) {
                    getPhoto(PHOTO_EIGHT);
                }
            }
        });
        rlPhoneIDPositive9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 9's tap opens the dialog with request code 248. The result for this slot
                // therefore returns to onActivityResult under that code.
                if (guarantorBean.status_nine!= 0) {
                    getPhoto(PHOTO_NINE);
                }
            }
        });
        rlPhoneIDPositive10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 10's tap passes 250, not 249, which follows the gap in the constants.
                if (guarantorBean.status_ten!= 0) {
                    getPhoto(PHOTO_TEN);
                }
            }
        });
        rlPhoneIDPositive11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_eleven!= 0) {
                    getPhoto(PHOTO_ELEVEN);
                }
            }
        });
        rlPhoneIDPositive12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_twelve!= 0) {
                    getPhoto(PHOTO_TWELVE);
                }
            }
        });
        rlPhoneIDPositive13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_thirteen!= 0) {
                    getPhoto(PHOTO_THIRTEEN);
                }
            }
        });
        rlPhoneIDPositive14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_fourteen!= 0) {
                    getPhoto(PHOTO_FOURTEEN);
                }
            }
        });
        rlPhoneIDPositive15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_fiveteen!= 0) {
                    getPhoto(PHOTO_FIVETEEN);
                }
            }
        });
        rlPhoneIDPositive16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_sixteen!= 0) {
                    getPhoto(PHOTO_SIXTEEN);
                }
            }
        });
        rlPhoneIDPositive17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_seventeen!= 0) {
                    getPhoto(PHOTO_SEVENTEEN);
                }
            }
        });
        rlPhoneIDPositive18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 18 passes 279. onActivityResult handles that code in its separate else-if
                // branch.
                if (guarantorBean.status_eightteen!= 0) {
                    getPhoto(PHOTO_EIGHTTEEN);
                }
            }
        });

        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PhotonoticeActivity through the app's router, with no extras.
                ActivityRouter.routeTo(SecondCarEvaluationPhotoActivity.this, PhotonoticeActivity.class,null);
            }
        });
    }
    /**
     * Binds the views and the delete-icon click handler, then starts the binding to the upload
     * service. BIND_AUTO_CREATE creates the service if it is not running. The connection callback
     * arrives asynchronously, so service stays null for the rest of onCreate and the first
     * onStart.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and attaches onViewClicked to the eighteen delete icons
        // named in its @OnClick list.
        ButterKnife.bind(this);
        // aBoolean turns true only in onServiceConnected, so the upload service is bound on every
        // creation.
        if(!aBoolean){
            myServiceConn = new MyServiceConn();
            bindService(new Intent(this, ImageUploadService.class), myServiceConn, BIND_AUTO_CREATE);
        }
    }

    /**
     * Removes the handler and ends the binding. Neither step touches views, so running them after
     * super.onDestroy does not depend on view state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service keeps mHandler, and with it this screen, until the handler is taken off.
        if (service != null) {
            // Removal uses the same tag that setHandler used, so only this screen's handler is
            // dropped.
            service.removeHandler("SecondCarEvaluationPhotoActivity");
        }
        // aBoolean is true only while the service is connected.
        if (aBoolean) {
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

    /**
     * checkNotNull throws NullPointerException for a null message before snackbarText is called.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * checkNotNull throws NullPointerException for a null intent. Otherwise ArmsUtils starts the
     * activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * finish() ends the screen. onDestroy then removes the handler and unbinds the service.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shows a dialog for one slot, identified by its request code. It offers camera, album, and
     * delete when the slot has a photo. Camera and album launch EasyPhotos with the same request
     * code, so the result lands back on this slot in onActivityResult. Delete clears the slot at
     * once and redraws.
     */
    public void getPhoto(final int requestCode) {
        String img = "";
        // The stored path is looked up only to decide whether a delete item is offered. An unknown
        // code leaves img as "", which is treated as empty.
        switch (requestCode){
            case PHOTO_ONE:
                img = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                img = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                img = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                img = guarantorBean.getPhotoFour();
                break;
            case PHOTO_FIVE:
                img = guarantorBean.getPhotoFive();
                break;
            case PHOTO_SIX:
                img = guarantorBean.getPhotoSix();
                break;
            case PHOTO_SEVEN:
                img = guarantorBean.getPhotoSeven();
                break;
            case PHOTO_EIGHT:
                img = guarantorBean.getPhotoEight();
                break;
            case PHOTO_NINE:
                img = guarantorBean.getPhotoNine();
                break;
            case PHOTO_TEN:
                img = guarantorBean.getPhotoTen();
                break;
            case PHOTO_ELEVEN:
                img = guarantorBean.getPhotoEleven();
                break;
            case PHOTO_TWELVE:
                img = guarantorBean.getPhotoTweleve();
                break;
            case PHOTO_THIRTEEN:
                img = guarantorBean.getPhotoThirteen();
                break;
            case PHOTO_FOURTEEN:
                img = guarantorBean.getPhotoFourteen();
                break;
            case PHOTO_FIVETEEN:
                img = guarantorBean.getPhotoFiveteen();
                break;
            case PHOTO_SIXTEEN:
                img = guarantorBean.getPhotoSixTeen();
                break;
            case PHOTO_SEVENTEEN:
                img = guarantorBean.getPhotoSevenTeen();
                break;
            case PHOTO_EIGHTTEEN:
                img = guarantorBean.getPhotoEightteen();
                break;
        }
        String[] type = null;
        // TextUtils.isEmpty treats null and "" alike. A slot that was never filled and a slot
        // whose path was set to "" by a delete both get the two-item list.
        if (TextUtils.isEmpty(img)){
            type = itemDialogNoDelet;
        }else {
            type=itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        // which is the index into the list shown: 0 is camera, 1 is album, 2 is delete. Index 2
        // exists only in itemDialog, so an empty slot can never reach the delete case.
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        isPhoto = true;
                        RxPermissions rxPermissions = new RxPermissions(SecondCarEvaluationPhotoActivity.this);
                        // The camera asks for three permissions. RxPermissions.request emits a
                        // single Boolean that is true only when every requested permission is
                        // granted; otherwise the toast says the permissions were not granted.
                        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean){
                                            // The camera also needs external storage in the
                                            // MEDIA_MOUNTED state. Otherwise a toast reports that
                                            // the device has no SD card and no camera is opened.
                                            if (hasSdcard()) {
                                                // start(requestCode) sends the slot's code with the
                                                // camera request, which is how onActivityResult
                                                // knows which slot the captured photo belongs to.
                                                EasyPhotos.createCamera(SecondCarEvaluationPhotoActivity.this)
                                                        .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                        .setOriginalMenu(true,true,null)
                                                        .start(requestCode);
                                            } else {
                                                Toast.makeText(SecondCarEvaluationPhotoActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                Log.e("asd", "设备没有SD卡");
                                            }
                                        }else {
                                            Toast.makeText(SecondCarEvaluationPhotoActivity.this,"未授权权限，部分功能不能使用",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 1:
                        isPhoto = false;
                        RxPermissions rxPermissions1 = new RxPermissions(SecondCarEvaluationPhotoActivity.this);
                        // The album needs only the two storage permissions. The same all-granted
                        // rule decides between opening the album and the toast.
                        rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean){
                                            // setCount(1) allows a single selection, which is why
                                            // onActivityResult reads only element 0 of the result
                                            // list. The puzzle and clean menus are switched off.
                                            EasyPhotos.createAlbum(SecondCarEvaluationPhotoActivity.this, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                    .setCount(1)
                                                    .setOriginalMenu(true,true,null)
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(requestCode);
                                        }else {
                                            Toast.makeText(SecondCarEvaluationPhotoActivity.this,"未授权权限，部分功能不能使用",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 2:
                        switch (requestCode) {
                            case PHOTO_ONE:
                                // Clearing the path, status, generated name and URL together puts
                                // the slot back in the state getData gives it. refushView then
                                // hides its overlays and removes its map key; if it had a URL, the
                                // counter drops by one, for example from 3/18 to 2/18.
                                guarantorBean.setPhotoOne("");
                                guarantorBean.status_one=-2;
                                guarantorBean.photoOneName="";
                                guarantorBean.photoOneUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_TWO:
                                guarantorBean.setPhotoTwo("");
                                guarantorBean.status_two=-2;
                                guarantorBean.photoTwoName="";
                                guarantorBean.photoTwoUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_THREE:
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three=-2;
                                guarantorBean.photoThreeName="";
                                guarantorBean.photoThreeUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_FOUR:
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four=-2;
                                guarantorBean.photoFourName="";
                                guarantorBean.photoFourUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_FIVE:
                                guarantorBean.setPhotoFive("");
                                guarantorBean.status_five=-2;
                                guarantorBean.photoFiveName="";
                                guarantorBean.photoFiveUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_SIX:
                                guarantorBean.setPhotoSix("");
                                guarantorBean.status_six=-2;
                                guarantorBean.photoSixName="";
                                guarantorBean.photoSixUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_SEVEN:
                                guarantorBean.setPhotoSeven("");
                                guarantorBean.status_seven=-2;
                                guarantorBean.photoSevenName="";
                                guarantorBean.photoSevenUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_EIGHT:
                                guarantorBean.setPhotoEight("");
                                guarantorBean.status_eight=-2;
                                guarantorBean.photoEightName="";
                                guarantorBean.photoEightUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_NINE:
                                guarantorBean.setPhotoNine("");
                                guarantorBean.status_nine=-2;
                                guarantorBean.photoNineName="";
                                guarantorBean.photoNineUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_TEN:
                                guarantorBean.setPhotoTen("");
                                guarantorBean.status_ten=-2;
                                guarantorBean.photoTenName="";
                                guarantorBean.photoTenUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_ELEVEN:
                                guarantorBean.setPhotoEleven("");
                                guarantorBean.status_eleven=-2;
                                guarantorBean.photoElevenName="";
                                guarantorBean.photoElevenUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_TWELVE:
                                guarantorBean.setPhotoTweleve("");
                                guarantorBean.status_twelve=-2;
                                guarantorBean.photoTweleveName="";
                                guarantorBean.photoTweleveUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_THIRTEEN:
                                guarantorBean.setPhotoThirteen("");
                                guarantorBean.status_thirteen=-2;
                                guarantorBean.photoThirteenName="";
                                guarantorBean.photoThirteenUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_FOURTEEN:
                                guarantorBean.setPhotoFourteen("");
                                guarantorBean.status_fourteen=-2;
                                guarantorBean.photoFourteenName="";
                                guarantorBean.photoFourteenUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_FIVETEEN:
                                guarantorBean.setPhotoFiveteen("");
                                guarantorBean.status_fiveteen=-2;
                                guarantorBean.photoFiveteenName="";
                                guarantorBean.photoFiveteenUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_SIXTEEN:
                                guarantorBean.setPhotoSixTeen("");
                                guarantorBean.status_sixteen=-2;
                                guarantorBean.photoSixTeenName="";
                                guarantorBean.photoSixTeenUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_SEVENTEEN:
                                guarantorBean.setPhotoSevenTeen("");
                                guarantorBean.status_seventeen=-2;
                                guarantorBean.photoSevenTeenName="";
                                guarantorBean.photoSevenTeenUrl="";
                                refushView(guarantorBean);
                                break;
                            case PHOTO_EIGHTTEEN:
                                guarantorBean.setPhotoEightteen("");
                                guarantorBean.status_eightteen=-2;
                                guarantorBean.photoEightteenName="";
                                guarantorBean.photoEightteenUrl="";
                                refushView(guarantorBean);
                                break;
                        }
                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // The empty handler still closes the dialog, because AlertDialog dismisses itself
            // after a button click.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // Stores the photo picked for a slot, shows it and starts its upload.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album returns a result other than RESULT_OK. The slot's fields and
        // thumbnail are then left as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The condition lists every code except PHOTO_EIGHTTEEN, which the else-if below handles
        // with the same steps. Codes from other requests match neither branch and are ignored.
        if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO
                || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR
                || requestCode == PHOTO_FIVE ||
                requestCode == PHOTO_SIX || requestCode == PHOTO_SEVEN
                || requestCode == PHOTO_EIGHT ||
                requestCode == PHOTO_NINE || requestCode == PHOTO_TEN
                || requestCode == PHOTO_ELEVEN ||
                requestCode == PHOTO_TWELVE || requestCode == PHOTO_THIRTEEN
                || requestCode == PHOTO_FOURTEEN ||
                requestCode == PHOTO_FIVETEEN || requestCode == PHOTO_SIXTEEN
                || requestCode == PHOTO_SEVENTEEN) {
            switch (requestCode) {
                case PHOTO_ONE:
                    // EasyPhotos returns the chosen photos as a Photo list under this extra key.
                    // Only one item is allowed, so index 0 is the only entry.
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path = photos.get(0).path;
                    guarantorBean.setPhotoOne(path);
                    // -1 marks the slot as pending, so the startUpload call below sends it.
                    guarantorBean.status_one = -1;
                    // A new name is made on every pick, so a replacement photo is uploaded under a
                    // different name. A long-press resend reuses the stored one.
                    guarantorBean.photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    // The thumbnail comes straight from the local path, before any progress
                    // message arrives.
                    Glide.with(this).load(path).into(icJzgPhoto1);
                    // startUpload scans all eighteen slots, so any other slot still at -1 would be
                    // sent in this same call.
                    startUpload();
                    break;
                case PHOTO_TWO:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoTwo(path);
                        guarantorBean.status_two = -1;
                        guarantorBean.photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto2);
                        startUpload();
                    break;
                case PHOTO_THREE:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoThree(path);
                        guarantorBean.status_three = -1;
                        guarantorBean.photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto3);
                        startUpload();
                    break;
                case PHOTO_FOUR:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoFour(path);
                        guarantorBean.status_four = -1;
                        guarantorBean.photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto4);
                        startUpload();
                    break;
                case PHOTO_FIVE:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoFive(path);
                        guarantorBean.status_five = -1;
                        guarantorBean.photoFiveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto5);
                        startUpload();
                    break;
                case PHOTO_SIX:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoSix(path);
                        guarantorBean.status_six = -1;
                        guarantorBean.photoSixName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto6);
                        startUpload();
                    break;
                case PHOTO_SEVEN:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoSeven(path);
                        guarantorBean.status_seven = -1;
                        guarantorBean.photoSevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto7);
                        startUpload();
                    break;
                case PHOTO_EIGHT:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoEight(path);
                        guarantorBean.status_eight = -1;
                        guarantorBean.photoEightName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto8);
                        startUpload();
                    break;
                case PHOTO_NINE:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoNine(path);
                        guarantorBean.status_nine = -1;
                        guarantorBean.photoNineName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto9);
                        startUpload();
                    break;
                case PHOTO_TEN:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoTen(path);
                        guarantorBean.status_ten = -1;
                        guarantorBean.photoTenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        // Slot 10 (code 250) loads into icJzgPhoto10. startUpload will send it
                        // with slot number 10, which is the number its progress messages carry
                        // back.
                        Glide.with(this).load(path).into(icJzgPhoto10);
                        startUpload();
                    break;
                case PHOTO_ELEVEN:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoEleven(path);
                        guarantorBean.status_eleven = -1;
                        guarantorBean.photoElevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto11);
                        startUpload();
                    break;
                case PHOTO_TWELVE:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoTweleve(path);
                        guarantorBean.status_twelve = -1;
                        guarantorBean.photoTweleveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto12);
                        startUpload();
                    break;
                case PHOTO_THIRTEEN:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoThirteen(path);
                        guarantorBean.status_thirteen = -1;
                        guarantorBean.photoThirteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto13);
                        startUpload();
                    break;
                case PHOTO_FOURTEEN:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoFourteen(path);
                        guarantorBean.status_fourteen = -1;
                        guarantorBean.photoFourteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto14);
                        startUpload();
                    break;
                case PHOTO_FIVETEEN:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoFiveteen(path);
                        guarantorBean.status_fiveteen = -1;
                        guarantorBean.photoFiveteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto15);
                        startUpload();
                    break;
                case PHOTO_SIXTEEN:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoSixTeen(path);
                        guarantorBean.status_sixteen = -1;
                        guarantorBean.photoSixTeenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto16);
                        startUpload();
                    break;
                case PHOTO_SEVENTEEN:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoSevenTeen(path);
                        guarantorBean.status_seventeen = -1;
                        guarantorBean.photoSevenTeenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto17);
                        startUpload();
                    break;
            }
        }else if (requestCode == PHOTO_EIGHTTEEN){
            // Slot 18's branch repeats the steps of the switch cases for code 279, ending in the
            // same startUpload call.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String path = photos.get(0).path;
            guarantorBean.setPhotoEightteen(path);
            guarantorBean.status_eightteen = -1;
            guarantorBean.photoEightteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
            Glide.with(this).load(path).into(icJzgPhoto18);
            startUpload();
        }
    }


    /**
     * 上传所有待上传(status == -1)的图片；文件大小超过 5 的先交给 withLs 处理，其余直接上传
     */
    private void startUpload() {
        // Slots are checked in order from 1 to 18. For each pending one the status is set first,
        // then the file is compressed or uploaded; the method never waits on an upload.
        if (guarantorBean.status_one == -1) {
            // Setting 0 before touching the file means a second startUpload, started by another
            // slot's pick or a resend, will not send this slot again. It also makes the slot's tap
            // listener ignore taps.
            guarantorBean.status_one = 0;
            try {
                // The threshold 5 is compared with whatever StringUtil.getMyFileSize returns for
                // the file. Above it, withLs compresses first; otherwise the original file is
                // uploaded as it is.
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoOne())) > 5) {
                    // The last argument, 1, is the slot number that comes back as photoModel in
                    // the service's messages. Slot n always pairs with getPhoto n and photo n's
                    // name in these eighteen blocks.
                    withLs(guarantorBean.getPhotoOne(), guarantorBean.photoOneName, 1);
                } else {
                    // Arguments in order: the file, the bean id, the tag also used for setHandler
                    // and setHashMap2, the generated name, and the slot number.
                    service.photoupload1(new File(guarantorBean.getPhotoOne()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoOneName, 1);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_two == -1) {
            guarantorBean.status_two = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTwo())) > 5) {
                    withLs(guarantorBean.getPhotoTwo(), guarantorBean.photoTwoName, 2);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTwo()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoTwoName, 2);
                }

            } catch (Exception ed) {
            }
        }
        if (guarantorBean.status_three == -1) {
            guarantorBean.status_three = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoThree())) > 5) {
                    withLs(guarantorBean.getPhotoThree(), guarantorBean.photoThreeName, 3);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoThree()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoThreeName, 3);
                }
            } catch (Exception ed) {

            }
        }

        if (guarantorBean.status_four == -1) {
            guarantorBean.status_four = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFour())) > 5) {
                    withLs(guarantorBean.getPhotoFour(), guarantorBean.photoFourName, 4);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFour()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoFourName, 4);
                }
            } catch (Exception ed) {

            }
        }

        if (guarantorBean.status_five == -1) {
            guarantorBean.status_five = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFive())) > 5) {
                    withLs(guarantorBean.getPhotoFive(), guarantorBean.photoFiveName, 5);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFive()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoFiveName, 5);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_six == -1) {
            guarantorBean.status_six = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSix())) > 5) {
                    withLs(guarantorBean.getPhotoSix(), guarantorBean.photoSixName, 6);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSix()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoSixName, 6);
                }
            } catch (Exception ed) {

            }
        }

        if (guarantorBean.status_seven == -1) {
            guarantorBean.status_seven = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSeven())) > 5) {
                    withLs(guarantorBean.getPhotoSeven(), guarantorBean.photoSevenName, 7);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSeven()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoSevenName, 7);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_eight == -1) {
            guarantorBean.status_eight = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEight())) > 5) {
                    withLs(guarantorBean.getPhotoEight(), guarantorBean.photoEightName, 8);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEight()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoEightName, 8);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_nine == -1) {
            guarantorBean.status_nine = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoNine())) > 5) {
                    withLs(guarantorBean.getPhotoNine(), guarantorBean.photoNineName, 9);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoNine()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoNineName, 9);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_ten == -1) {
            guarantorBean.status_ten = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTen())) > 5) {
                    // Slot 10 sends number 10 here, while its request code is 250. Messages use
                    // the 1-to-18 numbering; the URL map uses the codes.
                    withLs(guarantorBean.getPhotoTen(), guarantorBean.photoTenName, 10);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoTenName, 10);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_eleven == -1) {
            guarantorBean.status_eleven = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEleven())) > 5) {
                    withLs(guarantorBean.getPhotoEleven(), guarantorBean.photoElevenName, 11);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEleven()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoElevenName, 11);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_twelve == -1) {
            guarantorBean.status_twelve = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTweleve())) > 5) {
                    withLs(guarantorBean.getPhotoTweleve(), guarantorBean.photoTweleveName, 12);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTweleve()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoTweleveName, 12);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_thirteen == -1) {
            guarantorBean.status_thirteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoThirteen())) > 5) {
                    withLs(guarantorBean.getPhotoThirteen(), guarantorBean.photoThirteenName, 13);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoThirteen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoThirteenName, 13);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_fourteen == -1) {
            guarantorBean.status_fourteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFourteen())) > 5) {
                    withLs(guarantorBean.getPhotoFourteen(), guarantorBean.photoFourteenName, 14);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFourteen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoFourteenName, 14);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_fiveteen == -1) {
            guarantorBean.status_fiveteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFiveteen())) > 5) {
                    withLs(guarantorBean.getPhotoFiveteen(), guarantorBean.photoFiveteenName, 15);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFiveteen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoFiveteenName, 15);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_sixteen == -1) {
            guarantorBean.status_sixteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSixTeen())) > 5) {
                    withLs(guarantorBean.getPhotoSixTeen(), guarantorBean.photoSixTeenName, 16);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSixTeen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoSixTeenName, 16);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_seventeen == -1) {
            guarantorBean.status_seventeen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSevenTeen())) > 5) {
                    withLs(guarantorBean.getPhotoSevenTeen(), guarantorBean.photoSevenTeenName, 17);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSevenTeen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoSevenTeenName, 17);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_eightteen == -1) {
            guarantorBean.status_eightteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEightteen())) > 5) {
                    // Slot 18 sends number 18, matching case 18 in the three updateItem methods.
                    withLs(guarantorBean.getPhotoEightteen(), guarantorBean.photoEightteenName, 18);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEightteen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoEightteenName, 18);
                }
            } catch (Exception ed) {

            }
        }

    }

    /*
     * Records the uploaded photo URLs by slot code, shows each slot's upload
     * state and updates the uploaded-photo counter.
     */
    public void refushView(NewGuarantorBean mGuarantorBean) {

        // URLs are added before the status switches run. A slot that still has a URL but status -2
        // is therefore added and then removed in the same call, and does not count.
        if (!TextUtils.isEmpty(mGuarantorBean.photoOneUrl)) {
            map.put(PHOTO_ONE, mGuarantorBean.photoOneUrl);
        }

        if (!TextUtils.isEmpty(mGuarantorBean.photoTwoUrl)) {
            map.put(PHOTO_TWO, mGuarantorBean.photoTwoUrl);
        }

        if (!TextUtils.isEmpty(mGuarantorBean.photoThreeUrl)) {
            map.put(PHOTO_THREE, mGuarantorBean.photoThreeUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoFourUrl)) {
            map.put(PHOTO_FOUR, mGuarantorBean.photoFourUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoFiveUrl)) {
            map.put(PHOTO_FIVE, mGuarantorBean.photoFiveUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoSixUrl)) {
            map.put(PHOTO_SIX, mGuarantorBean.photoSixUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoSevenUrl)) {
            map.put(PHOTO_SEVEN, mGuarantorBean.photoSevenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoEightUrl)) {
            map.put(PHOTO_EIGHT, mGuarantorBean.photoEightUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoNineUrl)) {
            map.put(PHOTO_NINE, mGuarantorBean.photoNineUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoTenUrl)) {
            map.put(PHOTO_TEN, mGuarantorBean.photoTenUrl);
        }

        if (!TextUtils.isEmpty(mGuarantorBean.photoElevenUrl)) {
            map.put(PHOTO_ELEVEN, mGuarantorBean.photoElevenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoTweleveUrl)) {
            map.put(PHOTO_TWELVE, mGuarantorBean.photoTweleveUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoThirteenUrl)) {
            map.put(PHOTO_THIRTEEN, mGuarantorBean.photoThirteenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoFourteenUrl)) {
            map.put(PHOTO_FOURTEEN, mGuarantorBean.photoFourteenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoFiveteenUrl)) {
            map.put(PHOTO_FIVETEEN, mGuarantorBean.photoFiveteenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoSixTeenUrl)) {
            map.put(PHOTO_SIXTEEN, mGuarantorBean.photoSixTeenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoSevenTeenUrl)) {
            map.put(PHOTO_SEVENTEEN, mGuarantorBean.photoSevenTeenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoEightteenUrl)) {
            map.put(PHOTO_EIGHTTEEN, mGuarantorBean.photoEightteenUrl);
        }


        // For slot 1 every case reloads the thumbnail from the stored path, so a redraw never
        // loses the picture of a pending, finished or failed slot. The ring's progress value is
        // not reset by any case.
        switch (mGuarantorBean.status_one) {
            case -2: {
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoOne(), icJzgPhoto1);
                // Removing the key is what lowers the counter after a delete. Emptying the URL in
                // the bean alone would not do it, because the first part of this method only adds
                // keys.
                map.remove(PHOTO_ONE);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar1.setVisibility(View.VISIBLE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoOne(), icJzgPhoto1);

            }
            break;
            case 1: {
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoOne(), icJzgPhoto1);

            }
            break;
            case 2: {
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.VISIBLE);
                icJzgDelete1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoOne(), icJzgPhoto1);

            }
            break;
            // Statuses outside -2 to 2 leave slot 1's overlays exactly as they were.
            default:
                break;
        }
        switch (mGuarantorBean.status_two) {
            case -2: {
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTwo(), icJzgPhoto2);
                map.remove(PHOTO_TWO);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTwo(), icJzgPhoto2);

            }
            break;
            case 1: {
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTwo(), icJzgPhoto2);

            }
            break;
            case 2: {
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                icJzgDelete2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTwo(), icJzgPhoto2);

            }
            break;
            default:
                break;
        }
        switch (mGuarantorBean.status_three) {
            case -2: {
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoThree(), icJzgPhoto3);
                map.remove(PHOTO_THREE);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoThree(), icJzgPhoto3);

            }
            break;
            case 1: {
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoThree(), icJzgPhoto3);

            }
            break;
            case 2: {
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                icJzgDelete3.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoThree(), icJzgPhoto3);

            }
            break;
            default:
                break;
        }
        // From slot 4 onward the switches have no default branch, which behaves the same as slots
        // 1 to 3: any other status changes nothing.
        switch (mGuarantorBean.status_four) {
            case -2: {
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFour(), icJzgPhoto4);
                map.remove(PHOTO_FOUR);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFour(), icJzgPhoto4);
            }
            break;
            case 1: {
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFour(), icJzgPhoto4);
            }
            break;
            case 2: {
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                icJzgDelete4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFour(), icJzgPhoto4);
            }
            break;
        }
        switch (mGuarantorBean.status_five) {
            case -2: {
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFive(), icJzgPhoto5);
                map.remove(PHOTO_FIVE);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar5.setVisibility(View.VISIBLE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFive(), icJzgPhoto5);
            }
            break;
            case 1: {
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFive(), icJzgPhoto5);
            }
            break;
            case 2: {
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.VISIBLE);
                icJzgDelete5.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFive(), icJzgPhoto5);
            }
            break;
        }
        switch (mGuarantorBean.status_six) {
            case -2: {
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSix(), icJzgPhoto6);
                map.remove(PHOTO_SIX);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar6.setVisibility(View.VISIBLE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSix(), icJzgPhoto6);
            }
            break;
            case 1: {
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSix(), icJzgPhoto6);
            }
            break;
            case 2: {
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.VISIBLE);
                icJzgDelete6.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSix(), icJzgPhoto6);
            }
            break;
        }
        switch (mGuarantorBean.status_seven) {
            case -2: {
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSeven(), icJzgPhoto7);
                map.remove(PHOTO_SEVEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar7.setVisibility(View.VISIBLE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSeven(), icJzgPhoto7);
            }
            break;
            case 1: {
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSeven(), icJzgPhoto7);
            }
            break;
            case 2: {
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.VISIBLE);
                icJzgDelete7.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSeven(), icJzgPhoto7);
            }
            break;
        }
        switch (mGuarantorBean.status_eight) {
            case -2: {
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEight(), icJzgPhoto8);
                map.remove(PHOTO_EIGHT);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar8.setVisibility(View.VISIBLE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEight(), icJzgPhoto8);
            }
            break;
            case 1: {
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEight(), icJzgPhoto8);
            }
            break;
            case 2: {
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.VISIBLE);
                icJzgDelete8.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEight(), icJzgPhoto8);
            }
            break;
        }
        switch (mGuarantorBean.status_nine) {
            case -2: {
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoNine(), icJzgPhoto9);
                map.remove(PHOTO_NINE);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar9.setVisibility(View.VISIBLE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoNine(), icJzgPhoto9);
            }
            break;
            case 1: {
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoNine(), icJzgPhoto9);
            }
            break;
            case 2: {
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.VISIBLE);
                icJzgDelete9.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoNine(), icJzgPhoto9);
            }
            break;
        }
        switch (mGuarantorBean.status_ten) {
            case -2: {
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTen(), icJzgPhoto10);
                map.remove(PHOTO_TEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar10.setVisibility(View.VISIBLE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTen(), icJzgPhoto10);
            }
            break;
            case 1: {
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTen(), icJzgPhoto10);
            }
            break;
            case 2: {
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.VISIBLE);
                icJzgDelete10.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTen(), icJzgPhoto10);
            }
            break;
        }


        switch (mGuarantorBean.status_eleven) {
            case -2: {
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEleven(), icJzgPhoto11);
                map.remove(PHOTO_ELEVEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar11.setVisibility(View.VISIBLE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEleven(), icJzgPhoto11);
            }
            break;
            case 1: {
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEleven(), icJzgPhoto11);
            }
            break;
            case 2: {
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.VISIBLE);
                icJzgDelete11.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEleven(), icJzgPhoto11);
            }
            break;
        }
        switch (mGuarantorBean.status_twelve) {
            case -2: {
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTweleve(), icJzgPhoto12);
                map.remove(PHOTO_TWELVE);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar12.setVisibility(View.VISIBLE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTweleve(), icJzgPhoto12);
            }
            break;
            case 1: {
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTweleve(), icJzgPhoto12);
            }
            break;
            case 2: {
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.VISIBLE);
                icJzgDelete12.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTweleve(), icJzgPhoto12);
            }
            break;
        }
        switch (mGuarantorBean.status_thirteen) {
            case -2: {
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoThirteen(), icJzgPhoto13);
                map.remove(PHOTO_THIRTEEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar13.setVisibility(View.VISIBLE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoThirteen(), icJzgPhoto13);
            }
            break;
            case 1: {
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoThirteen(), icJzgPhoto13);
            }
            break;
            case 2: {
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.VISIBLE);
                icJzgDelete13.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoThirteen(), icJzgPhoto13);
            }
            break;
        }
        switch (mGuarantorBean.status_fourteen) {
            case -2: {
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFourteen(), icJzgPhoto14);
                map.remove(PHOTO_FOURTEEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar14.setVisibility(View.VISIBLE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFourteen(), icJzgPhoto14);
            }
            break;
            case 1: {
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFourteen(), icJzgPhoto14);
            }
            break;
            case 2: {
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.VISIBLE);
                icJzgDelete14.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFourteen(), icJzgPhoto14);
            }
            break;
        }
        switch (mGuarantorBean.status_fiveteen) {
            case -2: {
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFiveteen(), icJzgPhoto15);
                map.remove(PHOTO_FIVETEEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar15.setVisibility(View.VISIBLE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFiveteen(), icJzgPhoto15);
            }
            break;
            case 1: {
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFiveteen(), icJzgPhoto15);
            }
            break;
            case 2: {
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.VISIBLE);
                icJzgDelete15.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFiveteen(), icJzgPhoto15);
            }
            break;
        }
        switch (mGuarantorBean.status_sixteen) {
            case -2: {
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSixTeen(), icJzgPhoto16);
                map.remove(PHOTO_SIXTEEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar16.setVisibility(View.VISIBLE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSixTeen(), icJzgPhoto16);
            }
            break;
            case 1: {
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSixTeen(), icJzgPhoto16);
            }
            break;
            case 2: {
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.VISIBLE);
                icJzgDelete16.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSixTeen(), icJzgPhoto16);
            }
            break;
        }
        switch (mGuarantorBean.status_seventeen) {
            case -2: {
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSevenTeen(), icJzgPhoto17);
                map.remove(PHOTO_SEVENTEEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar17.setVisibility(View.VISIBLE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSevenTeen(), icJzgPhoto17);
            }
            break;
            case 1: {
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSevenTeen(), icJzgPhoto17);
            }
            break;
            case 2: {
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.VISIBLE);
                icJzgDelete17.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoSevenTeen(), icJzgPhoto17);
            }
            break;
        }
        switch (mGuarantorBean.status_eightteen) {
            case -2: {
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEightteen(), icJzgPhoto18);
                map.remove(PHOTO_EIGHTTEEN);

            }
            break;
            case -1:
            case 0: {
                numberRingProgressBar18.setVisibility(View.VISIBLE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.GONE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEightteen(), icJzgPhoto18);
            }
            break;
            case 1: {
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.VISIBLE);

                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEightteen(), icJzgPhoto18);
            }
            break;
            case 2: {
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.VISIBLE);
                icJzgDelete18.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEightteen(), icJzgPhoto18);
            }
            break;
        }

        // map.size() counts the slots that have a URL. With 18 possible keys, the text runs from
        // 上传图片（0/18) to 上传图片（18/18).
        imageno.setText("上传图片（" + map.size() + "/18)");
    }
    /**
     * Handles a progress message for slot type 1 to 18. It shows the ring with the new value and
     * hides the fail marker and delete icon. The bean's status is not touched, so it stays at 0
     * while progress arrives. A type outside 1 to 18 reaches the default and changes nothing.
     */
    public void updateItemWhenUploading(int progress, String path, int type) {
        switch (type) {
            case 1:
                // The update runs only when the ring is bound. ButterKnife leaves the field null
                // otherwise, and the fail marker and delete icon are changed only inside the same
                // check.
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.VISIBLE);
                    // The value is passed on unchanged. For example, a message with progress 40
                    // for slot 1 sets ring 1 to 40.
                    numberRingProgressBar1.updateProgress(progress);
                    ivFail1.setVisibility(View.GONE);
                    icJzgDelete1.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                    icJzgDelete2.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                    icJzgDelete3.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(progress);
                    ivFail4.setVisibility(View.GONE);
                    icJzgDelete4.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.VISIBLE);
                    numberRingProgressBar5.updateProgress(progress);
                    ivFail5.setVisibility(View.GONE);
                    icJzgDelete5.setVisibility(View.GONE);
                }
                break;
            case 6:
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.VISIBLE);
                    numberRingProgressBar6.updateProgress(progress);
                    ivFail6.setVisibility(View.GONE);
                    icJzgDelete6.setVisibility(View.GONE);
                }
                break;
            case 7:
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.VISIBLE);
                    numberRingProgressBar7.updateProgress(progress);
                    ivFail7.setVisibility(View.GONE);
                    icJzgDelete7.setVisibility(View.GONE);
                }
                break;
            case 8:
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.VISIBLE);
                    numberRingProgressBar8.updateProgress(progress);
                    ivFail8.setVisibility(View.GONE);
                    icJzgDelete8.setVisibility(View.GONE);
                }
                break;
            case 9:
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.VISIBLE);
                    numberRingProgressBar9.updateProgress(progress);
                    ivFail9.setVisibility(View.GONE);
                    icJzgDelete9.setVisibility(View.GONE);
                }
                break;
            case 10:
                if (numberRingProgressBar10 != null) {
                    numberRingProgressBar10.setVisibility(View.VISIBLE);
                    numberRingProgressBar10.updateProgress(progress);
                    ivFail10.setVisibility(View.GONE);
                    icJzgDelete10.setVisibility(View.GONE);
                }
                break;
            case 11:
                if (numberRingProgressBar11 != null) {
                    numberRingProgressBar11.setVisibility(View.VISIBLE);
                    numberRingProgressBar11.updateProgress(progress);
                    ivFail11.setVisibility(View.GONE);
                    icJzgDelete11.setVisibility(View.GONE);
                }
                break;
            case 12:
                if (numberRingProgressBar12 != null) {
                    numberRingProgressBar12.setVisibility(View.VISIBLE);
                    numberRingProgressBar12.updateProgress(progress);
                    ivFail12.setVisibility(View.GONE);
                    icJzgDelete12.setVisibility(View.GONE);
                }
                break;
            case 13:
                if (numberRingProgressBar13 != null) {
                    numberRingProgressBar13.setVisibility(View.VISIBLE);
                    numberRingProgressBar13.updateProgress(progress);
                    ivFail13.setVisibility(View.GONE);
                    icJzgDelete13.setVisibility(View.GONE);
                }
                break;
             case 14:
                if (numberRingProgressBar14 != null) {
                    numberRingProgressBar14.setVisibility(View.VISIBLE);
                    numberRingProgressBar14.updateProgress(progress);
                    ivFail14.setVisibility(View.GONE);
                    icJzgDelete14.setVisibility(View.GONE);
                }
                break;
              case 15:
                if (numberRingProgressBar15 != null) {
                    numberRingProgressBar15.setVisibility(View.VISIBLE);
                    numberRingProgressBar15.updateProgress(progress);
                    ivFail15.setVisibility(View.GONE);
                    icJzgDelete15.setVisibility(View.GONE);
                }
                break;
            case 16:
                if (numberRingProgressBar16 != null) {
                    numberRingProgressBar16.setVisibility(View.VISIBLE);
                    numberRingProgressBar16.updateProgress(progress);
                    ivFail16.setVisibility(View.GONE);
                    icJzgDelete16.setVisibility(View.GONE);
                }
                break;
            case 17:
                if (numberRingProgressBar17 != null) {
                    numberRingProgressBar17.setVisibility(View.VISIBLE);
                    numberRingProgressBar17.updateProgress(progress);
                    ivFail17.setVisibility(View.GONE);
                    icJzgDelete17.setVisibility(View.GONE);
                }
                break;
            case 18:
                if (numberRingProgressBar18 != null) {
                    numberRingProgressBar18.setVisibility(View.VISIBLE);
                    numberRingProgressBar18.updateProgress(progress);
                    ivFail18.setVisibility(View.GONE);
                    icJzgDelete18.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Shows the delete icon and hides the ring for the finished slot, then brings the counter up
     * to date from the list the service holds under this tag. It does not change the bean's status
     * or the fail marker, so the next refushView shows whatever status the bean holds then.
     */
    public void updateItemWhenFinished(String result, int type) {
        switch (type) {
            case 1:
                icJzgDelete1.setVisibility(View.VISIBLE);
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.GONE);
                }
                break;
            case 2:
                icJzgDelete2.setVisibility(View.VISIBLE);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                icJzgDelete3.setVisibility(View.VISIBLE);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                icJzgDelete4.setVisibility(View.VISIBLE);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
            case 5:
                icJzgDelete5.setVisibility(View.VISIBLE);
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                }
                break;
            case 6:
                icJzgDelete6.setVisibility(View.VISIBLE);
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                }
                break;
            case 7:
                icJzgDelete7.setVisibility(View.VISIBLE);
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                }
                break;
            case 8:
                icJzgDelete8.setVisibility(View.VISIBLE);
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                }
                break;
            case 9:
                icJzgDelete9.setVisibility(View.VISIBLE);
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                }
                break;
            case 10:
                icJzgDelete10.setVisibility(View.VISIBLE);
                if (numberRingProgressBar10 != null) {
                    numberRingProgressBar10.setVisibility(View.GONE);
                }
                break;
            case 11:
                icJzgDelete11.setVisibility(View.VISIBLE);
                if (numberRingProgressBar11 != null) {
                    numberRingProgressBar11.setVisibility(View.GONE);
                }
                break;
            case 12:
                icJzgDelete12.setVisibility(View.VISIBLE);
                if (numberRingProgressBar12 != null) {
                    numberRingProgressBar12.setVisibility(View.GONE);
                }
                break;
            case 13:
                icJzgDelete13.setVisibility(View.VISIBLE);
                if (numberRingProgressBar13 != null) {
                    numberRingProgressBar13.setVisibility(View.GONE);
                }
                break;
            case 14:
                icJzgDelete14.setVisibility(View.VISIBLE);
                if (numberRingProgressBar14 != null) {
                    numberRingProgressBar14.setVisibility(View.GONE);
                }
                break;

            case 15:
                icJzgDelete15.setVisibility(View.VISIBLE);
                if (numberRingProgressBar15 != null) {
                    numberRingProgressBar15.setVisibility(View.GONE);
                }
                break;
            case 16:
                icJzgDelete16.setVisibility(View.VISIBLE);
                if (numberRingProgressBar16 != null) {
                    numberRingProgressBar16.setVisibility(View.GONE);
                }
                break;
            case 17:
                icJzgDelete17.setVisibility(View.VISIBLE);
                if (numberRingProgressBar17 != null) {
                    numberRingProgressBar17.setVisibility(View.GONE);
                }
                break;
            case 18:
                icJzgDelete18.setVisibility(View.VISIBLE);
                if (numberRingProgressBar18 != null) {
                    numberRingProgressBar18.setVisibility(View.GONE);
                }
                break;


            default:
                break;
        }


        //记录已上传的图片地址并更新数量
        ArrayList<NewGuarantorBean> data = service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
        // The list read above must be non-null and non-empty. It is the list getData registered or
        // the one reused in onServiceConnected, and only index 0 is read. Keys are only added
        // here; a slot keeps counting until refushView sees it at -2.
        if(!TextUtils.isEmpty(data.get(0).photoOneUrl))map.put(PHOTO_ONE,data.get(0).photoOneUrl);
        if(!TextUtils.isEmpty(data.get(0).photoTwoUrl))map.put(PHOTO_TWO,data.get(0).photoTwoUrl);
        if(!TextUtils.isEmpty(data.get(0).photoThreeUrl))map.put(PHOTO_THREE,data.get(0).photoThreeUrl);
        if(!TextUtils.isEmpty(data.get(0).photoFourUrl))map.put(PHOTO_FOUR,data.get(0).photoFourUrl);
        if(!TextUtils.isEmpty(data.get(0).photoFiveUrl))map.put(PHOTO_FIVE,data.get(0).photoFiveUrl);
        if(!TextUtils.isEmpty(data.get(0).photoSixUrl))map.put(PHOTO_SIX,data.get(0).photoSixUrl);
        if(!TextUtils.isEmpty(data.get(0).photoSevenUrl))map.put(PHOTO_SEVEN,data.get(0).photoSevenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoEightUrl))map.put(PHOTO_EIGHT,data.get(0).photoEightUrl);
        if(!TextUtils.isEmpty(data.get(0).photoNineUrl))map.put(PHOTO_NINE,data.get(0).photoNineUrl);
        if(!TextUtils.isEmpty(data.get(0).photoTenUrl))map.put(PHOTO_TEN,data.get(0).photoTenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoElevenUrl))map.put(PHOTO_ELEVEN,data.get(0).photoElevenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoTweleveUrl))map.put(PHOTO_TWELVE,data.get(0).photoTweleveUrl);
        if(!TextUtils.isEmpty(data.get(0).photoThirteenUrl))map.put(PHOTO_THIRTEEN,data.get(0).photoThirteenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoFourteenUrl))map.put(PHOTO_FOURTEEN,data.get(0).photoFourteenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoFiveteenUrl))map.put(PHOTO_FIVETEEN,data.get(0).photoFiveteenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoSixTeenUrl))map.put(PHOTO_SIXTEEN,data.get(0).photoSixTeenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoSevenTeenUrl))map.put(PHOTO_SEVENTEEN,data.get(0).photoSevenTeenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoEightteenUrl))map.put(PHOTO_EIGHTTEEN,data.get(0).photoEightteenUrl);



        // Example: slots 1 and 2 are already counted and slot 5 finishes with a URL. The map then
        // holds 240, 241 and 244, and the text becomes 上传图片（3/18).
        imageno.setText("上传图片（" + map.size() + "/18)");

    }


    /**
     * ButterKnife sends taps on the eighteen delete icons here by view id. Each case clears the
     * slot the same way as the dialog's delete option, then redraws. Progress messages and status
     * -1 or 0 keep the icon hidden, so a delete normally happens after an upload has ended.
     */
    @OnClick({R.id.ic_jzg_delete1, R.id.ic_jzg_delete2, R.id.ic_jzg_delete3, R.id.ic_jzg_delete4, R.id.ic_jzg_delete5, R.id.ic_jzg_delete6, R.id.ic_jzg_delete7, R.id.ic_jzg_delete8, R.id.ic_jzg_delete9, R.id.ic_jzg_delete10, R.id.ic_jzg_delete11, R.id.ic_jzg_delete12, R.id.ic_jzg_delete13, R.id.ic_jzg_delete14, R.id.ic_jzg_delete15, R.id.ic_jzg_delete16, R.id.ic_jzg_delete17, R.id.ic_jzg_delete18})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_jzg_delete1:
                // Once the path is empty, the long-press resend no longer applies to this slot.
                // Only a new pick can refill it, and a new pick makes a new name.
                guarantorBean.setPhotoOne("");
                guarantorBean.status_one=-2;
                guarantorBean.photoOneName = "";
                guarantorBean.photoOneUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete2:
                guarantorBean.setPhotoTwo("");
                guarantorBean.status_two=-2;
                guarantorBean.photoTwoName = "";
                guarantorBean.photoTwoUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete3:
                guarantorBean.setPhotoThree("");
                guarantorBean.status_three=-2;
                guarantorBean.photoThreeName = "";
                guarantorBean.photoThreeUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete4:
                guarantorBean.setPhotoFour("");
                guarantorBean.status_four=-2;
                guarantorBean.photoFourName = "";
                guarantorBean.photoFourUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete5:
                guarantorBean.setPhotoFive("");
                guarantorBean.status_five=-2;
                guarantorBean.photoFiveName = "";
                guarantorBean.photoFiveUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete6:
                guarantorBean.setPhotoSix("");
                guarantorBean.status_six=-2;
                guarantorBean.photoSixName = "";
                guarantorBean.photoSixUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete7:
                guarantorBean.setPhotoSeven("");
                guarantorBean.status_seven=-2;
                guarantorBean.photoSevenName = "";
                guarantorBean.photoSevenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete8:
                guarantorBean.setPhotoEight("");
                guarantorBean.status_eight=-2;
                guarantorBean.photoEightName = "";
                guarantorBean.photoEightUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete9:
                guarantorBean.setPhotoNine("");
                guarantorBean.status_nine=-2;
                guarantorBean.photoNineName = "";
                guarantorBean.photoNineUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete10:
                guarantorBean.setPhotoTen("");
                guarantorBean.status_ten=-2;
                guarantorBean.photoTenName = "";
                guarantorBean.photoTenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete11:
                guarantorBean.setPhotoEleven("");
                guarantorBean.status_eleven=-2;
                guarantorBean.photoElevenName = "";
                guarantorBean.photoElevenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete12:
                guarantorBean.setPhotoTweleve("");
                guarantorBean.status_twelve=-2;
                guarantorBean.photoTweleveName = "";
                guarantorBean.photoTweleveUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete13:
                guarantorBean.setPhotoThirteen("");
                guarantorBean.status_thirteen=-2;
                guarantorBean.photoThirteenName = "";
                guarantorBean.photoThirteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete14:
                guarantorBean.setPhotoFourteen("");
                guarantorBean.status_fourteen=-2;
                guarantorBean.photoFourteenName = "";
                guarantorBean.photoFourteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete15:
                guarantorBean.setPhotoFiveteen("");
                guarantorBean.status_fiveteen=-2;
                guarantorBean.photoFiveteenName = "";
                guarantorBean.photoFiveteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete16:
                guarantorBean.setPhotoSixTeen("");
                guarantorBean.status_sixteen=-2;
                guarantorBean.photoSixTeenName = "";
                guarantorBean.photoSixTeenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete17:
                guarantorBean.setPhotoSevenTeen("");
                guarantorBean.status_seventeen=-2;
                guarantorBean.photoSevenTeenName = "";
                guarantorBean.photoSevenTeenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete18:
                guarantorBean.setPhotoEightteen("");
                guarantorBean.status_eightteen=-2;
                guarantorBean.photoEightteenName = "";
                guarantorBean.photoEightteenUrl = "";
                refushView(guarantorBean);
                break;
        }
    }


    /**
     * Shows a slot's failure state. The first switch reveals the delete icon; the second hides the
     * ring and shows the fail marker when the ring is bound. No status is written here; withLs's
     * onError sets 2 before calling, and the long-press resend relies on that 2.
     */
    public void updateItemWhenFailed(String tag, int photoModel) {
        switch (photoModel) {
            case 1:
                icJzgDelete1.setVisibility(View.VISIBLE);
                break;
            case 2:
                icJzgDelete2.setVisibility(View.VISIBLE);
                break;
            case 3:
                icJzgDelete3.setVisibility(View.VISIBLE);
                break;
            case 4:
                icJzgDelete4.setVisibility(View.VISIBLE);
                break;
            case 5:
                icJzgDelete5.setVisibility(View.VISIBLE);
                break;
            case 6:
                icJzgDelete6.setVisibility(View.VISIBLE);
                break;
            case 7:
                icJzgDelete7.setVisibility(View.VISIBLE);
                break;
            case 8:
                icJzgDelete8.setVisibility(View.VISIBLE);
                break;
            case 9:
                icJzgDelete9.setVisibility(View.VISIBLE);
                break;
            case 10:
                icJzgDelete10.setVisibility(View.VISIBLE);
                break;
            case 11:
                icJzgDelete11.setVisibility(View.VISIBLE);
                break;
            case 12:
                icJzgDelete12.setVisibility(View.VISIBLE);
                break;
            case 13:
                icJzgDelete13.setVisibility(View.VISIBLE);
                break;
            case 14:
                icJzgDelete14.setVisibility(View.VISIBLE);
                break;
            case 15:
                icJzgDelete15.setVisibility(View.VISIBLE);
                break;
            case 16:
                icJzgDelete16.setVisibility(View.VISIBLE);
                break;
            case 17:
                icJzgDelete17.setVisibility(View.VISIBLE);
                break;
            case 18:
                icJzgDelete18.setVisibility(View.VISIBLE);
                break;
        }
        // The slot dispatch is repeated so that the ring and fail marker change only when the ring
        // view exists. The delete icons in the first switch are set without that check.
        switch (photoModel) {
            case 1:

                if (null != numberRingProgressBar1) {
                    numberRingProgressBar1.setVisibility(View.GONE);
                    ivFail1.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (null != numberRingProgressBar4) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if (null != numberRingProgressBar5) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                    ivFail5.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                if (null != numberRingProgressBar6) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                    ivFail6.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                if (null != numberRingProgressBar7) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                    ivFail7.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                if (null != numberRingProgressBar8) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                    ivFail8.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                if (null != numberRingProgressBar9) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                    ivFail9.setVisibility(View.VISIBLE);
                }
                break;
            case 10:
                if (null != numberRingProgressBar10) {
                    numberRingProgressBar10.setVisibility(View.GONE);
                    ivFail10.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                if (null != numberRingProgressBar11) {
                    numberRingProgressBar11.setVisibility(View.GONE);
                    ivFail11.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                if (null != numberRingProgressBar12) {
                    numberRingProgressBar12.setVisibility(View.GONE);
                    ivFail12.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
                if (null != numberRingProgressBar13) {
                    numberRingProgressBar13.setVisibility(View.GONE);
                    ivFail13.setVisibility(View.VISIBLE);
                }
                break;
            case 14:
                if (null != numberRingProgressBar14) {
                    numberRingProgressBar14.setVisibility(View.GONE);
                    ivFail14.setVisibility(View.VISIBLE);
                }
                break;
            case 15:
                if (null != numberRingProgressBar15) {
                    numberRingProgressBar15.setVisibility(View.GONE);
                    ivFail15.setVisibility(View.VISIBLE);
                }
                break;
            case 16:
                if (null != numberRingProgressBar16) {
                    numberRingProgressBar16.setVisibility(View.GONE);
                    ivFail16.setVisibility(View.VISIBLE);
                }
                break;
            case 17:
                if (null != numberRingProgressBar17) {
                    numberRingProgressBar17.setVisibility(View.GONE);
                    ivFail17.setVisibility(View.VISIBLE);
                }
                break;
            case 18:
                if (null != numberRingProgressBar18) {
                    numberRingProgressBar18.setVisibility(View.GONE);
                    ivFail18.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Posts the form when AppManager reports no current activity after this stop and the launching
     * intent carries form data that parses. Any exception while building or sending is caught, so
     * stopping never fails because of it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (AppManager.getAppManager().getCurrentActivity() == null) {
            try {
                // getMyData parses the intent again inside setmyData. The null check here and the
                // body therefore use separate objects built from the same JSON.
                if (getMyData() != null) {
                    String channel;
                    // The two literals compared are equal, so channel is set to "1" and the else
                    // branch is not taken.
                    if ("com.drarono.ycysj".equals("com.drarono.ycysj")) {
                        channel = "1";
                    } else {
                        channel = "2";
                    }

                    // The user token is sent both as Authorization and as token. The version name
                    // and code come from the application context via VisionUtils. The JSON body is
                    // setmyData's bean serialised by Gson.
                    OkHttpUtils
                            .postString()
                            .addHeader("Authorization", UserManager.getInstance().getTokenString())
                            .addHeader("token", UserManager.getInstance().getTokenString())
                            .addHeader("system", "Android")
                            .addHeader("appVersion", VisionUtils.getAppVersionName(BaseApp.getInstance()))
                            .addHeader("versionWeigh", VisionUtils.getAppVersionCode(BaseApp.getInstance()))
                            .addHeader("channel", channel)
                            .url(UrlManager.getInstance().getUrl() + "/app/jzg/store")
                            .content(new Gson().toJson(setmyData()))
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .build()
                            .execute(new com.zhy.http.okhttp.callback.Callback() {


                                // Returning null makes onResponse receive null. Nothing reads the
                                // server's reply.
                                @Override
                                public Object parseNetworkResponse(Response response, int id) throws Exception {

                                    return null;
                                }

                                // Errors and responses are not acted on. execute with a callback
                                // runs the request asynchronously, and onStop has already returned
                                // by then.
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
     * True only for the MEDIA_MOUNTED state. A card mounted read-only reports
     * MEDIA_MOUNTED_READ_ONLY and gives false, so the camera branch shows the no-SD-card toast.
     */
    public static boolean hasSdcard() {

        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Reads the form passed to this screen as JSON in the intent extra "data". A missing or empty
     * extra gives null, and so does any exception from Gson, so callers must check for null.
     */
    public SubmitjzgBean getMyData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            try {
                // Gson throws on malformed JSON, and the catch turns that into null. JSON that
                // parses but lacks some fields gives a bean with those fields left at their
                // defaults.
                return new Gson().fromJson(getIntent().getStringExtra("data"), SubmitjzgBean.class);
            } catch (Exception e) {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Builds the submission. It starts from the intent's form and sets three lists taken from the
     * service: slot images with their codes, extra image URLs, and videos with covers. Callers
     * must ensure getMyData() is non-null, as onStop does, because the result is written to
     * directly. With no service, all three lists are sent empty.
     */
    public SubmitjzgBean setmyData(){
        SubmitjzgBean mycreditBean = getMyData();
        List<SubmitjzgBean.ImageListBean> image_list= new ArrayList<>();
        List<String> morelist = new ArrayList<>();
        List<SubmitjzgBean.VideoListBean> videolist = new ArrayList<>();
        if(service !=null){
            ArrayList<NewGuarantorBean> imageItems  = service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            if (imageItems!= null &&imageItems.size()>0) {
                // This local map hides the field named map, so the on-screen counter is left
                // alone. It is filled from the service's list, not from guarantorBean.
                Map map = new HashMap<>();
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
                if (map!= null && map.size()>0) {
                    // HashMap iteration order is not slot order, so image_list entries can come
                    // out in any order. Each entry carries its own code, so the server can still
                    // tell the slots apart.
                    for (Object key : map.keySet()) {
                        String value = (String) map.get(key);//通过key值获取value值
                        SubmitjzgBean.ImageListBean listdata = new SubmitjzgBean.ImageListBean();
                        // key + "" turns the boxed int key into text. For example, slot 10's key
                        // 250 becomes file_class_id "250" and slot 18's 279 becomes "279".
                        listdata.setFile_class_id(key + "");
                        listdata.setImage_url(value);
                        image_list.add(listdata);
                    }
                }
            }
        }
        // Only the url of each UploadItemEntity stored under "999" goes into more_image_list, in
        // list order. An absent or empty list leaves it empty.
        ArrayList<UploadItemEntity> imageItems  = service != null ? service.getHashMap().get("999") : null;
        if (imageItems!= null &&imageItems.size()>0) {
            for(int i=0;i<imageItems.size();i++){
                morelist.add(imageItems.get(i).url);
            }
        }
        // Each entry stored under "998" gives its videoUrl as video_url and its url as
        // cover_image, in list order.
        ArrayList<UploadItemEntity> vedioItems  = service != null ? service.getVedioHashMap().get("998") : null;
        if (vedioItems!= null &&vedioItems.size()>0) {
            for(int i=0;i<vedioItems.size();i++){
                SubmitjzgBean.VideoListBean videoListBean = new SubmitjzgBean.VideoListBean();
                videoListBean.setVideo_url(vedioItems.get(i).videoUrl);
                videoListBean.setCover_image(vedioItems.get(i).url);
                videolist.add(videoListBean);
            }
        }
        // All three lists are always set. Empty lists replace whatever the intent's JSON held for
        // these fields.
        mycreditBean.setImage_list(image_list);
        mycreditBean.setMore_image_list(morelist);
        mycreditBean.setVideo_list(videolist);
        return mycreditBean;
    }

    /**
     * Compresses a photo with Luban into the directory from getLubanPath, then uploads the result
     * under the slot's existing name and number. If compression fails, the slot is marked failed.
     * The callbacks fire after this method has returned.
     */
    private void withLs(String filepath,String phototname,int photottype) {
        Luban.with(this)
                .load(new File(filepath))
                .ignoreBy(100)
                .setTargetDir(getLubanPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    // Paths for which this returns false are not compressed: empty paths and .gif
                    // files of any letter case. For example, "A.GIF" is lowercased to "a.gif" and
                    // excluded.
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {
                            // The compressed file on disk gets a random StringMD5-based name
                            // ending in .jpeg. That name is separate from phototname, which is the
                            // name the service receives.
                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-","")) + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The empty name is returned only when StringMD5 throws, after the stack
                        // trace is printed.
                        return "";
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                Log.i(TAG, file.getAbsolutePath());
                // The compressed file is uploaded with the same bean id, tag, generated name and
                // slot number as a direct upload, so its progress and result come back through
                // mHandler in the same way.
                service.photoupload1(file,guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",phototname,photottype);
            }
            @Override
            public void onError(Throwable e) {
                // A failed compression marks the slot failed (2), as a failed upload does.
                switch (photottype) {
                    case 1: guarantorBean.status_one = 2; break;
                    case 2: guarantorBean.status_two = 2; break;
                    case 3: guarantorBean.status_three = 2; break;
                    case 4: guarantorBean.status_four = 2; break;
                    case 5: guarantorBean.status_five = 2; break;
                    case 6: guarantorBean.status_six = 2; break;
                    case 7: guarantorBean.status_seven = 2; break;
                    case 8: guarantorBean.status_eight = 2; break;
                    case 9: guarantorBean.status_nine = 2; break;
                    case 10: guarantorBean.status_ten = 2; break;
                    case 11: guarantorBean.status_eleven = 2; break;
                    case 12: guarantorBean.status_twelve = 2; break;
                    case 13: guarantorBean.status_thirteen = 2; break;
                    case 14: guarantorBean.status_fourteen = 2; break;
                    case 15: guarantorBean.status_fiveteen = 2; break;
                    case 16: guarantorBean.status_sixteen = 2; break;
                    case 17: guarantorBean.status_seventeen = 2; break;
                    case 18: guarantorBean.status_eightteen = 2; break;
                }
                updateItemWhenFailed(guarantorBean.getId(), photottype);
            }
        }).launch();

    }
    /**
     * Receives the binding started in onCreate. It is the only place where service and aBoolean
     * become set and where the bean is first created or restored.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Log.i("ContentService", "????----");
            // The LocalBinder returns the service object itself, which requires the service to run
            // in this app's process.
            SecondCarEvaluationPhotoActivity.this.service = ((ImageUploadService.LocalBinder) binder).getService();
            // The handler is registered on every connection, because onStart could not do it while
            // service was null.
            SecondCarEvaluationPhotoActivity.this.service.setHandler("SecondCarEvaluationPhotoActivity",mHandler);
            aBoolean =true;
            // The list is read before the first-time check. It is used only on the first
            // connection, to choose between a new bean and the stored one.
            ArrayList<NewGuarantorBean> imageItems  = SecondCarEvaluationPhotoActivity.this.service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            // Only restore or load the data on the first connection
            if (firstInActivity ==0) {
                firstInActivity =1;
                // With no stored list, getData builds a new form. Otherwise the stored bean
                // becomes guarantorBean and refushView redraws every slot from its statuses and
                // paths, so photos already held by the service reappear together with their upload
                // state.
                if(imageItems == null || imageItems.size()<=0){

                    getData();
                }else{
                    guarantorBean = imageItems.get(0);
                    refushView(guarantorBean);
                    service.getHashMap2().put("SecondCarEvaluationPhotoActivity",imageItems);
                }
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            service = null;
            aBoolean =false;
        }
    }



}
