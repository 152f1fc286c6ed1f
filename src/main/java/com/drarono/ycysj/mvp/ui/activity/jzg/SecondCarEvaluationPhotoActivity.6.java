package com.drarono.ycysj.mvp.ui.activity.jzg;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

/**
 * Shows 18 photo slots. Each slot has a photo view, a delete button, a fail marker and a progress
 * ring, and each overlay's visibility is driven by that slot's status in refushView.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    /**
     * Delete buttons are visible only for statuses 1 and 2.
     */
    @BindView(R.id.ic_jzg_delete1)
    ImageView icJzgDelete1;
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
    @BindView(R.id.ic_jzg_photo1)
    ImageView icJzgPhoto1;
    @BindView(R.id.ic_jzg_photo10)
    ImageView icJzgPhoto10;
    @BindView(R.id.ic_jzg_photo11)
    ImageView icJzgPhoto11;
    @BindView(R.id.ic_jzg_photo12)
    ImageView icJzgPhoto12;
    @BindView(R.id.ic_jzg_photo13)
    ImageView icJzgPhoto13;
    @BindView(R.id.ic_jzg_photo14)
    ImageView icJzgPhoto14;
    @BindView(R.id.ic_jzg_photo15)
    ImageView icJzgPhoto15;
    @BindView(R.id.ic_jzg_photo16)
    ImageView icJzgPhoto16;
    @BindView(R.id.ic_jzg_photo17)
    ImageView icJzgPhoto17;
    @BindView(R.id.ic_jzg_photo18)
    ImageView icJzgPhoto18;
    @BindView(R.id.ic_jzg_photo2)
    ImageView icJzgPhoto2;
    @BindView(R.id.ic_jzg_photo3)
    ImageView icJzgPhoto3;
    @BindView(R.id.ic_jzg_photo4)
    ImageView icJzgPhoto4;
    @BindView(R.id.ic_jzg_photo5)
    ImageView icJzgPhoto5;
    @BindView(R.id.ic_jzg_photo6)
    ImageView icJzgPhoto6;
    @BindView(R.id.ic_jzg_photo7)
    ImageView icJzgPhoto7;
    @BindView(R.id.ic_jzg_photo8)
    ImageView icJzgPhoto8;
    @BindView(R.id.ic_jzg_photo9)
    ImageView icJzgPhoto9;
    /**
     * Text view for the uploaded-photo counter written at the end of refushView.
     */
    @BindView(R.id.imageno)
    TextView imageno;
    /**
     * Fail markers are visible only for status 2.
     */
    @BindView(R.id.ivFail1)
    ImageView ivFail1;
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
    /**
     * Progress rings are shown only while a slot's status is -1 or 0.
     */
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
    @BindView(R.id.numberRingProgressBar10)
    NumberRingProgressBar numberRingProgressBar10;

    /*
     * Records the uploaded photo URLs by slot code, shows each slot's upload
     * state and updates the uploaded-photo counter.
     */
    public void refushView(NewGuarantorBean mGuarantorBean) {

        // Every put must run before the status switches below. A -2 status removes its key, and a
        // put made after that removal would bring the key back and inflate the counter.
        if (!TextUtils.isEmpty(mGuarantorBean.photoOneUrl)) {
            map.put(240, mGuarantorBean.photoOneUrl);
        }

        // Only a non-empty URL adds or overwrites the entry for that key. An empty or null URL
        // leaves any earlier entry in place.
        if (!TextUtils.isEmpty(mGuarantorBean.photoTwoUrl)) {
            map.put(241, mGuarantorBean.photoTwoUrl);
        }

        if (!TextUtils.isEmpty(mGuarantorBean.photoThreeUrl)) {
            map.put(242, mGuarantorBean.photoThreeUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoFourUrl)) {
            map.put(243, mGuarantorBean.photoFourUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoFiveUrl)) {
            map.put(244, mGuarantorBean.photoFiveUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoSixUrl)) {
            map.put(245, mGuarantorBean.photoSixUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoSevenUrl)) {
            map.put(246, mGuarantorBean.photoSevenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoEightUrl)) {
            map.put(247, mGuarantorBean.photoEightUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoNineUrl)) {
            map.put(248, mGuarantorBean.photoNineUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoTenUrl)) {
            // The slot keys are not contiguous. Slots 1 to 9 use 240 to 248, slots 10 to 17 use
            // 250 to 257, and slot 18 uses 279. Any new slot needs a key that matches both its put
            // here and its remove in the -2 branch.
            map.put(250, mGuarantorBean.photoTenUrl);
        }

        if (!TextUtils.isEmpty(mGuarantorBean.photoElevenUrl)) {
            map.put(251, mGuarantorBean.photoElevenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoTweleveUrl)) {
            map.put(252, mGuarantorBean.photoTweleveUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoThirteenUrl)) {
            map.put(253, mGuarantorBean.photoThirteenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoFourteenUrl)) {
            map.put(254, mGuarantorBean.photoFourteenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoFiveteenUrl)) {
            map.put(255, mGuarantorBean.photoFiveteenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoSixTeenUrl)) {
            map.put(256, mGuarantorBean.photoSixTeenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoSevenTeenUrl)) {
            map.put(257, mGuarantorBean.photoSevenTeenUrl);
        }
        if (!TextUtils.isEmpty(mGuarantorBean.photoEightteenUrl)) {
            // Slot 18's key, 279, sits outside the 250 to 257 run used by slots 10 to 17. The
            // matching removal under status_eightteen uses the same value.
            map.put(279, mGuarantorBean.photoEightteenUrl);
        }


        // Each slot follows the same pattern. -2 hides the progress ring, the fail marker and the
        // delete button, and drops the slot's key from the map. -1 and 0 show only the progress
        // ring. 1 shows only the delete button. 2 shows both the fail marker and the delete
        // button. Every case still loads the photo getter's value into the slot's image view.
        switch (mGuarantorBean.status_one) {
            case -2: {
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoOne(), icJzgPhoto1);
                // This key must match the one put for photoOneUrl (240). Otherwise the counter
                // keeps counting a slot that is reset here.
                map.remove(240);

            }
            break;
            // -1 and 0 share one branch, so both statuses show the progress ring and keep the
            // slot's map entry.
            case -1:
            case 0: {
                numberRingProgressBar1.setVisibility(View.VISIBLE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoOne(), icJzgPhoto1);

            }
            break;
            // Status 1 hides the fail marker that a previous status 2 may have shown, because the
            // views are reused across calls.
            case 1: {
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoOne(), icJzgPhoto1);

            }
            break;
            // Status 2 keeps the delete button visible alongside the fail marker, so a slot in
            // this state still counts toward the label if its URL was non-empty.
            case 2: {
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.VISIBLE);
                icJzgDelete1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoOne(), icJzgPhoto1);

            }
            break;
            // Any other status leaves the three overlays as they were and keeps any map entry
            // added above. The label still counts that slot if its URL was non-empty.
            default:
                break;
        }
        // Same handling as slot one, using key 241 and the slot-two views.
        switch (mGuarantorBean.status_two) {
            case -2: {
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTwo(), icJzgPhoto2);
                map.remove(241);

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
                map.remove(242);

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
        // Unlike the first three switches, switches from here on have no default branch. An
        // unmatched status behaves the same way, though: nothing changes for that slot.
        switch (mGuarantorBean.status_four) {
            case -2: {
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoFour(), icJzgPhoto4);
                map.remove(243);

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
                map.remove(244);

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
                map.remove(245);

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
                map.remove(246);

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
                map.remove(247);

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
                map.remove(248);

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
        // Slot ten's removal key is 250, not 249, matching its put above.
        switch (mGuarantorBean.status_ten) {
            case -2: {
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoTen(), icJzgPhoto10);
                map.remove(250);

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
                map.remove(251);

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
                map.remove(252);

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
                map.remove(253);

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
                map.remove(254);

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
                map.remove(255);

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
                map.remove(256);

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
                map.remove(257);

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
        // Last slot switch. Its removal uses key 279, matching the put for photoEightteenUrl.
        switch (mGuarantorBean.status_eightteen) {
            case -2: {
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(SecondCarEvaluationPhotoActivity.this, mGuarantorBean.getPhotoEightteen(), icJzgPhoto18);
                map.remove(279);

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

        // Runs last, after every put and every -2 removal, so the count matches the map's final
        // state. The denominator is fixed at 18, one per slot. For example, if all 18 URLs are
        // non-empty and two slots report -2, the label reads 上传图片（16/18). Entries from earlier
        // calls stay in the map unless a -2 removes them, so the count can include slots whose URL
        // is empty in this bean.
        imageno.setText("上传图片（" + map.size() + "/18)");
    }
}
