package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * Photo slots of a second-hand car evaluation form. Clears individual photo
 * slots when their delete icon is tapped, shows the failure state on a slot,
 * stores the form when the app leaves the foreground, and reads form data
 * from the launching intent.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    @BindView(R.id.ic_jzg_delete1)
    ImageView icJzgDelete1;
    @BindView(R.id.ic_jzg_delete2)
    ImageView icJzgDelete2;
    @BindView(R.id.ic_jzg_delete3)
    ImageView icJzgDelete3;
    @BindView(R.id.ic_jzg_delete4)
    ImageView icJzgDelete4;
    @BindView(R.id.ic_jzg_delete5)
    ImageView icJzgDelete5;
    @BindView(R.id.ic_jzg_delete6)
    ImageView icJzgDelete6;
    @BindView(R.id.ic_jzg_delete7)
    ImageView icJzgDelete7;
    @BindView(R.id.ic_jzg_delete8)
    ImageView icJzgDelete8;
    @BindView(R.id.ic_jzg_delete9)
    ImageView icJzgDelete9;
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
    @BindView(R.id.numberRingProgressBar2)
    NumberRingProgressBar numberRingProgressBar2;
    @BindView(R.id.numberRingProgressBar3)
    NumberRingProgressBar numberRingProgressBar3;
    @BindView(R.id.numberRingProgressBar4)
    NumberRingProgressBar numberRingProgressBar4;
    @BindView(R.id.numberRingProgressBar5)
    NumberRingProgressBar numberRingProgressBar5;
    @BindView(R.id.numberRingProgressBar6)
    NumberRingProgressBar numberRingProgressBar6;
    @BindView(R.id.numberRingProgressBar7)
    NumberRingProgressBar numberRingProgressBar7;
    @BindView(R.id.numberRingProgressBar8)
    NumberRingProgressBar numberRingProgressBar8;
    @BindView(R.id.numberRingProgressBar9)
    NumberRingProgressBar numberRingProgressBar9;
    @BindView(R.id.ivFail1)
    ImageView ivFail1;
    @BindView(R.id.ivFail2)
    ImageView ivFail2;
    @BindView(R.id.ivFail3)
    ImageView ivFail3;
    @BindView(R.id.ivFail4)
    ImageView ivFail4;
    @BindView(R.id.ivFail5)
    ImageView ivFail5;
    @BindView(R.id.ivFail6)
    ImageView ivFail6;
    @BindView(R.id.ivFail7)
    ImageView ivFail7;
    @BindView(R.id.ivFail8)
    ImageView ivFail8;
    @BindView(R.id.ivFail9)
    ImageView ivFail9;
    @BindView(R.id.ic_jzg_delete10)
    ImageView icJzgDelete10;
    @BindView(R.id.ic_jzg_delete11)
    ImageView icJzgDelete11;
    @BindView(R.id.ic_jzg_delete12)
    ImageView icJzgDelete12;
    @BindView(R.id.ic_jzg_delete13)
    ImageView icJzgDelete13;
    @BindView(R.id.ic_jzg_delete14)
    ImageView icJzgDelete14;
    @BindView(R.id.ic_jzg_delete15)
    ImageView icJzgDelete15;
    @BindView(R.id.ic_jzg_delete16)
    ImageView icJzgDelete16;
    @BindView(R.id.ic_jzg_delete17)
    ImageView icJzgDelete17;
    @BindView(R.id.ic_jzg_delete18)
    ImageView icJzgDelete18;
    @BindView(R.id.numberRingProgressBar10)
    NumberRingProgressBar numberRingProgressBar10;
    @BindView(R.id.numberRingProgressBar11)
    NumberRingProgressBar numberRingProgressBar11;
    @BindView(R.id.numberRingProgressBar12)
    NumberRingProgressBar numberRingProgressBar12;
    @BindView(R.id.numberRingProgressBar13)
    NumberRingProgressBar numberRingProgressBar13;
    @BindView(R.id.numberRingProgressBar14)
    NumberRingProgressBar numberRingProgressBar14;
    @BindView(R.id.numberRingProgressBar15)
    NumberRingProgressBar numberRingProgressBar15;
    @BindView(R.id.numberRingProgressBar16)
    NumberRingProgressBar numberRingProgressBar16;
    @BindView(R.id.numberRingProgressBar17)
    NumberRingProgressBar numberRingProgressBar17;
    @BindView(R.id.numberRingProgressBar18)
    NumberRingProgressBar numberRingProgressBar18;
    @BindView(R.id.ivFail10)
    ImageView ivFail10;
    @BindView(R.id.ivFail12)
    ImageView ivFail12;
    @BindView(R.id.ivFail13)
    ImageView ivFail13;
    @BindView(R.id.ivFail15)
    ImageView ivFail15;
    @BindView(R.id.ivFail16)
    ImageView ivFail16;
    @BindView(R.id.ivFail17)
    ImageView ivFail17;
    @BindView(R.id.ivFail18)
    ImageView ivFail18;
    /**
     * Shared state for all eighteen photo slots. The delete handler reads it without a null check,
     * so it must be set before any delete icon can be tapped.
     */
    private NewGuarantorBean guarantorBean;


    /**
     * One handler serves all eighteen delete icons. To add a slot, add its id here and add a
     * matching case below, or taps on the new icon do nothing.
     */
    @OnClick({R.id.ic_jzg_delete1, R.id.ic_jzg_delete2, R.id.ic_jzg_delete3, R.id.ic_jzg_delete4, R.id.ic_jzg_delete5, R.id.ic_jzg_delete6, R.id.ic_jzg_delete7, R.id.ic_jzg_delete8, R.id.ic_jzg_delete9, R.id.ic_jzg_delete10, R.id.ic_jzg_delete11, R.id.ic_jzg_delete12, R.id.ic_jzg_delete13, R.id.ic_jzg_delete14, R.id.ic_jzg_delete15, R.id.ic_jzg_delete16, R.id.ic_jzg_delete17, R.id.ic_jzg_delete18})
    public void onViewClicked(View view) {
        // Each case resets the same four pieces of one slot: the photo value, the status, the name
        // and the url. Slot N's icon only touches slot N's fields.
        switch (view.getId()) {
            case R.id.ic_jzg_delete1:
                guarantorBean.setPhotoOne("");
                // Cleared slots get status -2 together with empty name and url. Keep these values
                // in step with whatever checks a slot's status, because a slot with a stale status
                // and empty fields would be read inconsistently.
                guarantorBean.status_one=-2;
                guarantorBean.photoOneName = "";
                guarantorBean.photoOneUrl = "";
                // The redraw runs only after all four fields are reset, so the view never sees a
                // half-cleared slot.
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
     * Puts slot photoModel (1 to 18) into its failed state: the delete icon is shown, the progress
     * ring is hidden and the fail icon is shown. Any other value matches no case and changes
     * nothing. The tag parameter is not read here.
     */
    public void updateItemWhenFailed(String tag, int photoModel) {
        // The delete icon is shown first and without a null check, so the user can clear the
        // failed slot even if the progress ring for that slot is missing.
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
        // The ring and fail icon change together only when the ring view exists. If the ring is
        // null, the slot keeps its current progress and fail visuals.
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
                    ivFail1.setVisibility(View.VISIBLE);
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
                    ivFail4.setVisibility(View.VISIBLE);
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
     * Stores the form on the server when the app as a whole goes to the background, not on every
     * screen change.
     */
    @Override
    protected void onStop() {
        // The superclass call comes first, as Android requires for lifecycle callbacks.
        super.onStop();
        // A null current activity means no screen of the app is tracked as in the foreground.
        // Switching to another screen of this app therefore does not trigger the upload.
        if (AppManager.getAppManager().getCurrentActivity() == null) {
            try {
                // The upload is skipped when the launching intent has no usable form data, which
                // covers a missing, empty or unparsable "data" extra. getMyData() is used only as
                // this gate; the request body comes from setmyData().
                if (getMyData() != null) {
                    String channel;
                    if ("com.drarono.ycysj".equals("com.drarono.ycysj")) {
                        channel = "1";
                    } else {
                        channel = "2";
                    }

                    // The request carries the same user token under two header names, plus
                    // platform, version name, version code and channel headers, and posts the form
                    // as a JSON body.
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


                                // Returning null means no response body is read or converted, and
                                // onResponse receives null.
                                @Override
                                public Object parseNetworkResponse(Response response, int id) throws Exception {

                                    return null;
                                }

                                // Network or server failures end here and are not reported or
                                // retried.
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
     * True only when external storage is reported as mounted, so it is readable and writable.
     * Other states, such as read-only or removed, give false.
     */
    public static boolean hasSdcard() {

        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Rebuilds the form from the JSON string in the launching intent's "data" extra. Returns null
     * instead of throwing on a missing, empty or malformed value, so callers must handle null.
     * Each call parses again and returns a new object, so changes to a returned bean are not kept.
     */
    public SubmitjzgBean getMyData() {
        // An empty or absent extra skips parsing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            try {
                // Field names in the JSON must match those of SubmitjzgBean for Gson to fill them.
                // Unknown keys are ignored, and absent keys leave their fields at default values.
                SubmitjzgBean mycreditBean = new Gson().fromJson(getIntent().getStringExtra("data"), SubmitjzgBean.class);
                return mycreditBean;
            } catch (Exception e) {
                // Malformed JSON is treated the same as no data.
                return null;
            }

        } else {
            return null;
        }
    }

}
