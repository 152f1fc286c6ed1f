package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;
import java.util.ArrayList;

/**
 * Binds the photo slot views and updates each slot while an image is uploading and after it has finished.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View  {

    /**
     * Rings numbered 1 to 18 line up with the case numbers used by the two update methods.
     */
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

    /**
     * Text view that shows the uploaded-image counter, rewritten at the end of each finished
     * upload.
     */
    @BindView(R.id.imageno)
    TextView imageno;

    /**
     * Delete icons numbered 1 to 18 are hidden while a slot uploads and shown once it finishes.
     */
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

    /**
     * Failure marks numbered 1 to 18 are only hidden in this class, during upload progress;
     * nothing shown here makes them visible.
     */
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
    @BindView(R.id.ivFail10)
    ImageView ivFail10;
    @BindView(R.id.ivFail11)
    ImageView ivFail11;
    @BindView(R.id.ivFail12)
    ImageView ivFail12;
    @BindView(R.id.ivFail13)
    ImageView ivFail13;
  @BindView(R.id.ivFail14)
    ImageView ivFail14;
    @BindView(R.id.ivFail15)
    ImageView ivFail15;
    @BindView(R.id.ivFail16)
    ImageView ivFail16;
    @BindView(R.id.ivFail17)
    ImageView ivFail17;
    @BindView(R.id.ivFail18)
    ImageView ivFail18;
    /**
     * Shows the ring for slot "type" and feeds it the current progress, hiding that slot's failure
     * mark and delete icon while the upload runs. The path argument is not read here. Slots are
     * numbered from 1 to 18, and any other value falls to the default branch and changes nothing.
     */
    public void updateItemWhenUploading(int progress, String path, int type) {
        // Each case touches only the views whose field names end in the same number as the case,
        // so one upload never changes another slot's views.
        switch (type) {
            case 1:
                // The ring is checked for null before any of the slot's views are touched. If it
                // is null, the whole case is skipped, including hiding the failure and delete
                // icons. The failure and delete views are not checked themselves; the code relies
                // on them being bound whenever the ring is.
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.VISIBLE);
                    numberRingProgressBar1.updateProgress(progress);
                    // The failure mark and delete icon are hidden on every progress tick, not only
                    // the first. A slot that failed earlier and is retried therefore loses its
                    // failure mark as soon as new progress arrives.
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

            // Unknown slot numbers, including 0 and negatives, are ignored without error.
            default:
                break;
        }

    }

    /**
     * Marks slot "type" as done by showing its delete icon and hiding its ring. It then recounts
     * every stored URL and refreshes the counter text. The result argument is not read here. The
     * recount runs even when "type" matches no case, so an unknown slot number still refreshes the
     * counter.
     */
    public void updateItemWhenFinished(String result, int type) {
        switch (type) {
            case 1:
                // The delete icon is shown before the null check, so it is assumed to be bound.
                // Only the ring is guarded.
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


            // Falling through here skips all view changes but not the recount below.
            default:
                break;
        }


        //记录已上传的图片地址并更新数量
        ArrayList<NewGuarantorBean> data = (ArrayList<NewGuarantorBean>) service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
        // The list stored under this screen's key must be non-null and hold at least one entry.
        // Otherwise the cast result or get(0) throws before the counter is updated. Each check
        // also reads get(0) again, so all eighteen URLs come from the first bean only.
        if(!TextUtils.isEmpty(data.get(0).photoOneUrl))map.put(240,data.get(0).photoOneUrl);
        if(!TextUtils.isEmpty(data.get(0).photoTwoUrl))map.put(241,data.get(0).photoTwoUrl);
        if(!TextUtils.isEmpty(data.get(0).photoThreeUrl))map.put(242,data.get(0).photoThreeUrl);
        if(!TextUtils.isEmpty(data.get(0).photoFourUrl))map.put(243,data.get(0).photoFourUrl);
        if(!TextUtils.isEmpty(data.get(0).photoFiveUrl))map.put(244,data.get(0).photoFiveUrl);
        if(!TextUtils.isEmpty(data.get(0).photoSixUrl))map.put(245,data.get(0).photoSixUrl);
        if(!TextUtils.isEmpty(data.get(0).photoSevenUrl))map.put(246,data.get(0).photoSevenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoEightUrl))map.put(247,data.get(0).photoEightUrl);
        if(!TextUtils.isEmpty(data.get(0).photoNineUrl))map.put(248,data.get(0).photoNineUrl);
        if(!TextUtils.isEmpty(data.get(0).photoTenUrl))map.put(250,data.get(0).photoTenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoElevenUrl))map.put(251,data.get(0).photoElevenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoTweleveUrl))map.put(252,data.get(0).photoTweleveUrl);
        if(!TextUtils.isEmpty(data.get(0).photoThirteenUrl))map.put(253,data.get(0).photoThirteenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoFourteenUrl))map.put(254,data.get(0).photoFourteenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoFiveteenUrl))map.put(255,data.get(0).photoFiveteenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoSixTeenUrl))map.put(256,data.get(0).photoSixTeenUrl);
        if(!TextUtils.isEmpty(data.get(0).photoSevenTeenUrl))map.put(257,data.get(0).photoSevenTeenUrl);
        // Each URL is stored under its own fixed integer key. Calling this again with the same
        // URLs only overwrites those keys, so the map size does not grow on repeat calls. Empty or
        // null URLs are skipped, but nothing here removes an entry that was put on an earlier
        // call.
        if(!TextUtils.isEmpty(data.get(0).photoEightteenUrl))map.put(279,data.get(0).photoEightteenUrl);



        // The count is the number of distinct keys in map, not the number of put calls. For
        // example, if the first bean has five non-empty URLs, the text reads "上传图片（5/18)". The
        // denominator is fixed at 18, matching the eighteen URL fields checked above.
        imageno.setText("上传图片（" + map.size() + "/18)");

    }
}
