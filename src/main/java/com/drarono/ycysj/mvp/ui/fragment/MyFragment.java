/*
 * Shows the cached user's profile and current merchant, and handles avatar change, merchant
 * switching and opening settings. initData fills the views and asks the presenter for merchants;
 * results come back through the MyContract.View callbacks below. getMerchantSuccess builds a
 * picker when two or more merchants exist. An avatar change runs from a camera-or-album dialog
 * through a permission request and EasyPhotos (request code 111) to onActivityResult, which
 * compresses the image with Luban and passes it to uploadImg. upSuccess forwards the URL to
 * upimage, and upImageSuccess shows the new avatar and saves the user to preferences.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.Utils;
import com.drarono.ycysj.di.component.DaggerMyComponent;
import com.drarono.ycysj.mvp.contract.MyContract;
import com.drarono.ycysj.mvp.model.entity.MerchanBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.presenter.MyPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class MyFragment extends BaseSupportFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.mytoolbar)
    Toolbar mytoolbar;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.ivAttribution)
    ImageView ivAttribution;
    @BindView(R.id.tvAttributionRight)
    TextView tvAttributionRight;
    @BindView(R.id.ivRole)
    ImageView ivRole;
    @BindView(R.id.ivRoleRight)
    TextView ivRoleRight;

    @BindView(R.id.ivMerchant)
    ImageView ivMerchant;
    @BindView(R.id.ivMerchantRight)
    TextView ivMerchantRight;
    @BindView(R.id.imgo)
    ImageView imgo;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;

    @BindView(R.id.rlIcon)
    RelativeLayout rlIcon;
    @BindView(R.id.rlMerchant)
    RelativeLayout rlMerchant;
    @BindView(R.id.rlSetting)
    RelativeLayout rlSetting;

    /**
     * Merchant chooser, built only by getMerchantSuccess when the list has two or more entries.
     * Until then it is null and rlMerchant taps do nothing.
     */
    private OptionsPickerView pvMerchantType;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private Uri imageUri;//原图的Uri
    private Uri cropImageUri;//裁剪后的图的Uri

    /**
     * Dialog choices: index 0 starts the camera flow and index 1 the album flow, matching the
     * which values switched on in onViewClicked.
     */
    private String[] item = {"拍照", "从手机相册选择"};

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("我的");
        UserBean userBean = UserManager.getInstance().getUser();
        // Merchant loading starts even when no user is cached. Its result arrives in
        // getMerchantSuccess or getMerchantFailed.
        mPresenter.getMerchant();
        if (userBean != null) {
            tvName.setText(userBean.getName());
            tvPhone.setText(userBean.getMobile());
            // Province and city names are joined with no separator.
            tvAttributionRight.setText(userBean.getProvince_name() + userBean.getCity_name());
            // Roles longer than 15 characters are cut to their first 15 plus an ellipsis. For
            // example, a 20-character role shows 15 characters and three dots, while 15 or fewer
            // show in full.
            if (userBean.getCharacter().length() > 15) {
                ivRoleRight.setText(userBean.getCharacter().substring(0, 15) + "...");
            } else {
                ivRoleRight.setText(userBean.getCharacter());
            }
            GlideUtils.getGlideUtils().loadCircleTransform(getActivity(), userBean.getHeader_url(), R.mipmap.me, ivIcon);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view first, and binding must follow so the @BindView
        // fields and the @OnClick handler attach to that view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView, after the base class has torn down the view.
        unbinder.unbind();
    }


    /**
     * One handler serves three views, chosen by id. The avatar opens a camera/album dialog, the
     * merchant row shows the picker, and the settings row navigates to the settings route.
     */
    @OnClick({R.id.rlSetting, R.id.rlMerchant, R.id.ivIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivIcon:

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("请选择");

                builder.setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0://打开相机
                                        // The camera path needs camera and both storage
                                        // permissions. RxPermissions emits true only when every
                                        // requested permission is granted.
                                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                                        rxPermissions.request(Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            // Without mounted external storage the camera is not
                                                            // started; a toast and a log line report it instead.
                                                            if(hasSdcard()){
                                                                // Camera and album both start with request code 111,
                                                                // so onActivityResult treats either source the same
                                                                // way.
                                                                EasyPhotos.createCamera(MyFragment.this)
                                                                        .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                                        .setOriginalMenu(true,true,null)
                                                                        .start(111);
                                                            }else{
                                                                Toast.makeText(getActivity(), "设备没有SD卡！", android.widget.Toast.LENGTH_SHORT).show();
                                                                Log.e("asd", "设备没有SD卡");
                                                            }
                                                        } else {
                                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    break;
                            case 1://从图库选择图片
                                RxPermissions rxPermissions2 = new RxPermissions(getActivity());
                                rxPermissions2.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean) {
                                                    // Album picker limited to one photo, with no camera
                                                    // button and with the puzzle and clean menus turned
                                                    // off.
                                                    EasyPhotos.createAlbum(MyFragment.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                                            .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                            .setCount(1)//单选
                                                            .setOriginalMenu(true, true, null)
                                                            .setPuzzleMenu(false)
                                                            .setCleanMenu(false)
                                                            .start(111);
                                                } else {

                                                    Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                break;
                            default:
                                break;
                        }
                    }
                })

                        /* 取消选择图片 */
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.rlMerchant:
                try {
                    // pvMerchantType stays null until two or more merchants have loaded. Any
                    // exception while showing it is swallowed here.
                    if (null != pvMerchantType) {
                        pvMerchantType.show();
                    }
                } catch (Exception e) {
                }

                break;
            case R.id.rlSetting:
                Utils.navigation(getActivity(), "/app/SettingActivity");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results for request 111, the code used by both pickers, are processed;
        // any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            // Only the first returned photo is used, since the album allows a single pick.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String path= resultPhotos.get(0).path;
             //path为选择的原图或裁剪后的图路径。
            if (!TextUtils.isEmpty(path)){
                Logger.i("file_bitmap",path);

                // Luban writes its output to the directory from getPath. Files at or under 100 KB
                // are passed through without compression.
                Luban.with(getActivity())
                        .load(new File(path))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // GIFs and empty paths are excluded from compression.
                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                try {
                                    // The output name is the MD5 of a dash-free random UUID plus
                                    // .jpeg, so each upload gets a fresh file name. If hashing
                                    // throws, an empty name is returned.
                                    java.util.UUID uuid = UUID.randomUUID();
                                    String str = uuid.toString();
                                    String temp = str.replace("-", "");
                                    return StringUtil.StringMD5(temp) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i(TAG, file.getAbsolutePath());
                                mPresenter.uploadImg(file, getActivity());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();



            }else {
                ToastUtilStance.getToastUtil().showToast(getActivity(),"无法获取图片");
            }

        }
    }

    /**
     * True only when external storage is mounted read-write; a read-only mount counts as absent.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void upSuccess(String URL) {
        mPresenter.upimage(URL);
    }

    @Override
    public void upFailed(String msg) {
        ToastUtilStance.getToastUtil().showToast(getActivity(), msg);
    }

    @Override
    public void upImageSuccess(String strHead) {
        GlideUtils.getGlideUtils().loadCircleTransform(getActivity(), strHead, R.mipmap.me, ivIcon);
        UserBean mUser = UserManager.getInstance().getUser();
        mUser.setHeader_url(strHead);
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        sharedPreferencesUtil.putString("user", new Gson().toJson(mUser));
    }

    @Override
    public void upImageFailed(String msg) {
        ToastUtilStance.getToastUtil().showToast(getActivity(), msg);
    }

    @Override
    public void getUserInfoSuccess(UserBean userBean) {
        tvName.setText(userBean.getName());
        tvPhone.setText(userBean.getMobile());
        tvAttributionRight.setText(userBean.getProvince_name() + userBean.getCity_name());
        if (userBean.getCharacter().length() > 15) {
            ivRoleRight.setText(userBean.getCharacter().substring(0, 15) + "...");
        } else {
            ivRoleRight.setText(userBean.getCharacter());
        }
        GlideUtils.getGlideUtils().loadCircleTransform(getActivity(), userBean.getHeader_url(), R.mipmap.me, ivIcon);
    }

    @Override
    public void getUserInfoFailed(String msg) {

    }

    @Override
    public void getMerchantSuccess(final MerchanBean merchanBean) {
        if (merchanBean.getList().size() >= 2) {
            SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
            String merchantname = sharedPreferencesUtil.getString("merchantname", "");
            if (!TextUtils.isEmpty(merchantname)) {
                // Saved names over 12 characters show as their first 12 plus an ellipsis.
                if (merchantname.length() > 12) {
                    ivMerchantRight.setText(merchantname.substring(0, 12) + "...");
                } else {
                    ivMerchantRight.setText(merchantname);
                }
            } else {
                // Labels over 14 characters show their first 12 plus an ellipsis. A 15-character
                // label shows 12 characters and three dots, while a 13- or 14-character label
                // shows whole.
                if (merchanBean.getList().get(0).getLabel().length() > 14) {
                    ivMerchantRight.setText(merchanBean.getList().get(0).getLabel().substring(0, 12) + "...");
                } else {
                    ivMerchantRight.setText(merchanBean.getList().get(0).getLabel());
                }
            }
            imgo.setVisibility(View.VISIBLE);
            //多企业时管理手动为前台企业选择本地企业id
            pvMerchantType = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mPresenter.setMerchantId(merchanBean.getList().get(options1).getValue(), merchanBean.getList().get(options1).getLabel());

                }
            });
            pvMerchantType.setPicker(merchanBean.getList());

        } else {
            // Only the first entry is shown here, as the single available merchant.
            if (merchanBean.getList().size() > 0) {
                if (merchanBean.getList().get(0).getLabel().length() > 14) {
                    ivMerchantRight.setText(merchanBean.getList().get(0).getLabel().substring(0, 12) + "...");
                } else {
                    ivMerchantRight.setText(merchanBean.getList().get(0).getLabel());
                }
                imgo.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void getMerchantFailed(String msg) {

        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void setMerchantIdSuccess(String merchantId, String merchantname) {
        // An empty name leaves the label unchanged; names over 14 characters show their first 12
        // plus an ellipsis.
        if (!TextUtils.isEmpty(merchantname)) {
            if (merchantname.length() > 14) {
                ivMerchantRight.setText(merchantname.substring(0, 12) + "...");

            } else {
                ivMerchantRight.setText(merchantname);
            }
        }
        // After the switch, user info is reloaded so getUserInfoSuccess refreshes the profile
        // views, and the string 777 is sent through ListenerManager5.
        mPresenter.getUserInfo();
        ListenerManager5.getInstance().sendBroadCast("777");
    }

    @Override
    public void setMerchantIdFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

}
