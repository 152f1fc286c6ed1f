/*
 * Lets the user add photos to one collection category, either taken with the camera and stamped
 * with time and address or picked from the album, and sends each one to the bound
 * ImageUploadService. The service's map holds the list for this category under photoType, and this
 * activity adopts that same list as selImageList, so additions and deletions here also change what
 * the service holds. Camera photos go through onActivityResult, a watermark step, TaskThread and
 * mHandler1 before they join the grid; album picks join it directly. startUpload sends every item
 * still at status -1, and mHandler turns the service's progress and result messages into adapter
 * updates.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.ui.ImagenewGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideImageLoader;
import com.drarono.ycysj.app.utils.ImageUtil;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Grid adapter position 0 is the add tile and images start at position 1, so adapter positions run
 * one ahead of selImageList indexes; most handlers below rely on that offset.
 */
public class MyCollectionAliImageUpActivity extends BaseSupportActivity {


    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    /**
     * After binding, this is the same list object the service keeps for photoType, so changes made
     * here are seen by the service without a separate put.
     */
    public ArrayList<UploadItemEntity> selImageList;
    private ImageCollectionUpAdapter mAdapter;
    /**
     * Set only inside onServiceConnected, so onDestroy unbinds only after a connection actually
     * arrived.
     */
    private boolean mBound;
    private MyServiceConn myServiceConn;
    private ImageUploadService service;
    /**
     * Watermarked camera photo handed from onActivityResult to TaskThread, which reads the field
     * on its worker thread.
     */
    Bitmap textBitmap;
    /**
     * Built on the thread that constructs the activity, so TaskThread's SENDQUESTSUCCESS message
     * is handled there and MyHandlerCallback can touch the adapter.
     */
    Handler mHandler1 = new Handler(new MyHandlerCallback());
    private String title;
    private String photoType;
    CustomPopWindow popWindow;
    /**
     * Formatted once in initData, so every watermark made during one visit carries the time the
     * screen was opened, not the time the shot was taken.
     */
    String time;
    public static final int TAKEPHOTO = 9;
    public static final int PHOTO_ONE = 7;
    /**
     * Filled by the location listener; the camera path refuses to start while it is empty, and it
     * supplies both the watermark text and part of the saved file name.
     */
    String address;
    String province;
    public Uri imageUri1;
    private MenuItem item;
    public File tempFile1 = null;

    //接收上传服务的进度和结果，刷新列表
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle data;
            int position;
            String tag;
            // The what code picks the update: 0 progress for a tag, 1 finished, 2 failed, 3
            // canceled, and 4 or 5 a full refresh. The tag names the item, and position is read
            // for codes 1 to 3.
            switch (msg.what) {
                case 0:
                    data = msg.getData();
                    int progress = data.getInt("progress");
                    tag = data.getString("tag");
                    mAdapter.updateItemWhenUploading(progress, tag);
                    break;
                case 1:
                    data = msg.getData();
                    position = data.getInt("position");
                    tag = data.getString("tag");
                    mAdapter.updateItemWhenFinished(position, tag);
                    break;
                case 2:
                    data = msg.getData();
                    position = data.getInt("position");
                    tag = data.getString("tag");
                    mAdapter.updateItemWhenFailed(tag);
                    // Reads the failed item's name straight from the adapter at the sent position,
                    // so that position must still be valid when the message arrives.
                    Logger.i("convert_handle", mAdapter.getData().get(position).name);
                    break;
                case 3:
                    data = msg.getData();
                    position = data.getInt("position");
                    tag = data.getString("tag");
                    mAdapter.updateItemWhenCanceled(position, tag);
                    break;
                case 4:
                    mAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A fresh connection object is made on every call, but binding happens only while no
     * connection has arrived yet. BIND_AUTO_CREATE starts the service if it is not already
     * running.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent intent = new Intent(this, ImageUploadService.class);
            bindService(intent, myServiceConn, BIND_AUTO_CREATE);  //绑定时自动创建Service
        }
    }

    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Registering mHandler under photoType is what routes this category's progress
            // messages back to this screen; order_id comes from the launching intent.
            mBound = true;
            service = ((ImageUploadService.LocalBinder) binder).getService();
            service.setHandler("" + photoType, mHandler);
            service.order_id = getOrderId();
            ArrayList<UploadItemEntity> imageItems = service.getHashMap().get(photoType);
            // firstInActivity stops a reconnect from adding the list to the adapter a second time.
            // If the service has no list for photoType yet, an empty one is created and stored, so
            // both sides share it from then on.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                selImageList = imageItems;
                if (selImageList == null) {
                    selImageList = new ArrayList<>();
                    service.getHashMap().put(photoType, selImageList);
                }
                mAdapter.addData(selImageList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            service = null;
        }
    }


    /**
     * Wires the grid: a tap on the delete icon, a tap on the add tile or on an image, the
     * tag-delete bar, and a long press that retries a failed upload.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.routeTo(MyCollectionAliImageUpActivity.this, CollectionPhotonoticeActivity.class, null);

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ic_delete) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyCollectionAliImageUpActivity.this);
                    builder.setTitle("确认删除吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes every entry whose name matches the tapped item from the list
                            // the service keeps under key "9999", stores it back, and then removes
                            // the item from the adapter. Without a bound service only the adapter
                            // row is removed.
                            if (service != null) {
                                ArrayList<UploadItemEntity> imageItems = service.getHashMap().get("9999");
                                if (imageItems != null && imageItems.size() > 0) {
                                    for (int i = 0; i < imageItems.size(); i++) {
                                        if (imageItems.get(i).name.equals(mAdapter.getData().get(position).name)) {
                                            imageItems.remove(i);
                                        }
                                    }
                                    service.getHashMap().put("9999", imageItems);
                                }
                            }
                            mAdapter.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    AlertDialog a = builder.create();
                    a.show();
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the add tile, so it opens the camera-or-album chooser; any other
                // position opens the preview of existing images.
                if (position == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyCollectionAliImageUpActivity.this);
                    builder.setTitle("请选择");
                    /**
                     * 设置列表items的显示。
                     */
                    builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    //打开照相

                                    RxPermissions rxPermissions = new RxPermissions(MyCollectionAliImageUpActivity.this);
                                    // Taking a photo is gated in order: location permission,
                                    // location service switched on, an address already resolved,
                                    // then camera and storage permissions, a mounted SD card and a
                                    // free slot. Failing any step shows a toast instead.
                                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {
                                                        if (isLocServiceEnable(MyCollectionAliImageUpActivity.this)) {
                                                            if (!TextUtils.isEmpty(address)) {

                                                                RxPermissions rxPermissions = new RxPermissions(MyCollectionAliImageUpActivity.this);
                                                                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                                        .subscribe(new Consumer<Boolean>() {
                                                                            @Override
                                                                            public void accept(Boolean aBoolean) throws Exception {
                                                                                if (aBoolean) {
                                                                                    if (hasSdcard()) {
                                                                                        // The item count includes the add tile, so free
                                                                                        // slots equal 18 minus images. With 17 images the
                                                                                        // count is 18 and no is 1; with 18 images no is 0
                                                                                        // and the limit toast shows.
                                                                                        no = 18 - mAdapter.getItemCount() + 1;
                                                                                        if (no != 0)
                                                                                            EasyPhotos.createCamera(MyCollectionAliImageUpActivity.this)
                                                                                                    .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                                                                    .setOriginalMenu(true,true,null)
                                                                                                    .start(PHOTO_ONE);
                                                                                        else {
                                                                                            Toast.makeText(MyCollectionAliImageUpActivity.this, "最多只能上传18张图片", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    } else {
                                                                                        Toast.makeText(MyCollectionAliImageUpActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                                                        Log.e("asd", "设备没有SD卡");
                                                                                    }

                                                                                } else {
                                                                                    Toast.makeText(MyCollectionAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            }
                                                                        });

                                                            } else {
                                                                ToastUtil.showToast("请等待定位完成", Toast.LENGTH_SHORT);
                                                            }


                                                        } else {
                                                            ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                                                        }
                                                    } else {
                                                        ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                                                    }
                                                }
                                            });


                                    break;
                                case 1:
                                    //打开相册
                                    rxPermissions = new RxPermissions(MyCollectionAliImageUpActivity.this);
                                    // The album path needs no location because album picks carry
                                    // no watermark; it checks the same storage permissions, SD
                                    // card and 18-image limit before getImageOne opens the picker.
                                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {
                                                        if (hasSdcard()) {
                                                            no = 18 - mAdapter.getItemCount() + 1;
                                                            if (no != 0)
                                                                getImageOne(MyCollectionAliImageUpActivity.this);
                                                            else
                                                                Toast.makeText(MyCollectionAliImageUpActivity.this, "最多只能上传18张图片", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Toast.makeText(MyCollectionAliImageUpActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                            Log.e("asd", "设备没有SD卡");
                                                        }

                                                    } else {
                                                        Toast.makeText(MyCollectionAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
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
                    AlertDialog a = builder.create();
                    a.show();

                } else {

                    // Preview takes only paths, copied from selImageList in list order; position -
                    // 1 maps the tapped adapter position back to that list, because of the add
                    // tile at position 0.
                    ArrayList<ImageItem> items = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        ImageItem item = new ImageItem();
                        item.path = selImageList.get(i).path;
                        items.add(item);
                    }
                    Intent intentPreview = new Intent(MyCollectionAliImageUpActivity.this, ImagePreviewDelActivity.class);
                    intentPreview.putExtra("extra_image_items", items);
                    intentPreview.putExtra("selected_image_position", position - 1);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, ImagePicker.REQUEST_CODE_PREVIEW);

                }
            }
        });
        rlDeletTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Collects the names of checked items only to see whether anything is checked; the
                // array itself is not passed on, and deletion happens in DeletData after
                // confirmation.
                JSONArray deletFileID = new JSONArray();
                for (int i = 0; i < selImageList.size(); i++) {
                    if (selImageList.get(i).checked) {
                        deletFileID.put(selImageList.get(i).name);
                    }
                }
                if (deletFileID.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(MyCollectionAliImageUpActivity.this, "请选择要删除的照片");
                    return;
                }
                showDeletDialog();

            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false for the add tile leaves the long press unhandled there. For
                // images it always returns true, but the retry popup appears only when the item's
                // status is 2.
                if (position == 0) {
                    return false;
                }
                final UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);


                View contentView = LayoutInflater.from(MyCollectionAliImageUpActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) contentView.findViewById(R.id.tvR);

                popWindow = new CustomPopWindow.PopupWindowBuilder(MyCollectionAliImageUpActivity.this)
                        .setView(contentView)
                        .create();
                //上传失败时显示PopupWindow
                if (uploadItemEntity.status == 2) {
                    // The negative y offset lifts the popup from below the cell to about its
                    // vertical middle: half the cell height plus half the popup height.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Putting the item back to -1 makes startUpload pick it up again;
                            // items at any other status are skipped by that loop.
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
     * Runs after TaskThread has saved the watermarked photo. It wraps the saved file as a new item
     * with status -1, puts it first in selImageList and at adapter position 1, right after the add
     * tile, and starts uploading.
     */
    private class MyHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == SENDQUESTSUCCESS) {
                String path = (String) msg.obj;


                ArrayList<UploadItemEntity> images = new ArrayList<>();
                UploadItemEntity updata = new UploadItemEntity<>();
                updata.itemType = 2;
                updata.path = path;
                updata.status = -1;
                // fileName was set by saveImageToGallery before TaskThread sent this message, so
                // it names the file just written.
                updata.name = fileName;
                images.add(updata);

                if (images.size() != 0) {
                    selImageList.addAll(0, images);
                    mAdapter.addData(1, images);
                    startUpload();
                }


                Toast.makeText(MyCollectionAliImageUpActivity.this, "图片保存成功" + path, Toast.LENGTH_SHORT).show();
                hideLoadingDialog();
            }

            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // by default.
            return false;
        }
    }

    String fileName;

    /**
     * Saves the watermarked bitmap off the main thread, reports the path through mHandler1, then
     * asks the media scanner to index it. Any error is only printed, so no message is sent and the
     * loading dialog shown in onActivityResult stays up.
     */
    class TaskThread extends Thread {

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void run() {
            try {
                String path = saveImageToGallery(MyCollectionAliImageUpActivity.this, textBitmap);

                Message message = new Message();
                message.what = SENDQUESTSUCCESS;
                message.obj = path;
                mHandler1.sendMessage(message);

                refreshFile(path);   //更新数据到相册

            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    final public int REQUEST_CODE_FOR_RECORD_VIDEO = 666;
    private String[] itemDialog = new String[]{"拍照", "从手机相册选择"};


    /**
     * Sets up the shared ImagePicker singleton with Glide loading, no camera button and no
     * cropping; getImageOne later replaces the select limit of 20 with the number of free slots.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                  //不显示拍照按钮
        imagePicker.setCrop(false);                        //不裁剪
        imagePicker.setSaveRectangle(true);               //是否按矩形区域保存
        imagePicker.setSelectLimit(20);                  //最大选择图片数量
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collectiondemo;
    }


    /**
     * Reads title and photoType from the intent before initService, because the service connection
     * uses photoType as its map key. The grid has three columns with a white horizontal divider
     * and a one-pixel divider on every side of each cell.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");
        photoType = getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImageCollectionUpAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.y12)
                .color(getResources().getColor(R.color.mywhite))
                .build());

        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {

            @Override
            public Y_Divider getDivider(int itemPosition) {
                Y_Divider divider = null;
                int color = getResources().getColor(R.color.divider);
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, color, 1, 0, 0)
                        .setRightSideLine(true, color, 1, 0, 0)
                        .setTopSideLine(true, color, 1, 0, 0)
                        .setBottomSideLine(true, color, 1, 0, 0)
                        .create();


                return divider;
            }


        });
        // Starting the location here means an address is usually ready by the time the user taps
        // the camera; the camera path refuses to run until it is.
        initImagePicker();
        initService();
        initLocation();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        time = sdf.format(date);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two results are handled. An album pick returns ImagePicker.RESULT_CODE_ITEMS for
        // REQUEST_CODE_SELECT, and a camera shot returns RESULT_OK for PHOTO_ONE; anything else is
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回


            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> item = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");


                ArrayList<UploadItemEntity> images = new ArrayList<>();
                // Each picked image becomes an upload item of type 2 with status -1 and the
                // picker's file name, so startUpload will send it.
                for (int i = 0; i < item.size(); i++) {
                    UploadItemEntity updata = new UploadItemEntity<>();
                    updata.itemType = 2;
                    updata.path = item.get(i).path;
                    updata.status = -1;
                    updata.name = item.get(i).name;
                    images.add(updata);
                }
                if (images.size() != 0) {
                    // New items are put at the front of the list and at adapter position 1, so the
                    // newest images sit right after the add tile and the two collections stay in
                    // the same order.
                    selImageList.addAll(0, images);
                    mAdapter.addData(1, images);
                    startUpload();

                }
            }


        } else if (resultCode == RESULT_OK && requestCode == PHOTO_ONE) {

            // Only the first photo in the result is used, because the camera returns a single
            // shot.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            String path = resultPhotos.get(0).path;
            showLoadingDialog();

            // decodeFile gives an immutable bitmap, so a mutable ARGB_8888 copy is made for
            // drawing the watermark onto.
            Bitmap bm = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);

            Point outSize = new Point();
            getWindowManager().getDefaultDisplay().getRealSize(outSize);

            // The watermark text wraps at the full physical screen width minus 20 pixels. On a
            // 1080-pixel-wide display that gives 1060 pixels, with the time on the first line and
            // the address below it at text size 50.
            int x = outSize.x - 20;
            Bitmap waterMark = textAsBitmap(time + "\n" + address, 50, x);

            // Combines the photo with the text bitmap at offset 0,0, the photo's top-left corner;
            // saving then continues on TaskThread, off the main thread.
            textBitmap = ImageUtil.createWaterMaskBitmap(bm, waterMark, 0, 0);

            new TaskThread().start();

        }


    }

    /**
     * Walks adapter positions 1 to count - 1, skipping the add tile, and sends each item still at
     * -1. Setting status 0 first stops a later call from sending the same item twice while it is
     * still in progress.
     */
    private void startUpload() {
        Logger.i("convert——size", mAdapter.getItemCount());
        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            final UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                Logger.i("convert——status", item.status + "," + i + "," + item.path);
                item.status = 0;
                try {
                    // Files whose size from StringUtil.getMyFileSize is above 5 are compressed
                    // with Luban first; smaller ones are sent as they are.
                    if (StringUtil.getMyFileSize(new File(item.path)) > 5) {
                        // Luban leaves files under ignoreBy(100), meaning 100 KB, uncompressed,
                        // and the filter skips GIFs and empty paths. Its output goes to the folder
                        // from getPath.
                        Luban.with(this).load(item.path).ignoreBy(100).setTargetDir(getPath()).filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                                .setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        try {

                                            // Output names are the MD5 of a UUID with its dashes
                                            // removed, plus .jpeg, so repeated compressions of the
                                            // same photo do not overwrite each other; if hashing
                                            // throws, the name is empty.
                                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return "";
                                        }

                                    }
                                }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用
                            }

                            // The compressed file is uploaded under the item's original name, so
                            // messages from the service can be matched to the same grid item.
                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，上传压缩后的图片文件

                                service.uploadOnlyAli(file, item.name, photoType);

                            }

                            // A compression error marks the item failed (2), so a long press can
                            // send it again.
                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                item.status = 2;
                                mAdapter.notifyDataSetChanged();
                            }
                        }).launch();
                    } else {
                        // Any exception thrown in this block is swallowed, which leaves the item
                        // at status 0; startUpload then never selects it again, and the long-press
                        // retry only covers status 2.
                        service.uploadOnlyAli(new File(item.path), item.name, photoType);
                    }
                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * Same emptiness check as the tag-delete bar, but it collects file_id values instead of names;
     * again the array only decides whether the confirm dialog opens.
     */
    @OnClick({R.id.rlDelet, R.id.rlCancleTag, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tvDelete:
                JSONArray deletFileID = new JSONArray();
                for (int i = 0; i < selImageList.size(); i++) {
                    if (selImageList.get(i).checked) {
                        deletFileID.put(selImageList.get(i).file_id);
                    }
                }


                if (deletFileID.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(this, "请选择要删除的照片");
                    return;
                }
                showDeletDialog();


                break;
        }

    }


    /**
     * The AMap client is created only after fine-location permission is granted; refusing it
     * leaves address empty, and the camera path stays blocked.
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
                            locationClient.setLocationOption(locationOption);
                            locationClient.setLocationListener(locationListener);
                            startLocation();
                        } else {
                            ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                        }
                    }
                });

    }

    /**
     * 获取默认的定位参数
     *
     * @return LocationClientOption
     */
    private AMapLocationClientOption getDefaultOption() {
        // Single-shot, high-accuracy location with address lookup, a 30-second network timeout,
        // Wi-Fi scanning and cached results allowed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//不设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//逆地理信息使用默认语言
        return mOption;
    }

    //声明mlocationClient对象
    private AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * Goes from 0 to 1 on the first service connection and never back, so the list is added to the
     * adapter once per activity instance.
     */
    int firstInActivity = 0;
    AMapLocationListener locationListener = new AMapLocationListener() {


        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            // The loading dialog opened by startLocation closes on any callback, even a failed
            // one. address and province are only updated when the error code is 0, so a failure
            // leaves address empty and the camera path keeps asking the user to wait.
            if (aMapLocation != null) {
                try {
                    hideLoadingDialog();
                } catch (Exception e) {

                }


                if (aMapLocation.getErrorCode() == 0) {
                    address = aMapLocation.getAddress();
                    // Province, city and district joined with no separator. saveImageToGallery
                    // removes this text from the full address when building the file name.
                    province = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();

                }

            }


        }
    };

    /**
     * 开始定位
     */
    private void startLocation() {
        // Shows a loading dialog that stays until the listener gets its first result.
        showLoadingDialog();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        hideLoadingDialog();
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Releases the AMap client and drops both references, so a later call sees null and does
        // nothing; onDestroy repeats the same steps inline.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * The confirm button calls DeletData; cancel only closes the dialog.
     */
    public void showDeletDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认删除吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                DeletData();

            }
        });
        AlertDialog a = builder.create();
        a.show();

    }

    /**
     * Removes checked items from selImageList except those with status 3, and because the service
     * holds the same list, the removal reaches it too. The adapter is then rebuilt from scratch: a
     * new add tile of type 3 at position 0 followed by the remaining list.
     */
    public void DeletData() {
        Iterator<UploadItemEntity> iterator = selImageList.iterator();
        while (iterator.hasNext()) {

            UploadItemEntity images = iterator.next();

            if (images.checked && (images.status != 3)) {
                iterator.remove();
            }
        }
        // The adapter's own data is cleared, so the add tile must be created again here to keep
        // images starting at position 1.
        UploadItemEntity uploadEntity = new UploadItemEntity<>();
        uploadEntity.itemType = 3;
        mAdapter.getData().clear();
        mAdapter.addData(0, uploadEntity);
        mAdapter.addData(selImageList);
        mAdapter.notifyDataSetChanged();

    }

    private static final int SENDQUESTSUCCESS = 1;

    public void deletImage(String order_id, JSONArray imgs) {
    }


    public String getOrderId() {

        return getIntent().getStringExtra("orderId");
    }

    public String getPhotoType() {

        return getIntent().getStringExtra("photoType");
    }

    /**
     * Returns the same path whether mkdirs created the folder or it already existed; Luban writes
     * its compressed files there.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }


    /**
     * Number of images the next pick may add. It is recomputed just before each camera or album
     * launch as 18 minus the images already in the grid.
     */
    int no = 18;

    public void getImageOne(Activity activity) {
        // The ImagePicker singleton's limit is set to the free slots before the grid opens, so an
        // album pick cannot push the total past 18.
        no = 18 - mAdapter.getItemCount() + 1;
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(no);

        Intent intent1 = new Intent(activity, ImagenewGridActivity.class);
        startActivityForResult(intent1, REQUEST_CODE_SELECT);
    }

    public static final int REQUEST_CODE_SELECT = 100;  //选择图片的请求码


    /**
     * @param text     图片水印的文字
     * @param textSize 文字大小
     * @param whith    水印宽度
     */
    public static Bitmap textAsBitmap(String text, float textSize, int whith) {

        TextPaint textPaint = new TextPaint();

        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        // StaticLayout wraps the text at whith pixels. The bitmap is as wide as the layout and 20
        // pixels taller, and translating by 10,10 leaves a margin above the first line.
        StaticLayout layout = new StaticLayout(text, textPaint, whith, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight() + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        // drawColor ignores the translation and fills the whole bitmap with black at alpha 70,
        // giving a translucent band behind the white text.
        canvas.drawColor(Color.argb(70, 0, 0, 0));
        layout.draw(canvas);

        Log.d("textAsBitmap", String.format("1:%d %d", layout.getWidth(), (layout.getHeight())));
        return bitmap;
    }


    /**
     * 保存图片到相册
     */
    public String saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String appDir = Environment.getExternalStorageDirectory() + "/" + "ycysj/Screen";
        File fileFolder = new File(appDir);
        if (!fileFolder.exists()) {
            fileFolder.mkdirs();
        }

        // Name pattern is millis#province#street.jpeg, where street is the address with the
        // province text removed. With province XY and address "XY Road 5" it gives "123#XY#Road
        // 5.jpeg". MyHandlerCallback uses this name as the item's upload name.
        fileName = System.currentTimeMillis() + "#" + province + "#" + address.replace(province, "").trim() + ".jpeg";
        File file = new File(fileFolder, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 80. If opening or writing the file throws, the error is only printed
            // and the path is still returned.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client before the service is unbound. Unbinding runs only once
        // onServiceConnected has set mBound.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        if (mBound) {
            unbindService(myServiceConn);
        }
    }


    /**
     * True only when external storage is mounted, which both the camera and album paths require
     * before launching.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Draws the bitmap into a new ARGB_8888 bitmap of the same size, then lays white text over it
     * with a small yellow shadow, wrapped at the bitmap width minus the text size. Text size and
     * left offset are set in dp but scaled from screen width to bitmap width: 16dp at 48 pixels on
     * a 1080-pixel screen becomes about 133 pixels on a 3000-pixel-wide bitmap. The text starts 30
     * pixels from the top.
     */
    public Bitmap createWatermark(Bitmap bitmap, String markText) {
        //处理的图片
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        //创建一个和原图一样大小的图片
        Bitmap bmp = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bmp);
        Paint mPaint1 = new Paint();
        mPaint1.setColor(Color.argb(70, 0, 0, 0));
        //画入背景原图
        canvas.drawBitmap(bitmap, 0, 0, mPaint1);
        //添加字符水印
        if (!TextUtils.isEmpty(markText)) {
            //获得WindowManager
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            //获得屏幕宽度
            int width = wm.getDefaultDisplay().getWidth();

            float textSize = ImageUtil.dp2px(this, 16) * bitmapWidth / width;

            TextPaint mPaint = new TextPaint();
            Rect mTextRect = new Rect();
            mPaint.setTextSize(textSize);
            mPaint.setShadowLayer(0.5f, 0, 1, Color.YELLOW);

            mPaint.setAntiAlias(true);
            //获取字符水印的区域，mTextRect：左上右下
            mPaint.getTextBounds(markText, 0, markText.length(), mTextRect);
            mPaint.setColor(Color.WHITE);
            //文字换行处理
            StaticLayout staticLayout = new StaticLayout(markText, 0, markText.length(),
                    mPaint, (int) (bitmapWidth - textSize), Layout.Alignment.ALIGN_NORMAL, 1f, 0.5f, true);
            float textX = ImageUtil.dp2px(this, 8) * bitmapWidth / width;
            float textY = 30;
            canvas.translate(textX, textY);
            staticLayout.draw(canvas);
        }
        canvas.save();
        canvas.restore();
        return bmp;
    }


    /**
     * Tells the media scanner about the saved file so the gallery shows it. The MIME type is
     * looked up from the text after the last dot, so "jpeg" becomes image/jpeg.
     */
    private void refreshFile(String filePath) {
        File file = new File(filePath);
        Context context = this;


        MimeTypeMap mtm = MimeTypeMap.getSingleton();

        MediaScannerConnection.scanFile(context, new String[]{file.toString()},
                new String[]{mtm.getMimeTypeFromExtension(file.toString().substring(file.toString().lastIndexOf(".")
                        + 1))},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }
}
