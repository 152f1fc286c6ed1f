/*
 * Shows an appraisal order that was sent back, lets the user replace its required pictures and
 * resubmits the order. The presenter's detail answer fills the grid with one row per required
 * picture, keyed by file_id. Tapping a row opens the camera or album with that file_id as the
 * request code. onActivityResult finds the rows with the matching file_id and hands each one to
 * startUpload, which uploads through the bound ImageUploadService. The service reports back
 * through mHandler, which updates the row's url, status and progress. Save submits only when every
 * row has a url, together with the extra pictures the service keeps under "999".
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerJzgBackComponent;
import com.drarono.ycysj.mvp.contract.JzgBackContract;
import com.drarono.ycysj.mvp.model.entity.BackBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.JzgBackPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.activity.image.MyAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.ImageAdapter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * MVP view for JzgBackContract. mPresenter is injected by Dagger. Its answers come back through
 * the set/get success and failed callbacks below.
 */
public class JzgBackActivity extends BaseSupportActivity<JzgBackPresenter> implements JzgBackContract.View {
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. It is null until the
     * asynchronous bind completes, which is why onResume and onDestroy check it before use.
     */
    private ImageUploadService service;
    /**
     * True only between onServiceConnected and onServiceDisconnected. initService binds only while
     * it is false, and onDestroy unbinds only while it is true.
     */
    private boolean mBound;
    private MyServiceConn myServiceConn;
    /**
     * Created in initData and handed to the service in onServiceConnected under the photoType key.
     * The service posts upload progress and results to it with the adapter position in the message
     * data.
     */
    private Handler mHandler;
    /**
     * Set to true before the camera is opened and to false before the album is opened.
     */
    boolean isPhoto;
    /**
     * 当前选择图片所属的 file_id，作为 requestCode
     */
    int requestCode;

    /**
     * One key with three uses: it registers and removes mHandler in the service, it is the service
     * HashMap key for this screen's item list, and it is the type argument of every uploadOnlyAli1
     * call here.
     */
    public static final String photoType = "666";

    /**
     * The request codes onActivityResult accepts, compared with each row's file_id. The values are
     * not contiguous: 249 is skipped and the last one is 279. A row whose file_id is outside this
     * set can still open a picker, but its result is dropped by the check in onActivityResult. For
     * example, a row with file_id "245" is handled by the PHOTO_SIX case.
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


    @BindView(R.id.backreason)
    TextView backreason;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    /**
     * Each row is an UploadItemEntity. The row index is sent to the service as the upload position
     * and comes back in mHandler messages, so rows must not be reordered or removed while uploads
     * are running.
     */
    ImageAdapter mAdapter;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.seeolder)
    TextView seeolder;

    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;
    public Uri imageUri5;
    public Uri imageUri6;
    public Uri imageUri7;
    public Uri imageUri8;
    public Uri imageUri9;
    public Uri imageUri10;
    public Uri imageUri11;
    public Uri imageUri12;
    public Uri imageUri13;
    public Uri imageUri14;
    public Uri imageUri15;
    public Uri imageUri16;
    public Uri imageUri17;
    public Uri imageUri18;

    public File tempFile1 = null;
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;
    public File tempFile5 = null;
    public File tempFile6 = null;
    public File tempFile7 = null;
    public File tempFile8 = null;
    public File tempFile9 = null;
    public File tempFile10 = null;
    public File tempFile11 = null;
    public File tempFile12 = null;
    public File tempFile13 = null;
    public File tempFile14 = null;
    public File tempFile15 = null;
    public File tempFile16 = null;
    public File tempFile17 = null;
    public File tempFile18 = null;

    /**
     * The dialog index chooses the action: 0 is camera, 1 is album, 2 is delete. The no-delete
     * array holds the same first two entries, so indexes 0 and 1 mean the same action in both
     * arrays.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};

    /**
     * The same list object is stored in the service HashMap under photoType. On first connection
     * its rows are appended to the adapter.
     */
    public ArrayList<UploadItemEntity> selImageList;

    /**
     * Changes from 0 to 1 in the first onServiceConnected, so the service list is added to the
     * adapter only once even if the service connects again.
     */
    private int firstInActivity = 0;


    /**
     * Builds the Dagger component with this activity as the view and injects the presenter that
     * initData, the save button and the close dialog call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerJzgBackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout for the framework to inflate. ButterKnife.bind in onCreate resolves
        // the @BindView fields after super.onCreate.
        return R.layout.activity_jzg_back; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Binding is asynchronous, so the service is still null for the rest of this method.
        // onServiceConnected runs later and uses mHandler and mAdapter, which are created below.
        initService();
        toolbarMytitle.setText("评估退回");
        toolbarRight.setText("评估关闭");
        // Three pictures per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImageAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // The message what codes are: 1 for an uploaded file, 2 and 3 for failure outcomes, and 0
        // for progress. Each message carries "position", the adapter index that startUpload gave
        // the service.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Bundle bundle;
                switch (msg.what) {
                    // Only this case sets url, which is the field the save button requires on
                    // every row. Status 1 and progress 100 mark the row as done.
                    case 1://上传成功
                        bundle = msg.getData();
                        int position1 = bundle.getInt("position");
                        String tag1 = bundle.getString("tag");
                        String imageUrl = bundle.getString("url");

                        mAdapter.getData().get(position1).url = imageUrl;
                        mAdapter.getData().get(position1).status = 1;
                        mAdapter.getData().get(position1).progress = 100;
                        mAdapter.notifyDataSetChanged();
                        break;
                    // Cases 2 and 3 are handled the same way: the row's status is set to 2 and
                    // nothing else changes.
                    case 2:
                        bundle = msg.getData();
                        int position2 = bundle.getInt("position");
                        String tag2 = bundle.getString("tag");
                        mAdapter.getData().get(position2).status = 2;
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        bundle = msg.getData();
                        int position3 = bundle.getInt("position");
                        String tag3 = bundle.getString("tag");
                        mAdapter.getData().get(position3).status = 2;
                        mAdapter.notifyDataSetChanged();
                        break;

                    // Progress updates also set status to 2, the same value used for failure, and
                    // store the reported progress. For example, progress 40 on position 3 redraws
                    // row 3 at 40 with status 2.
                    case 0://上传进度
                        bundle = msg.getData();
                        int progress = bundle.getInt("progress");
                        String tag6 = bundle.getString("tag");
                        int position6 = bundle.getInt("position");
                        mAdapter.getData().get(position6).status = 2;
                        mAdapter.getData().get(position6).progress = progress;
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // The order id comes from the launching intent. The answer arrives in getdatabackSuccess
        // or getdatabackFailed.
        mPresenter.getdataDetail(getOrderId());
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
        // Throws on a null message before the snackbar is shown.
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called after a successful resubmit. CLEAR_TASK with NEW_TASK starts the list in a fresh
     * task, so this screen is not reachable with Back afterwards. Index 2 is passed here, while
     * the close path passes 1.
     */
    @Override
    public void setdatabackSuccess() {
        Intent intent = new Intent(this, MyassessmentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 2);
        startActivity(intent);
    }

    @Override
    public void setdatabackFailed(String msg) {
        ToastUtil.showToast(msg, 0);
    }

    /**
     * Turns each server image into a row whose path and url are both the image url, whose file_id
     * is the file_class_id and whose status is 3. Because url is already filled, these rows pass
     * the save check until they are cleared. A null or empty image list leaves an empty grid, and
     * saving then submits an empty image_list.
     */
    @Override
    public void getdatabackSuccess(BackBean backBean) {
        backreason.setText(backBean.getReturn_reason());
        List<UploadItemEntity> List1 = new ArrayList<>();
        if (backBean.getImage_list() != null && backBean.getImage_list().size() > 0) {
            for (int i = 0; i < backBean.getImage_list().size(); i++) {
                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                uploadItemEntity.path = backBean.getImage_list().get(i).getImage_url();
                uploadItemEntity.url = backBean.getImage_list().get(i).getImage_url();
                uploadItemEntity.file_id = backBean.getImage_list().get(i).getFile_class_id();
                uploadItemEntity.status = 3;
                List1.add(uploadItemEntity);
            }
        }
        // Replaces the adapter's whole row list with the rows built above.
        mAdapter.setNewData(List1);
    }

    /**
     * Handles two child views per row: the delete icon and the picture area. A toolbar action
     * closes the order.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Clears the row and sets status -1. With url empty, save is refused until a
                    // new picture for this row has finished uploading.
                    case R.id.ic_jzg_delete1:
                        mAdapter.getData().get(position).url = "";
                        mAdapter.getData().get(position).path = "";
                        mAdapter.getData().get(position).status = -1;
                        mAdapter.getData().get(position).name = "";
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rlPhoneIDPositive1:
                        // Only a row that already has a path is offered the delete entry.
                        String photo = mAdapter.getData().get(position).path;
                        String[] type;
                        if (TextUtils.isEmpty(photo)) {
                            type = itemDialogNoDelet;
                        } else {
                            type = itemDialog;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(JzgBackActivity.this);
                        builder.setTitle("请选择");

                        builder.setItems(type, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Taken at click time from the tapped row, so the picker result
                                // later returns with this row's file_id as its request code.
                                requestCode = Integer.valueOf(mAdapter.getData().get(position).file_id);
                                switch (which) {
                                    case 0:
                                        isPhoto = true;
                                        //拍照
                                        RxPermissions rxPermissions = new RxPermissions(JzgBackActivity.this);
                                        // RxPermissions emits one Boolean, true only when all
                                        // three permissions are granted. Otherwise a toast is
                                        // shown and no camera is opened.
                                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            // 单独拍照
                                                            if (hasSdcard()) {
                                                                // The result returns to onActivityResult with
                                                                // requestCode, the file_id of the tapped row.
                                                                EasyPhotos.createCamera(JzgBackActivity.this)
                                                                        .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                                        .setOriginalMenu(true, true, null)
                                                                        .start(requestCode);
                                                            } else {
                                                                Toast.makeText(JzgBackActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                                Log.e("asd", "设备没有SD卡");
                                                            }
                                                        } else {
                                                            Toast.makeText(JzgBackActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                        break;
                                    case 1:
                                        isPhoto = false;
                                        RxPermissions rxPermissions1 = new RxPermissions(JzgBackActivity.this);
                                        rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            // setCount(1) limits the album to one picture, which
                                                            // is why onActivityResult reads only index 0 of the
                                                            // result list.
                                                            EasyPhotos.createAlbum(JzgBackActivity.this,
                                                                    false, GlideEngine.getInstance())
                                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                                    .setCount(1)
                                                                    .setOriginalMenu(true, true, null)
                                                                    .setPuzzleMenu(false)
                                                                    .setCleanMenu(false)
                                                                    //从相册开始
                                                                    .start(requestCode);
                                                        } else {
                                                            Toast.makeText(JzgBackActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                        break;
                                    // Clears the row like the delete icon does, but sets status 0
                                    // instead of -1. In both cases url becomes empty and the save
                                    // check fails for this row.
                                    case 2:
                                        mAdapter.getData().get(position).url = "";
                                        mAdapter.getData().get(position).path = "";
                                        mAdapter.getData().get(position).status = 0;
                                        mAdapter.getData().get(position).name = "";
                                        mAdapter.notifyDataSetChanged();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();//显示dialog
                        break;
                }

            }
        });
        // Asks for confirmation before closing the order. The presenter reports back through
        // setOrderCloseSuccess or setOrderCloseFailed.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(JzgBackActivity.this)
                        .setTitle("是否关闭订单")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.setOrderClose(getOrderId());
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }

    //绑定服务
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            bindService(new Intent(this, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera or album returns early, leaving the row unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Drops any result whose request code is not one of the PHOTO_ constants. This includes
        // results meant for other screens that are delivered through this activity.
        if (requestCode != PHOTO_ONE && requestCode != PHOTO_TWO && requestCode != PHOTO_THREE
                && requestCode != PHOTO_FOUR && requestCode != PHOTO_FIVE && requestCode != PHOTO_SIX
                && requestCode != PHOTO_SEVEN && requestCode != PHOTO_EIGHT && requestCode != PHOTO_NINE
                && requestCode != PHOTO_TEN && requestCode != PHOTO_ELEVEN && requestCode != PHOTO_TWELVE
                && requestCode != PHOTO_THIRTEEN && requestCode != PHOTO_FOURTEEN && requestCode != PHOTO_FIVETEEN
                && requestCode != PHOTO_SIXTEEN && requestCode != PHOTO_SEVENTEEN && requestCode != PHOTO_EIGHTTEEN) {
            return;
        }

        // Each case below repeats the same steps with its own constant. It reads the first picked
        // photo and scans every row. Each row whose file_id equals the constant gets the new path,
        // status -1 and a new name, and then startUpload. Two rows that share a file_id both
        // receive the same picture and each starts its own upload.
        switch (requestCode) {
            case PHOTO_ONE:
                // The EasyPhotos result list. Camera and album both return at least the one photo
                // read at index 0.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path = resultPhotos.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // Every row's file_id is parsed here, so a non-numeric file_id in any row
                        // throws while this loop runs.
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_ONE) {
                            mAdapter.getData().get(i).path = path;
                            // Status -1 is the only state startUpload acts on. Setting it here
                            // lets startUpload begin the upload.
                            mAdapter.getData().get(i).status = -1;
                            // A dashless UUID is 32 hex characters. Its MD5 gives the row a fresh
                            // name, so a replaced picture is not stored under its earlier name.
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            // Called after the fields are set, because startUpload reads path and
                            // name from the row at index i.
                            startUpload(i);
                        }
                    }
                }
                break;

            // Same steps as PHOTO_ONE, for rows whose file_id is 241.
            case PHOTO_TWO:
                ArrayList<Photo> resultPhotos2 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path2 = resultPhotos2.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_TWO) {
                            mAdapter.getData().get(i).path = path2;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_THREE:
                ArrayList<Photo> resultPhotos3 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path3 = resultPhotos3.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_THREE) {
                            mAdapter.getData().get(i).path = path3;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_FOUR:
                ArrayList<Photo> resultPhotos4 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path4 = resultPhotos4.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_FOUR) {
                            mAdapter.getData().get(i).path = path4;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_FIVE:
                ArrayList<Photo> resultPhotos5 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path5 = resultPhotos5.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_FIVE) {
                            mAdapter.getData().get(i).path = path5;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_SIX:
                ArrayList<Photo> resultPhotos6 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path6 = resultPhotos6.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_SIX) {
                            mAdapter.getData().get(i).path = path6;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_SEVEN:
                ArrayList<Photo> resultPhotos7 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path7 = resultPhotos7.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_SEVEN) {
                            mAdapter.getData().get(i).path = path7;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_EIGHT:
                ArrayList<Photo> resultPhotos8 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path8 = resultPhotos8.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_EIGHT) {
                            mAdapter.getData().get(i).path = path8;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_NINE:
                ArrayList<Photo> resultPhotos9 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path9 = resultPhotos9.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_NINE) {
                            mAdapter.getData().get(i).path = path9;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            // Same steps, for rows whose file_id is 250. The constants skip 249.
            case PHOTO_TEN:
                ArrayList<Photo> resultPhotos10 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path10 = resultPhotos10.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_TEN) {
                            mAdapter.getData().get(i).path = path10;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_ELEVEN:
                ArrayList<Photo> resultPhotos11 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path11 = resultPhotos11.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_ELEVEN) {
                            mAdapter.getData().get(i).path = path11;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_TWELVE:
                ArrayList<Photo> resultPhotos12 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path12 = resultPhotos12.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_TWELVE) {
                            mAdapter.getData().get(i).path = path12;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_THIRTEEN:
                ArrayList<Photo> resultPhotos13 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path13 = resultPhotos13.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_THIRTEEN) {
                            mAdapter.getData().get(i).path = path13;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_FOURTEEN:
                ArrayList<Photo> resultPhotos14 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path14 = resultPhotos14.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_FOURTEEN) {
                            mAdapter.getData().get(i).path = path14;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_FIVETEEN:
                ArrayList<Photo> resultPhotos15 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path15 = resultPhotos15.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_FIVETEEN) {
                            mAdapter.getData().get(i).path = path15;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_SIXTEEN:
                ArrayList<Photo> resultPhotos16 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path16 = resultPhotos16.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_SIXTEEN) {
                            mAdapter.getData().get(i).path = path16;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            case PHOTO_SEVENTEEN:
                ArrayList<Photo> resultPhotos17 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path17 = resultPhotos17.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_SEVENTEEN) {
                            mAdapter.getData().get(i).path = path17;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            // Same steps, for the last accepted code, 279.
            case PHOTO_EIGHTTEEN:
                ArrayList<Photo> resultPhotos18 = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                String path18 = resultPhotos18.get(0).path;
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_EIGHTTEEN) {
                            mAdapter.getData().get(i).path = path18;
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            startUpload(i);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * ButterKnife routes these three views here. The delete and picture views of each row go
     * through the adapter listener instead.
     */
    @OnClick({R.id.seeolder, R.id.llmoreimage, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the evaluation screen with type "1" and this order's id.
            case R.id.seeolder:
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("type", "1");
                bundle5.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, SecondCarEvaluationActivity.class, bundle5);
                break;
            // Opens the generic upload screen with photoType "999". The save button and onResume
            // read the list that the service stores under that same key.
            case R.id.llmoreimage:
                Bundle bundle = new Bundle();
                bundle.putString("Title", "更多图片");
                bundle.putString("photoType", "999");
                ActivityRouter.routeTo(this, MyAliImageUpActivity.class, bundle);
                break;
            // Builds the submission: one ImageListBean per row, then the url of each extra
            // picture. The first row with an empty url shows a toast and returns before anything
            // is sent.
            case R.id.btnSave:
                List<String> morelist = new ArrayList<>();
                BackBean backBean = new BackBean();
                List<BackBean.ImageListBean> imageListBeans = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (TextUtils.isEmpty(mAdapter.getData().get(i).url)) {
                        Toast.makeText(this, "图片上传不全", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BackBean.ImageListBean imageListBean = new BackBean.ImageListBean();
                    imageListBean.setFile_class_id(mAdapter.getData().get(i).file_id);
                    imageListBean.setImage_url(mAdapter.getData().get(i).url);
                    imageListBeans.add(imageListBean);
                }
                // Reads the service's shared map directly. The service is set only once the bind
                // has connected.
                ArrayList<UploadItemEntity> imageItems = service.getHashMap().get("999");
                if (imageItems != null && imageItems.size() > 0) {
                    for (int i = 0; i < imageItems.size(); i++) {
                        morelist.add(imageItems.get(i).url);
                    }
                }
                backBean.setOrder_id(getOrderId());
                backBean.setImage_list(imageListBeans);
                // Extra picture urls are added as they are, without the empty check applied to the
                // grid rows.
                backBean.setMore_image_list(morelist);
                // The presenter answers through setdatabackSuccess or setdatabackFailed.
                mPresenter.creditSubmit(backBean);
                break;
        }
    }

    /**
     * Starts the upload of row i only if its status is -1, then sets it to 0 so the same row is
     * not started twice. If getMyFileSize reports more than 5, the file goes through Luban
     * compression first. Either way the file is uploaded with i passed as its position.
     */
    private void startUpload(int i) {
        // Logs the adapter size before the row is inspected.
        Logger.i("convert——size", mAdapter.getItemCount());
        UploadItemEntity item = mAdapter.getData().get(i);
        if (item.status == -1) {
            Logger.i("convert——status", item.status + "," + i + "," + item.path);
            // Moving the status off -1 here means a second call for the same row does nothing
            // until onActivityResult sets -1 again.
            item.status = 0;
            try {
                if (StringUtil.getMyFileSize(new File(item.path)) > 5) {
                    // Luban's ignoreBy(100) leaves files under 100 KB uncompressed. Compressed
                    // output goes to the target directory under the name produced by the rename
                    // listener below.
                    Luban.with(this)
                            .load(item.path)
                            .ignoreBy(100)
                            .setTargetDir(getLubanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Paths that are empty or end in .gif, in any letter case, are
                                    // not compressed.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setRenameListener(new OnRenameListener() {
                                @Override
                                public String rename(String filePath) {
                                    // 修改上传图片名称 图片名称不能重复
                                    try {
                                        // Each compressed file gets a random 32-character MD5 name
                                        // plus ".jpeg", so two compressions never overwrite each
                                        // other's output. If this throws, "" is returned.
                                        return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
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
                                    // The compressed file goes up like the original one, with i as
                                    // its position, so mHandler can find its row.
                                    service.uploadOnlyAli1(file, item.name, photoType, i);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A compression failure marks the row with status 2 and skips
                                    // the upload, so url stays empty and save stays blocked.
                                    item.status = 2;
                                    mAdapter.notifyDataSetChanged();
                                }
                            }).launch();
                } else {
                    // Small files are uploaded from their original path under the row name, with i
                    // as the position.
                    service.uploadOnlyAli1(new File(item.path), item.name, photoType, i);
                }

            } catch (Exception e) {
            }
        }
    }


    /**
     * Refreshes the extra-picture count, for example "(3)" for three items under "999". On the
     * first resume the service is usually not yet bound, so the label keeps its layout text until
     * a later resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (service != null) {
            ArrayList<UploadItemEntity> imageItems = service.getHashMap().get("999");
            if (imageItems != null && imageItems.size() > 0) {
                tvmoreimage.setText("(" + imageItems.size() + ")");
            } else {
                tvmoreimage.setText("(" + 0 + ")");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service keeps mHandler, and with it this screen, until the handler is taken off.
        if (service != null) {
            service.removeHandler(photoType);
        }
        // Unbind only when onServiceConnected has run.
        if (mBound) {
            unbindService(myServiceConn);
        }
    }

    /**
     * Shows the presenter's message when the order detail fails to load.
     */
    @Override
    public void getdatabackFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same navigation as setdatabackSuccess, but with index 1.
     */
    @Override
    public void setOrderCloseSuccess() {
        Intent intent = new Intent(this, MyassessmentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    /**
     * A failed close does nothing, and the user stays on this screen.
     */
    @Override
    public void setOrderCloseFailed(String msg) {

    }

    /**
     * Receives the service when the bind completes, on the main thread. From then on it links
     * mHandler and the shared item list to the service.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            // The cast works only because the service runs in this process and returns its
            // LocalBinder.
            JzgBackActivity.this.service = ((ImageUploadService.LocalBinder) service).getService();
            // Registering under photoType lets the service deliver upload messages for this screen
            // to mHandler.
            JzgBackActivity.this.service.setHandler(photoType, mHandler);
            // Sets the service's order_id to this order's id.
            JzgBackActivity.this.service.order_id = getOrderId();
            // The service's list for "666". It is null when no screen has stored one yet.
            ArrayList<UploadItemEntity> imageItems = JzgBackActivity.this.service.getHashMap().get(photoType);
            if (firstInActivity == 0) {
                firstInActivity = 1;
                selImageList = imageItems;
                // Creates and stores an empty list so this screen and the service share the same
                // list object from now on.
                if (selImageList == null) {
                    selImageList = new ArrayList<>();
                    JzgBackActivity.this.service.getHashMap().put(photoType, selImageList);
                }
                // addData appends the shared list's rows after any rows already in the adapter.
                JzgBackActivity.this.mAdapter.addData(selImageList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process is lost, not on unbindService.
            // Clearing both fields stops onDestroy from unbinding or removing the handler on a
            // dead service.
            mBound = false;
            service = null;
        }
    }

    /**
     * Read from the intent on every call. It is null if the launcher did not put "order_id".
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }


    /**
     * Only MEDIA_MOUNTED counts as present. Storage mounted read-only, or removed, returns false
     * and blocks the camera.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
