package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import java.util.ArrayList;
import java.util.UUID;

public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    @BindView(R.id.ic_jzg_photo1)
    ImageView icJzgPhoto1;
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
    /**
     * This bean holds, for each of the eighteen slots, a local path, an upload status and a
     * generated file name. onActivityResult writes to it directly, so it has to be set before any
     * picker result arrives.
     */
    private NewGuarantorBean guarantorBean;

    // Stores the photo picked for a slot, shows it and starts its upload.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled pick, returns before data is
        // read. Every branch below dereferences data and assumes at least one photo came back.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Codes 240 to 248 map to slots one to nine and 250 to 257 to slots ten to seventeen. 249
        // matches no branch here, so a result with that code is ignored.
        if (requestCode == 240 || requestCode == 241
                || requestCode == 242 || requestCode == 243
                || requestCode == 244 ||
                requestCode == 245 || requestCode == 246
                || requestCode == 247 ||
                requestCode == 248 || requestCode == 250
                || requestCode == 251 ||
                requestCode == 252 || requestCode == 253
                || requestCode == 254 ||
                requestCode == 255 || requestCode == 256
                || requestCode == 257) {
            switch (requestCode) {
                case 240:
                    // Only the first picked photo is used. An empty list makes get(0) throw, so
                    // the picker has to return at least one entry for these codes.
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path = photos.get(0).path;
                    guarantorBean.setPhotoOne(path);
                    // The slot's status becomes -1 before startUpload runs, so the upload step
                    // sees this slot as newly picked. Keep this ordering in every case.
                    guarantorBean.status_one = -1;
                    // Each pick gets a fresh name: a random UUID with its four dashes removed (32
                    // hex characters), then passed through StringMD5. Re-picking the same slot
                    // therefore replaces the earlier name instead of reusing it.
                    guarantorBean.photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    // The preview is loaded from the local file path right away, so the image
                    // shows before the upload finishes, whatever the upload's outcome.
                    Glide.with(this).load(path).into(icJzgPhoto1);
                    // startUpload is called once per result, after the path, status and name for
                    // this slot are all set.
                    startUpload();
                    break;
                case 241:
                        // Same sequence as slot one, applied to slot two: path, status -1, new
                        // name, preview, then upload.
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoTwo(path);
                        guarantorBean.status_two = -1;
                        guarantorBean.photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto2);
                        startUpload();
                    break;
                case 242:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoThree(path);
                        guarantorBean.status_three = -1;
                        guarantorBean.photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto3);
                        startUpload();
                    break;
                case 243:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoFour(path);
                        guarantorBean.status_four = -1;
                        guarantorBean.photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto4);
                        startUpload();
                    break;
                case 244:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoFive(path);
                        guarantorBean.status_five = -1;
                        guarantorBean.photoFiveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto5);
                        startUpload();
                    break;
                case 245:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoSix(path);
                        guarantorBean.status_six = -1;
                        guarantorBean.photoSixName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto6);
                        startUpload();
                    break;
                case 246:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoSeven(path);
                        guarantorBean.status_seven = -1;
                        guarantorBean.photoSevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto7);
                        startUpload();
                    break;
                case 247:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoEight(path);
                        guarantorBean.status_eight = -1;
                        guarantorBean.photoEightName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto8);
                        startUpload();
                    break;
                case 248:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoNine(path);
                        guarantorBean.status_nine = -1;
                        guarantorBean.photoNineName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto9);
                        startUpload();
                    break;
                case 250:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoTen(path);
                        guarantorBean.status_ten = -1;
                        guarantorBean.photoTenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto10);
                        startUpload();
                    break;
                case 251:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoEleven(path);
                        guarantorBean.status_eleven = -1;
                        guarantorBean.photoElevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto11);
                        startUpload();
                    break;
                case 252:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        // The setter and field names for this slot are spelled as they stand on
                        // NewGuarantorBean. A rename has to match those members exactly.
                        guarantorBean.setPhotoTweleve(path);
                        guarantorBean.status_twelve = -1;
                        guarantorBean.photoTweleveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto12);
                        startUpload();
                    break;
                case 253:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoThirteen(path);
                        guarantorBean.status_thirteen = -1;
                        guarantorBean.photoThirteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto13);
                        startUpload();
                    break;
                case 254:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoFourteen(path);
                        guarantorBean.status_fourteen = -1;
                        guarantorBean.photoFourteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto14);
                        startUpload();
                    break;
                case 255:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        // The slot fifteen members use the spelling Fiveteen on the bean. Keep it
                        // as written.
                        guarantorBean.setPhotoFiveteen(path);
                        guarantorBean.status_fiveteen = -1;
                        guarantorBean.photoFiveteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto15);
                        startUpload();
                    break;
                case 256:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        guarantorBean.setPhotoSixTeen(path);
                        guarantorBean.status_sixteen = -1;
                        guarantorBean.photoSixTeenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto16);
                        startUpload();
                    break;
                case 257:
                        photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        path = photos.get(0).path;
                        // Slot seventeen is the last one handled inside the switch. Slot eighteen
                        // comes back with code 279 and is handled in the branch below.
                        guarantorBean.setPhotoSevenTeen(path);
                        guarantorBean.status_seventeen = -1;
                        guarantorBean.photoSevenTeenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path).into(icJzgPhoto17);
                        startUpload();
                    break;
            }
        }else if (requestCode == 279){
            // Same steps as the switch cases, but for slot eighteen, which fills icJzgPhoto18 and
            // its own status and name fields.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String path = photos.get(0).path;
            guarantorBean.setPhotoEightteen(path);
            guarantorBean.status_eightteen = -1;
            guarantorBean.photoEightteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
            Glide.with(this).load(path).into(icJzgPhoto18);
            startUpload();
        }
    }

}
