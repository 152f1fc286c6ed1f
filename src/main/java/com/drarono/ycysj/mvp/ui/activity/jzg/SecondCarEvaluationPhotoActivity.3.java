package com.drarono.ycysj.mvp.ui.activity.jzg;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import butterknife.ButterKnife;
import com.huantansheng.easyphotos.EasyPhotos;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;

import io.reactivex.functions.Consumer;

public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {

    /**
     * True when the current request came from the camera, false when it came from the album.
     */
    boolean isPhoto;//区分拍照选照片
    private MyServiceConn myServiceConn;
    /**
     * The order of these items fixes the "which" indices handled in the dialog's click listener.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    /**
     * This must stay a prefix of itemDialog, so that indices 0 and 1 mean the same action in both
     * lists.
     */
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    boolean aBoolean;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The aBoolean field is never assigned in this code and keeps its default of false. As a
        // result, the upload service is bound on every creation.
        if(!aBoolean){
            myServiceConn = new MyServiceConn();
            // BIND_AUTO_CREATE starts ImageUploadService if it is not running and keeps it alive
            // while this binding holds.
            bindService(new Intent(this, ImageUploadService.class), myServiceConn, BIND_AUTO_CREATE);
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
        // This fails fast on a null message before it is handed to the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // This rejects a null intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private NewGuarantorBean guarantorBean;

    /**
     * The request code selects one of eighteen photo slots on guarantorBean. The codes run
     * 240–248, 250–257 and 279, so 249 and 258–278 are skipped. Any other code leaves img empty,
     * which shows the dialog without the delete item, and a delete for it does nothing. The same
     * request code is passed on to the camera or album, so the result can be routed back to the
     * same slot. guarantorBean must be non-null before this is called.
     */
    public void getPhoto(final int requestCode) {
        String img = "";
        switch (requestCode){
            case 240:
                img = guarantorBean.getPhotoOne();
                break;
            case 241:
                img = guarantorBean.getPhotoTwo();
                break;
            case 242:
                img = guarantorBean.getPhotoThree();
                break;
            case 243:
                img = guarantorBean.getPhotoFour();
                break;
            case 244:
                img = guarantorBean.getPhotoFive();
                break;
            case 245:
                img = guarantorBean.getPhotoSix();
                break;
            case 246:
                img = guarantorBean.getPhotoSeven();
                break;
            case 247:
                img = guarantorBean.getPhotoEight();
                break;
            case 248:
                img = guarantorBean.getPhotoNine();
                break;
            case 250:
                img = guarantorBean.getPhotoTen();
                break;
            case 251:
                img = guarantorBean.getPhotoEleven();
                break;
            case 252:
                img = guarantorBean.getPhotoTweleve();
                break;
            case 253:
                img = guarantorBean.getPhotoThirteen();
                break;
            case 254:
                img = guarantorBean.getPhotoFourteen();
                break;
            case 255:
                img = guarantorBean.getPhotoFiveteen();
                break;
            case 256:
                img = guarantorBean.getPhotoSixTeen();
                break;
            case 257:
                img = guarantorBean.getPhotoSevenTeen();
                break;
            case 279:
                img = guarantorBean.getPhotoEightteen();
                break;
        }
        String[] type = null;
        // An empty or null image path means the slot has nothing to delete, so the dialog offers
        // only camera and album. Once a path is set, the delete item is added as the third entry.
        if (TextUtils.isEmpty(img)){
            type = itemDialogNoDelet;
        }else {
            type=itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        // Each item's position is its "which" index: 0 = take a photo, 1 = pick from the album, 2
        // = delete. Index 2 exists only when the slot already holds an image, because the
        // no-delete list stops at index 1.
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Records that the camera path was chosen, so handlers outside this dialog
                        // can tell a taken photo from a picked one. Case 1 sets it back to false.
                        isPhoto = true;
                        RxPermissions rxPermissions = new RxPermissions(SecondCarEvaluationPhotoActivity.this);
                        // The camera flow needs camera access plus storage read and write. The
                        // callback receives one combined Boolean, so refusing any single
                        // permission counts as a denial.
                        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean){
                                            // The camera is opened only when external storage is
                                            // available. Otherwise the user sees a toast and the
                                            // request is dropped.
                                            if (hasSdcard()) {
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
                        // Picking from the album needs only storage read and write, not the
                        // camera.
                        rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean){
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
                        // Deleting a slot resets four values together: the local path, a status of
                        // -2, the name and the URL. The view is then refreshed from the bean. When
                        // adding a slot, its case must appear both here and in the lookup switch
                        // above, with the same code.
                        switch (requestCode) {
                            case 240:
                                guarantorBean.setPhotoOne("");
                                guarantorBean.status_one=-2;
                                guarantorBean.photoOneName="";
                                guarantorBean.photoOneUrl="";
                                refushView(guarantorBean);
                                break;
                            case 241:
                                guarantorBean.setPhotoTwo("");
                                guarantorBean.status_two=-2;
                                guarantorBean.photoTwoName="";
                                guarantorBean.photoTwoUrl="";
                                refushView(guarantorBean);
                                break;
                            case 242:
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three=-2;
                                guarantorBean.photoThreeName="";
                                guarantorBean.photoThreeUrl="";
                                refushView(guarantorBean);
                                break;
                            case 243:
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four=-2;
                                guarantorBean.photoFourName="";
                                guarantorBean.photoFourUrl="";
                                refushView(guarantorBean);
                                break;
                            case 244:
                                guarantorBean.setPhotoFive("");
                                guarantorBean.status_five=-2;
                                guarantorBean.photoFiveName="";
                                guarantorBean.photoFiveUrl="";
                                refushView(guarantorBean);
                                break;
                            case 245:
                                guarantorBean.setPhotoSix("");
                                guarantorBean.status_six=-2;
                                guarantorBean.photoSixName="";
                                guarantorBean.photoSixUrl="";
                                refushView(guarantorBean);
                                break;
                            case 246:
                                guarantorBean.setPhotoSeven("");
                                guarantorBean.status_seven=-2;
                                guarantorBean.photoSevenName="";
                                guarantorBean.photoSevenUrl="";
                                refushView(guarantorBean);
                                break;
                            case 247:
                                guarantorBean.setPhotoEight("");
                                guarantorBean.status_eight=-2;
                                guarantorBean.photoEightName="";
                                guarantorBean.photoEightUrl="";
                                refushView(guarantorBean);
                                break;
                            case 248:
                                guarantorBean.setPhotoNine("");
                                guarantorBean.status_nine=-2;
                                guarantorBean.photoNineName="";
                                guarantorBean.photoNineUrl="";
                                refushView(guarantorBean);
                                break;
                            case 250:
                                guarantorBean.setPhotoTen("");
                                guarantorBean.status_ten=-2;
                                guarantorBean.photoTenName="";
                                guarantorBean.photoTenUrl="";
                                refushView(guarantorBean);
                                break;
                            case 251:
                                guarantorBean.setPhotoEleven("");
                                guarantorBean.status_eleven=-2;
                                guarantorBean.photoElevenName="";
                                guarantorBean.photoElevenUrl="";
                                refushView(guarantorBean);
                                break;
                            case 252:
                                guarantorBean.setPhotoTweleve("");
                                guarantorBean.status_twelve=-2;
                                guarantorBean.photoTweleveName="";
                                guarantorBean.photoTweleveUrl="";
                                refushView(guarantorBean);
                                break;
                            case 253:
                                guarantorBean.setPhotoThirteen("");
                                guarantorBean.status_thirteen=-2;
                                guarantorBean.photoThirteenName="";
                                guarantorBean.photoThirteenUrl="";
                                refushView(guarantorBean);
                                break;
                            case 254:
                                guarantorBean.setPhotoFourteen("");
                                guarantorBean.status_fourteen=-2;
                                guarantorBean.photoFourteenName="";
                                guarantorBean.photoFourteenUrl="";
                                refushView(guarantorBean);
                                break;
                            case 255:
                                guarantorBean.setPhotoFiveteen("");
                                guarantorBean.status_fiveteen=-2;
                                guarantorBean.photoFiveteenName="";
                                guarantorBean.photoFiveteenUrl="";
                                refushView(guarantorBean);
                                break;
                            case 256:
                                guarantorBean.setPhotoSixTeen("");
                                guarantorBean.status_sixteen=-2;
                                guarantorBean.photoSixTeenName="";
                                guarantorBean.photoSixTeenUrl="";
                                refushView(guarantorBean);
                                break;
                            case 257:
                                guarantorBean.setPhotoSevenTeen("");
                                guarantorBean.status_seventeen=-2;
                                guarantorBean.photoSevenTeenName="";
                                guarantorBean.photoSevenTeenUrl="";
                                refushView(guarantorBean);
                                break;
                            case 279:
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
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
