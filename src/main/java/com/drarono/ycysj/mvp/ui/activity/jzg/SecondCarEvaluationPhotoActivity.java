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

public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cardView1)
        CardView cardView1;
    @BindView(R.id.ic_jzg_photo1)
    ImageView icJzgPhoto1;
    @BindView(R.id.ic_jzg_delete1)
    ImageView icJzgDelete1;
    @BindView(R.id.rlPhoneIDPositive1)
    RelativeLayout rlPhoneIDPositive1;
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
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
    public static final int PHOTO_TWO = 241;//2
    public static final int PHOTO_THREE = 242;//3
    public static final int PHOTO_FOUR = 243;//4
    public static final int PHOTO_FIVE = 244;//5
    public static final int PHOTO_SIX = 245;//6
    public static final int PHOTO_SEVEN = 246;//7
    public static final int PHOTO_EIGHT = 247;//8
    public static final int PHOTO_NINE = 248;//9
    public static final int PHOTO_TEN = 250;//10
    public static final int PHOTO_ELEVEN = 251;//11
    public static final int PHOTO_TWELVE = 252;//12
    public static final int PHOTO_THIRTEEN = 253;//13
    public static final int PHOTO_FOURTEEN = 254;//14
    public static final int PHOTO_FIVETEEN = 255;//15
    public static final int PHOTO_SIXTEEN = 256;//16
    public static final int PHOTO_SEVENTEEN = 257;//17
    public static final int PHOTO_EIGHTTEEN = 279;//18

    boolean aBoolean;
    private MyServiceConn myServiceConn;
    private CustomPopWindow popWindow;
    private ImageUploadService service;
    /**
     * The third option, 删除 (delete), appears only in this list. itemDialogNoDelet offers just the
     * two capture choices, for a slot with no photo to remove.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};

    /**
     * Starts at 0 for a new activity instance.
     */
    private int firstInActivity = 0;
    /**
     * Each slot n pairs imageUriN with tempFileN, and the two are kept together for the same slot.
     * The temp files start null until a photo is taken for that slot.
     */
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
    boolean isPhoto;
    boolean click;
    /**
     * Raw Map with no declared key or value types. Whatever is stored here must be cast back by
     * the code that reads it.
     */
    Map map = new HashMap();
    private NewGuarantorBean guarantorBean;

    private void getData() {
        // Each call replaces the list with a single new bean, so anything held in the previous
        // list is dropped rather than merged.
        mGuarantorBeanList = new ArrayList<>();
        guarantorBean = new NewGuarantorBean();
        // -2 is the starting status for all eighteen slots. Every status field has to be reset
        // here, because a slot left at the bean's default would not start from the same state as
        // the others.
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

        // The id is the MD5 of a dash-free random UUID, so each call yields a fresh id. An upload
        // already tracked under an earlier id will not match the new bean.
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean);
        // The list is registered under the same string that onStart passes to setHandler. The two
        // must stay identical so the service can link these beans to this screen's handler.
        // Calling this while service is still null throws a NullPointerException.
        service.setHashMap2(mGuarantorBeanList,"SecondCarEvaluationPhotoActivity");
    }

    @Override
    public void onStart() {
        super.onStart();
        // service is set only once the upload service is bound, which can happen after the first
        // onStart. In that case this block is skipped and the handler must be registered when the
        // connection arrives.
        if (service != null) {
            //设置消息处理器
            service.setHandler("SecondCarEvaluationPhotoActivity", mHandler);
        }
    }

    /**
     * Dagger builds the component with this activity as the view and injects its fields here, so
     * the presenter is available only after this call.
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_second_car_evaluation_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估");
    }

    /**
     * Progress messages from the upload service arrive here. The Handler is built during
     * construction on the thread that creates the activity, so callbacks run on that thread's
     * looper and can touch views directly.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what 0 carries upload progress, 1 a finished upload and 2 a failed one. Any other
            // code is ignored but still counts as handled.
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    // Every branch reads the slot from "tag" and "photoModel" in the message
                    // bundle. The sender must fill these keys under exactly these names, or the
                    // getters return null or 0.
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
                    updateItemWhenFinished(tag, photoModel);
                    break;
                case 2:
                    data = msg.getData();
                    position = data.getInt("position");
                    tag = data.getString("tag");
                    photoModel = data.getInt("photoModel");
                    updateItemWhenFailed(tag, photoModel);
                    break;
            }
            // Returning true tells the Handler the message is consumed, so no handleMessage
            // override runs after this callback.
            return true;
        }
    });
    /**
     * Stays null until getData runs.
     */
    private ArrayList<NewGuarantorBean> mGuarantorBeanList;


}
