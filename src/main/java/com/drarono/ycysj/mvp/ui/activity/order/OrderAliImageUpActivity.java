/*
 * Lets the user add photos for one photo type of an order, shows them in a three-column grid
 * behind a leading entry cell, and uploads each one through a bound MyUploadService. Camera and
 * album results become UploadItemEntity rows with status -1, which are inserted at the front of
 * selImageList and at adapter index 1. startUpload then sends each new row, compressed or not, to
 * service.uploadOnlyAli, tagged with the row's name. The service reports progress and outcome
 * through mHandler, which it receives keyed by photoType. The service's per-type map of lists is
 * shared state: the first connection adopts the list stored there, and a successful delete removes
 * entries from it.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.GlideImageLoader;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.activity.image.PhotoNewXActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderImageUpAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Row 0 of the adapter is treated as the entry cell, not an image. Clicking it opens the source
 * chooser, long-pressing it does nothing, and new images are always inserted from index 1, so
 * image rows start at 1.
 */
public class OrderAliImageUpActivity extends  BaseSupportActivity {
    private MenuItem item;
    @BindView(R.id.toolbar)
    Toolbar toolbar; //title
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;

    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;

    /**
     * Holds the same list object that the service keeps for this photoType, because
     * onServiceConnected takes it from the service's map or puts a new one there. Edits made here
     * are therefore visible through the service.
     */
    public ArrayList<UploadItemEntity> selImageList;

    //上传服务类
    private MyUploadService service;
    /**
     * Set only from the ServiceConnection callbacks. bindService is asynchronous, so this stays
     * false until onServiceConnected runs.
     */
    private boolean mBound; //service是否bound了
    private MyServiceConn myServiceConn;
    private String title;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;


    /**
     * Filled by locationListener only when a fix arrives with error code 0. It is the province,
     * city and district strings joined with no separator.
     */
    String province;
    String address;
    String fileName;
    String time;
    private String photoType;
    CustomPopWindow popWindow;
    Bitmap textBitmap;
    int no;

    /**
     * The camera entry opens PhotoNewXActivity with this code. Its result is read only when it
     * comes back with ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int PHOTO_ONE=7;
    /**
     * Request code for the EasyPhotos album. Its result is read only under RESULT_OK, from the
     * "keyOfEasyPhotosResult" extra.
     */
    public static final int TAKEPHOTO=9;
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 666;

    public Uri imageUri1;
    public File tempFile1 = null;

    /**
     * Handler.Callback returning false, as MyHandlerCallback does, lets the Handler run its own
     * handleMessage after the callback.
     */
    Handler mHandler1 = new Handler(new MyHandlerCallback());

    private OrderImageUpAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * A new connection object is created even when already bound, and bindService is skipped in
     * that case. onDestroy unbinds whatever myServiceConn then refers to.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent intent = new Intent(this, MyUploadService.class);
            bindService(intent, myServiceConn, BIND_AUTO_CREATE);
        }
    }
    /**
     * Dereferences mAdapter, so it relies on initData having created the adapter before listeners
     * are set.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result as onBackPressedSupport: the caller gets the photo type and list
                // position back with RESULT_OK.
                Intent data = new Intent();
                data.putExtra("phototype",getPhotoType());//类别名称
                data.putExtra("position",getPosition());
                setResult(RESULT_OK, data);
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the ic_delete child view reacts. The row's name is sent as the file id, and
                // the row leaves the list only after the delete request succeeds.
                int id = view.getId();
                if (id == R.id.ic_delete) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderAliImageUpActivity.this);
                    builder.setTitle("确认删除吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deletImage(position,mAdapter.getData().get(position).name);

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //从点击事件
                if (position != 0) {
                    // Preview gets every path in selImageList. The index is position - 1 because
                    // adapter row 0 is the entry cell. For example, tapping row 3 opens the
                    // preview at image 2.
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        ImageItem item = new ImageItem();
                        item.path = selImageList.get(i).path;
                        imageItems.add(item);
                    }
                    Intent intent = new Intent(OrderAliImageUpActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, imageItems);
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position - 1);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                } else {
                    // Position 0 opens a chooser with two entries: index 0 means camera and index
                    // 1 means album, matching the order in itemDialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderAliImageUpActivity.this);
                    builder.setTitle("请选择");
                    builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    RxPermissions rxPermissions = new RxPermissions(OrderAliImageUpActivity.this);
                                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {
                                                        // A max of 0, or no "max" extra at all, means no
                                                        // count-based limit here. The camera screen is then
                                                        // given "100".
                                                        if (getmax()==0){
                                                            Intent intent = new Intent(OrderAliImageUpActivity.this, PhotoNewXActivity.class).putExtra("max","100");
                                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                        }else{
                                                            // Free slots equal max minus the rows that are
                                                            // images. getItemCount includes the entry cell, so 1
                                                            // is added back. With max 9 and 4 rows (1 cell and 3
                                                            // images): 9 - 4 + 1 = 6 more photos allowed. With
                                                            // 10 rows: 0, so the toast is shown.
                                                            no=(getmax()-mAdapter.getItemCount())+1;
                                                            if (no!=0){
                                                                Intent intent = new Intent(OrderAliImageUpActivity.this, PhotoNewXActivity.class).putExtra("max",""+no);
                                                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                            }else {
                                                                Toast.makeText(OrderAliImageUpActivity.this,"最多只能上传"+getmax()+"张图片",Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    } else {
                                                        Toast.makeText(OrderAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                    break;
                                case 1:
                                    RxPermissions rxPermissions2 = new RxPermissions(OrderAliImageUpActivity.this);
                                    // The album also needs READ_EXTERNAL_STORAGE, and it is opened
                                    // only when external storage reports MEDIA_MOUNTED.
                                    rxPermissions2.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {

                                                        if (hasSdcard()) {
                                                            if (getmax()==0){
                                                               // Without a max, the album still caps a single pick
                                                               // at 10 photos, unlike the camera path, which
                                                               // receives 100.
                                                               EasyPhotos.createAlbum(OrderAliImageUpActivity.this, false, GlideEngine.getInstance())
                                                                        .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                                        .setCount(10)
                                                                        .setOriginalMenu(false, true, null)
                                                                        .setPuzzleMenu(false)
                                                                        .setCleanMenu(false)
                                                                        .start(TAKEPHOTO);
                                                            }else{
                                                                // Same free-slot arithmetic as the camera branch,
                                                                // passed to EasyPhotos as its selection count.
                                                                no=(getmax()-mAdapter.getItemCount())+1;
                                                                if (no!=0){
                                                                    EasyPhotos.createAlbum(OrderAliImageUpActivity.this, false, GlideEngine.getInstance())
                                                                            .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                                            .setCount(no)
                                                                            .setOriginalMenu(false, true, null)
                                                                            .setPuzzleMenu(false)
                                                                            .setCleanMenu(false)
                                                                            .start(TAKEPHOTO);
                                                                }else {
                                                                    Toast.makeText(OrderAliImageUpActivity.this,"最多只能上传"+getmax()+"张图片",Toast.LENGTH_SHORT).show();
                                                                }
                                                            }

                                                        }else {
                                                            Toast.makeText(OrderAliImageUpActivity.this,"设备没有SD卡！",Toast.LENGTH_SHORT).show();
                                                            Log.e("asd", "设备没有SD卡");
                                                        }
                                                    } else {
                                                        Toast.makeText(OrderAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                    break;
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        // Long press on an image row offers a retry, but only for status 2 (set when compression
        // fails) or status 4.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false for the entry cell leaves the long press unconsumed. Every image
                // row returns true below, even when no popup is shown.
                if (position == 0) return false;
                UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);
                View inflate = LayoutInflater.from(OrderAliImageUpActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) inflate.findViewById(R.id.tvR);
                // A new popup is built on every long press and replaces the field, so the dismiss
                // call below acts on the latest one.
                popWindow = new CustomPopWindow.PopupWindowBuilder(OrderAliImageUpActivity.this)
                        .setView(inflate)
                        .create();
                if (uploadItemEntity.status == 2 || uploadItemEntity.status == 4) {
                    // The y offset centres the popup on the row. showAsDropDown places it under
                    // the view, so with a row 300 px high and a popup 100 px high, the offset is
                    // -(150 + 50) = -200. The popup then spans 100 to 200 px within the row,
                    // centred at 150.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resetting to -1 is what makes startUpload pick this row up again.
                            // startUpload sends only rows with status -1.
                            uploadItemEntity.status = -1;
                            mAdapter.notifyDataSetChanged();
                            startUpload();
                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }
                return true;

            }
        });
    }
    /**
     * Any delivered location closes the loading dialog that startLocation opened. Address fields
     * change only on error code 0, so a failed fix keeps the previous values.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // Exceptions from hiding the dialog are ignored, so a missing or already closed
                // dialog does not stop the address from being read.
                try {
                    hideLoadingDialog();
                } catch (Exception e) {

                }
                if (0 == location.getErrorCode()) {
                    address = location.getAddress();
                    province = location.getProvince() + location.getCity() + location.getDistrict();
                }
            }
        }
    };
    /**
     * Configures the shared ImagePicker singleton, so these settings apply to every later use of
     * ImagePicker in the process, including the preview screen opened from this grid.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                  //显示拍照按钮
        imagePicker.setCrop(false);                        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);               //是否按矩形区域保存
        imagePicker.setSelectLimit(20);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                     //保存文件的高度。单位像素
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two pickers are told apart by result code first and request code second. EasyPhotos
        // returns RESULT_OK, while the other path returns ImagePicker.RESULT_CODE_ITEMS.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == TAKEPHOTO) {
                ArrayList<Photo> ss = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<UploadItemEntity> images = new ArrayList<>();
                for (int i = 0; i <ss.size(); i++) {
                    UploadItemEntity updata = new UploadItemEntity();
                    updata.itemType = 2;
                    updata.path = ss.get(i).path;
                    updata.status = -1;
                    // Album photos get a fresh name: the MD5 of a random UUID without dashes. The
                    // name is the item's tag for service messages and is later sent as file_id
                    // when deleting.
                    updata.name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-",""));
                    images.add(updata);
                }
                if (images.size() != 0) {
                    // New images go to the front of both lists, at index 0 of selImageList and
                    // index 1 of the adapter, so the newest appear right after the entry cell.
                    selImageList.addAll(0, images);
                    mAdapter.addData(1, images);
                    // Upload starts immediately. startUpload picks up every row still at status
                    // -1, not only the ones added here.
                    startUpload();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Rows from this path keep the picker's own file name as their tag, unlike album rows,
            // which get a random MD5 name.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> item = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                ArrayList<UploadItemEntity> images = new ArrayList<>();
                for (int i = 0; i < item.size(); i++) {
                    UploadItemEntity updata = new UploadItemEntity();
                    updata.itemType = 2;
                    updata.path = item.get(i).path;
                    updata.status = -1;
                    updata.name = item.get(i).name;
                    images.add(updata);
                }
                if (images.size() != 0) {
                    selImageList.addAll(0, images);
                    mAdapter.addData(1, images);
                    startUpload();
                }
            }
        }
    }
    /**
     * Walks every image row (1 to count - 1) and moves each pending row from -1 to 0 before
     * sending it, so a second call does not send the same row twice. Compression runs
     * asynchronously. On failure the row becomes status 2, and later progress and outcome arrive
     * through mHandler.
     */
    private void startUpload() {
        Logger.i("convert——size",mAdapter.getItemCount());
        for (int i = 1 ; i <= mAdapter.getItemCount()-1; i++) {

            UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                Logger.i("convert——status",item.status +","+i+","+item.path);
                item.status = 0;
                try {
                    // Files whose StringUtil.getMyFileSize value is 10 or less go to the service
                    // uncompressed. Larger ones go through Luban first.
                    if (StringUtil.getMyFileSize(new File(item.path)) > 10) {
                        // In Luban, ignoreBy(100) leaves files under 100 KB uncompressed. The
                        // filter below also skips GIFs and empty paths. Compressed copies land in
                        // getLubanPath under a random MD5 name ending in .jpeg.
                        Luban.with(this)
                                .load(new File(item.path))
                                .ignoreBy(100)
                                .setTargetDir(getLubanPath())
                                .setFocusAlpha(false)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        try {
                                            // The output name is the MD5 of a dash-free random
                                            // UUID with a .jpeg suffix, whatever the source format
                                            // was.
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
                                        Log.i(TAG, file.getAbsolutePath());
                                        // The compressed file is uploaded, but it keeps the row's
                                        // original name as its tag, so service messages still
                                        // match the adapter row.
                                        service.uploadOnlyAli(file, item.name, photoType);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A compression failure marks the row as failed locally.
                                        // It never reaches the service, and a long press can retry
                                        // it.
                                        item.status = 2;
                                        mAdapter.updateItemWhenFailed(item.name);
                                    }
                                }).launch();
                    } else {
                        service.uploadOnlyAli(new File(item.path), item.name, photoType);
                    }
                }catch (Exception e){

                }
            }
        }
    }

    /**
     * Order matters: the chooser's switch treats index 0 as the camera and index 1 as the album.
     */
    private String[] itemDialog = new String[]{"拍照", "从手机相册选择"};
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_image;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // photoType here is read from the same extra that getPhotoType returns later, and it keys
        // both the service handler and the service's list map.
        title = getIntent().getStringExtra("Title");
        photoType=getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter receives the raw "mode" extra. It must exist before setListeners and
        // onServiceConnected, which both dereference it.
        mAdapter = new OrderImageUpAdapter(getmode());
        mAdapter.bindToRecyclerView(recyclerView);
        // Two decorations stack: a horizontal divider of y12 height, and per-item white lines on
        // all four sides (4 px left and right, 1 px top and bottom).
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.y12)
                .color(getResources().getColor(R.color.mywhite))
                .build());
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {

            @Override
            public Y_Divider getDivider(int itemPosition) {
                Y_Divider divider = null;
                int color= getResources().getColor(R.color.white);
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, color, 4f, 0,0)
                        .setRightSideLine(true, color, 4f, 0,0)
                        .setTopSideLine(true, color, 1f, 0,0)
                        .setBottomSideLine(true, color, 1f, 0,0)
                        .create();
                return divider;

            }
        });


        initImagePicker();
        // Binding starts last. The saved images reach the grid only once onServiceConnected runs.
        initService();
        // time is fixed at screen creation, formatted with the default locale, for example
        // 2020年01月05日 08:30:00 for a capture at that instant.
        String pattern = "yyyy年MM月dd日 HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date(System.currentTimeMillis());
        time = sdf.format(date);

    }
    /**
     * Creates the location client only after fine-location permission is granted. startLocation
     * then triggers one fix that locationListener handles.
     */
    private void initLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            locationClient = new AMapLocationClient(getApplicationContext());
                            locationOption = getDefaultOption();
                            //设置定位参数
                            locationClient.setLocationOption(locationOption);
                            // 设置定位监听
                            locationClient.setLocationListener(locationListener);

                            startLocation();
                        } else {
                            ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This setter is static, so the protocol choice applies to every AMapLocationClientOption
        // in the process, not just mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }
    // 设置定位参数并启动定位
    private void startLocation() {
        // The dialog opened here is closed by locationListener on the first delivered location, or
        // by stopLocation.
        showLoadingDialog();
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    // 停止定位
    private void stopLocation() {
        // Assumes initLocation already created locationClient. Without it, locationClient is still
        // null here.
        hideLoadingDialog();
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Clearing both references makes a repeated call, as from onDestroy, a no-op.
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * service处理图片上传回传
     */
    // 创建一个Handler
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what codes come from MyUploadService: 0 is progress, 1 finished, 2 failed, 3
            // canceled, and 4 and 5 both force a full redraw. Every case except 4 and 5 reads
            // "tag", the row name, from the Bundle. Cases 0 and 2 match rows by that name alone.
            // Cases 1 and 3 also pass "position" to the adapter.
            switch (msg.what) {
                // "progress" is passed on unchanged. The adapter finds the row by its name tag.
                case 0:
                    Bundle bundle = msg.getData();
                    int pro = bundle.getInt("progress");
                    String name = bundle.getString("tag");
                    mAdapter.updateItemWhenUploading(pro, name);
                    break;
                case 1:
                    Bundle bundle1 = msg.getData();
                    int position = bundle1.getInt("position");
                    String name1 = bundle1.getString("tag");
                    mAdapter.updateItemWhenFinished(position, name1);
                    break;
                case 2:
                    Bundle bundle2 = msg.getData();
                    int position2 = bundle2.getInt("position");
                    String name2 = bundle2.getString("tag");
                    mAdapter.updateItemWhenFailed(name2);
                    // Logs the name at the reported position, so that index must still be valid in
                    // the adapter's data.
                    Logger.i("convert_handle",mAdapter.getData().get(position2).name);
                    break;
                case 3:
                    Bundle bundle3 = msg.getData();
                    int position3 = bundle3.getInt("position");
                    String name3 = bundle3.getString("tag");
                    mAdapter.updateItemWhenCanceled(position3, name3);
                    break;
                case 4:
                    mAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning true stops the Handler from calling its own handleMessage for these
            // messages.
            return true;
        }
    });

    /**
     * Turns a saved image path (msg.obj) into one pending row named by the fileName field, adds it
     * like the picker results, starts the upload and closes the loading dialog.
     */
    private class MyHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SENDQUESTSUCCESS) {
                String path = (String) msg.obj;
                ArrayList<UploadItemEntity> images = new ArrayList<>();
                UploadItemEntity updata = new UploadItemEntity();
                updata.itemType = 2;
                updata.path = path;
                updata.status = -1;
                // The row name comes from the fileName field, so it must hold the intended name
                // before this message is handled.
                updata.name = fileName;
                images.add(updata);
                if (images.size() != 0) {
                    selImageList.addAll(0, images);
                    mAdapter.addData(1, images);
                    startUpload();
                }
                Toast.makeText(OrderAliImageUpActivity.this, "图片保存成功" + path, Toast.LENGTH_SHORT).show();
                hideLoadingDialog();
            }
            // Returning false means the Handler's own handleMessage also runs after this callback.
            return false;
        }
    }

    /**
     * what value that MyHandlerCallback accepts. Any other what passes through it untouched.
     */
    private static final int SENDQUESTSUCCESS = 1;

    /**
     * Sends a JSON delete for one file of this order and, only on success, removes the row from
     * the adapter and any entry with the same name from the service's list for this photo type.
     * file_id is the row's name.
     */
    public void deletImage(int position,String file_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", getOrderId());
            jsonObject.put("file_id", file_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Body shape: {"order_id": <orderId extra>, "file_id": <row name>}, sent as UTF-8 JSON.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // RetryWithDelay(1, 1) resubscribes once, one second after a failure, before the error
        // reaches the subscriber. Results are delivered on the main thread, where the adapter is
        // changed.
        RetrofitFactory.getSearchSankoService()
                .setmaterialdelete(jsonBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
            @Override
            protected void onSuccess(JsonElement value) {
                if (service!=null){
                    // This list is usually the same object as selImageList, because
                    // onServiceConnected shares it. The put below stores it back under the same
                    // key.
                    ArrayList<UploadItemEntity> imageItems = service.getHashMap().get(getPhotoType());
                    if (imageItems!=null&&imageItems.size()>0){
                        for (int i = 0; i < imageItems.size(); i++) {
                            // Entries are matched by name against the row currently at position,
                            // read when the response arrives, not when the request was sent.
                            if (imageItems.get(i).name.equals(mAdapter.getData().get(position).name)){
                                imageItems.remove(i);
                            }
                        }
                        service.getHashMap().put(getPhotoType(),imageItems);
                    }
                }
                // The row is removed by the position captured when the delete icon was tapped.
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailed(int code, String msg) {
                // Server-side failures show the message returned in the response. Transport errors
                // go through onError and show the exception text.
                ToastUtil.showToast(msg,Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtil.showToast(t.toString(),Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Back navigation always returns RESULT_OK with the photo type and position, so the caller is
     * notified even when nothing changed.
     */
    @Override
    public void onBackPressedSupport() {
        Intent data = new Intent();
        data.putExtra("phototype",getPhotoType());//类别名称
        data.putExtra("position",getPosition());
        setResult(RESULT_OK, data);
        finish();
    }
    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }
    public String getPhotoType(){
        return getIntent().getStringExtra("photoType");
    }
    public String gettype(){
        return getIntent().getStringExtra("type");
    }
    public String getmode(){
        return getIntent().getStringExtra("mode");
    }
    public String getuserid(){
        return getIntent().getStringExtra("user_id");
    }

    /**
     * Defaults to 0 when the caller sent no "position" extra.
     */
    public int getPosition(){return getIntent().getIntExtra("position",0);}

    /**
     * Reads "max" as text. An empty or missing value gives 0, which the pickers treat as no count
     * limit. Non-numeric text makes Integer.valueOf throw NumberFormatException.
     */
    public int getmax(){
        if(!TextUtils.isEmpty(getIntent().getStringExtra("max"))){
            return Integer.valueOf(getIntent().getStringExtra("max"));
        }else{
            return 0;
        }
    }


    /**
     * Built during field initialisation with this activity as context. Its listener only logs a
     * warning for any error type, and the host-lookup and timeout branches add nothing.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler
            .builder()
            .with(OrderAliImageUpActivity.this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    /* 作用为打印请求错误异常 */
                    if (t instanceof UnknownHostException) {

                    } else if (t instanceof SocketTimeoutException) {
                    }
                    // Every request error reaches this log line whatever its type, since the
                    // branches above are empty.
                    Log.w("TAG", "Error handle");
                }
            })
            .build();
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client, if one was created, before unbinding. Unbinding happens
        // only after a connection actually completed.
        destroyLocation();
        if (mBound) {
            unbindService(myServiceConn);
        }
    }
    /**
     * 与上传service的连接
     */
    public class MyServiceConn implements ServiceConnection {

        /**
         * Every connection gives the service this screen's handler under photoType, plus the order
         * id, user id and type from the intent. Only the first connection fills the grid.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            service = ((MyUploadService.LocalBinder) binder).getService();
            // Appending "" turns a null photoType into the key "null".
            service.setHandler(photoType + "", mHandler);
            service.order_id = getOrderId();
            service.user_id = getuserid();
            service.type = gettype();
            // The list may be absent when the service has no images yet for this photo type.
            ArrayList<UploadItemEntity> imageItems = service.getHashMap().get(photoType);
            //只在首次连接时添加数据
            if (firstInActivity == 0) {
                // The flag stops a reconnect from adding the same images to the adapter a second
                // time.
                firstInActivity = 1;
                selImageList = imageItems;
                //service中还没有该类别的数据
                if (selImageList == null) {
                    // A new empty list is stored in the service's map, so later additions to
                    // selImageList persist in the service under photoType.
                    selImageList = new ArrayList<>();
                    service.getHashMap().put(photoType, selImageList);
                }
                // Saved images are placed after the entry cell at index 1, the same spot the
                // picker results use.
                mAdapter.addData(1, selImageList);
            }
        }

        /**
         * Clears the service reference, so later calls that use service would hit null until a new
         * connection arrives.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            service = null;
        }
    }
    /**
     * 0 until the first onServiceConnected, then 1 for the rest of this activity's life.
     */
    int firstInActivity = 0;
    /**
     * Returns true only when external storage reports MEDIA_MOUNTED. Read-only mounts and every
     * other state count as no card.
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
