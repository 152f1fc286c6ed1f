/*
 * Lets the user record a watermarked video or pick one from the device, shows the videos in a
 * three-column grid, and hands them to a bound ImageUploadService for upload, with an optional
 * FFmpeg re-encode step. Videos arrive through onActivityResult and reach setVideoItem, which
 * makes a thumbnail and adds an UploadItemEntity to both mVedioItem and the adapter. startUpload
 * then sends every item whose status is -1 to the service, and the service reports back through
 * mHandler, whose messages update adapter rows by tag. On the first connection mVedioItem is
 * replaced by the list the service keeps under vedioType, so the list is shared with the service.
 * Adapter position 0 is the add tile, so data items sit one position later than in mVedioItem, and
 * a location fix must fill address before recording because the address is drawn into the
 * watermark.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.VideoGridActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.FileUtils;
import com.drarono.ycysj.app.utils.GlideImageLoader;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.videocompress.Compressor;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.image.VideoAdapter;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.VideoWaterRecordingActivity;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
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

/**
 * Relies on BaseSupportActivity to call initView, initData and setListeners; initData must run
 * before setListeners because every listener is attached to vedioPickerAdapter, which initData
 * creates.
 */
public class VideoCollectionActivity extends BaseSupportActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.pbLine)
    ProgressBar pbLine;
    /**
     * Position 0 of this adapter is treated as the add tile, so data row n corresponds to
     * mVedioItem index n - 1.
     */
    public VideoAdapter vedioPickerAdapter;
    private String vedioType;
    /**
     * Matched in onActivityResult together with ImagePicker.RESULT_CODE_ITEMS to recognise a
     * picked video.
     */
    public static final int CHECK_VIDEO_REQUEST = 444;
    /**
     * Matched with RESULT_OK in onActivityResult to recognise a finished recording, whose path is
     * then sent to vediof2.
     */
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 5230;
    /**
     * Created empty in initData, then swapped in onServiceConnected for the list stored in the
     * service's map under vedioType, so additions and removals here also change that stored list.
     */
    public ArrayList<UploadItemEntity> mVedioItem;
    /**
     * Null until onServiceConnected runs and null again after onServiceDisconnected; startUpload
     * and the long-press retry actions call it without a check, so they need a live connection.
     */
    private ImageUploadService service;
    private MyServiceConn myServiceConn;

    private Compressor mCompressor;
    private ProgressDialog mProgressDialog;
    private long startTime;
    private long endTime;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    String address;
    CustomPopWindow popWindow;

    String time;
    /**
     * Receives upload events from the service, which gets this handler through setHandler in
     * onServiceConnected; each message carries the item's "tag", which the adapter uses to find
     * the row to redraw.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle data0 = msg.getData();
                    String ID0 = data0.getString("tag");
                    // For what 0 the "progress" key carries a failure code rather than a
                    // percentage.
                    int code = data0.getInt("progress");
                    vedioPickerAdapter.updateItemWhenFailed(ID0, code);
                    break;
                case 1:
                    Bundle data1 = msg.getData();
                    int progress = data1.getInt("progress");
                    String ID1 = data1.getString("tag");
                    vedioPickerAdapter.updateItemWhenUploading(progress, ID1);
                    break;
                case 2:
                    // what 2 is received but deliberately changes nothing.
                    break;
                case 3:
                    Bundle data3 = msg.getData();
                    String ID2 = data3.getString("tag");
                    vedioPickerAdapter.updateItemWhenFinished(ID2);
                    break;
            }
            return true;
        }
    });

    /**
     * The order matters: the dialog's "which" index 0 starts recording and index 1 opens the video
     * picker.
     */
    private String[] videoDialog = {"录制", "选取"};
    private String[] videoDialogup = {"压缩", "直接上传"};

    @Override
    protected void onStart() {
        super.onStart();
        Intent i = new Intent(this, ImageUploadService.class);
        // Runs on every start, so onServiceConnected fires again after each return to the screen;
        // firstInActivity stops the list from being added to the adapter twice.
        bindService(i, myServiceConn, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the bind in onStart so the connection does not outlive the visible activity.
        unbindService(myServiceConn);//service解绑
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label is the only record of the mode: in selection mode it
                // shows "取消", otherwise "选择".
                switch (toolbarRight.getText().toString()) {
                    case "选择":
                        toolbarRight.setText("取消");
                        rlDelet.setVisibility(View.VISIBLE);
                        vedioPickerAdapter.setCheckable(true);
                        break;
                    case "取消":
                        toolbarRight.setText("选择");
                        vedioPickerAdapter.setCheckable(false);
                        // Leaving selection mode clears every checked flag so a later delete does
                        // not pick up stale selections.
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            mVedioItem.get(i).checked = false;
                        }
                        rlDelet.setVisibility(View.GONE);
                        break;
                }
            }
        });
        vedioPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Blocks all taps while an FFmpeg compression started by vediofl is running;
                // execCommand's callbacks reset the flag.
                if (isYaShuo) {
                    ToastUtilStance.getToastUtil().showToast(VideoCollectionActivity.this, "正在压缩，请勿其他操作");
                    return;
                }
                // The add tile opens a chooser; any other position plays the video stored at
                // mVedioItem index position - 1.
                if (position == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(VideoCollectionActivity.this);
                    builder.setTitle("请选择");
                    builder.setItems(videoDialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    RxPermissions rxPermissions = new RxPermissions(VideoCollectionActivity.this);
                                    // Recording needs, in order: the location permission, device
                                    // location services turned on, a non-empty address from the
                                    // location listener, and then camera, audio and storage
                                    // permissions; a failure at any step shows a toast and stops.
                                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {
                                                        if (BaseSupportActivity.isLocServiceEnable(VideoCollectionActivity.this)) {
                                                            // address stays empty until a successful fix arrives
                                                            // in locationListener, because the watermark text
                                                            // needs it.
                                                            if (!TextUtils.isEmpty(address)) {
                                                                RxPermissions rxPermissions = new RxPermissions(VideoCollectionActivity.this);
                                                                rxPermissions.request(Manifest.permission.CAMERA,
                                                                        Manifest.permission.RECORD_AUDIO,
                                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                                        .subscribe(new Consumer<Boolean>() {
                                                                            @Override
                                                                            public void accept(Boolean aBoolean) throws Exception {
                                                                                if (aBoolean) {
                                                                                    // Restamps time so the watermark built in vediof2
                                                                                    // shows when this recording started.
                                                                                    time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
                                                                                    Intent intent = new Intent(VideoCollectionActivity.this, VideoWaterRecordingActivity.class);
                                                                                    startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                                                } else {
                                                                                    Toast.makeText(VideoCollectionActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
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


                                    RxPermissions rxPermissions1 = new RxPermissions(VideoCollectionActivity.this);
                                    rxPermissions1.request(Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {

                                                        // Picking a video only needs the camera, audio and
                                                        // storage permissions, not location.
                                                        getVideoOne(VideoCollectionActivity.this);

                                                    } else {
                                                        Toast.makeText(VideoCollectionActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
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
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {


                    Logger.i("setOnItemClickListener", position + "");
                    // The offset by one skips the add tile, for example position 1 maps to
                    // mVedioItem index 0.
                    Logger.i("setOnItemClickListener", mVedioItem.get(position - 1).pathVideo + "aaa");
                    Logger.i("setOnItemClickListener", mVedioItem.get(position - 1).url + "bbb");
                    Intent intent = new Intent(VideoCollectionActivity.this, SimplePlayer.class);
                    intent.putExtra("url", mVedioItem.get(position - 1).pathVideo);
                    intent.putExtra("isLive", false);
                    intent.putExtra("title", "视频播放");
                    startActivity(intent);


                }
            }
        });


        vedioPickerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false for the add tile leaves the long press unconsumed.
                if (position == 0) {
                    return false;
                }
                // Unlike the click handler, this indexes the adapter's own data, which includes
                // the add tile, so position needs no offset.
                final UploadItemEntity vedioItem = vedioPickerAdapter.getData().get(position);
                View contentView = LayoutInflater.from(VideoCollectionActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = contentView.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(VideoCollectionActivity.this)
                        .setView(contentView)
                        .create();
                if (vedioItem.status == 1) {
                    // Shifts the popup up by half the row plus half the popup so it is centred on
                    // the row; with a row of 300 and a popup of 100 the offset is -200, so the
                    // popup covers 100 to 200 from the row's top.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status 1 is reset to -1 so startUpload picks it up again and
                            // restarts from the thumbnail upload.
                            vedioItem.status = -1;
                            vedioPickerAdapter.notifyDataSetChanged();
                            startUpload();
                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }
                if (vedioItem.status == 4) {
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status 4 moves to 2 and re-sends the video file itself, skipping the
                            // thumbnail step.
                            vedioItem.status = 2;
                            vedioPickerAdapter.notifyDataSetChanged();
                            service.uploadVideo(new File(vedioItem.pathVideo), vedioItem.name, vedioType);
                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }
                if (vedioItem.status == 7) {
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status 7 moves to 5 and, like status 4, re-sends the video file
                            // directly.
                            vedioItem.status = 5;
                            vedioPickerAdapter.notifyDataSetChanged();
                            service.uploadVideo(new File(vedioItem.pathVideo), vedioItem.name, vedioType);
                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }
                // The long press is consumed even for statuses that show no popup, so items with
                // other statuses get no feedback.
                return true;
            }
        });

        vedioPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkbox:
                        // Only flips the flag on the entity; DeletData and the delete button read
                        // these flags later.
                        vedioPickerAdapter.getItem(position).checked = !vedioPickerAdapter.getItem(position).checked;
                        break;
                }
            }
        });
    }


    /**
     * Creates the connection object used by both this bind and the one in onStart, so it must run
     * before the first onStart bind, which uses myServiceConn.
     */
    private void initService() {
        //实例化绑定服务的Intent
        myServiceConn = new MyServiceConn();
        bindService(new Intent(this, ImageUploadService.class), myServiceConn, BIND_AUTO_CREATE);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker returns its own result code instead of RESULT_OK, so the two sources are
        // told apart by result code first.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加视频
            if (requestCode == CHECK_VIDEO_REQUEST) {
                // Uses only the first picked item; the picker limit is 1 when launched from
                // getVideoOne, and an empty list would throw here.
                ArrayList<ImageItem> item = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (!TextUtils.isEmpty(item.get(0).path)) {
                    setVideoItem(item.get(0).path);
                    startUpload();
                } else {
                    ToastUtilStance.getToastUtil().showToast(this, "数据不存在");
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FOR_RECORD_VIDEO) {
            // The recorder activity returns the file path under this extra; vediof2 then burns the
            // watermark into a new file.
            String path = data.getStringExtra("intent_extra_video_path");
            vediof2(path);
        }
    }

    /**
     * Removes checked items from mVedioItem, then rebuilds the adapter from scratch: a new add
     * tile (itemType 3) at position 0 followed by the remaining items, which keeps the
     * one-position offset between the two lists.
     */
    public void DeletData() {
        Iterator<UploadItemEntity> iterator = mVedioItem.iterator();
        while (iterator.hasNext()) {
            UploadItemEntity next = iterator.next();
            if (next.checked) {
                // iterator.remove is used because removing through the list during the loop would
                // throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        UploadItemEntity uploadEntity = new UploadItemEntity();
        uploadEntity.itemType = 3;
        vedioPickerAdapter.getData().clear();
        vedioPickerAdapter.addData(0, uploadEntity);
        vedioPickerAdapter.addData(mVedioItem);
        vedioPickerAdapter.notifyDataSetChanged();
    }


    /**
     * Configures the shared ImagePicker singleton; crop is off, so the crop box and output sizes
     * below only matter if cropping is turned on.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(false);                             //不裁剪
        imagePicker.setSaveRectangle(true);                     //是否按矩形区域保存
        // getVideoOne lowers this to 1 before opening the video grid.
        imagePicker.setSelectLimit(20);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);    //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                           //保存文件的高度。单位像素
    }


    public void deletImage(String order_id, JSONArray imgs) {
    }

    /**
     * Turns one local video into a pending list entry: it makes a mini thumbnail, saves it as a
     * JPEG, and adds the entity at the head of both lists.
     */
    private void setVideoItem(String pathVideo) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(pathVideo, MediaStore.Video.Thumbnails.MINI_KIND);
        // Both names are MD5 hashes of fresh random UUIDs, so each video and its thumbnail get
        // names that are unique for practical purposes and the upload service can key on them.
        String nameVideo = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        String nameFace = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        String imagePath = nameFace + ".jpg";
        String nameFacePath = FileUtils.saveBitmap(imagePath, bitmap);
        //视频本地路径包括原始的，还有一个是本地缩略图的path
        UploadItemEntity vedioItem = new UploadItemEntity();
        vedioItem.pathVideo = pathVideo;//视频本地路径（原始路径）
        vedioItem.path = nameFacePath;//本地缩略图路径
        vedioItem.nameFace = nameFace;//缩略图名字
        vedioItem.name = nameVideo;//视频名字
        vedioItem.itemType = 2;
        // -1 marks the item as waiting for startUpload.
        vedioItem.status = -1;
        // Index 0 in mVedioItem and position 1 in the adapter are the same slot once the add tile
        // is counted, so the two lists stay aligned.
        mVedioItem.add(0, vedioItem);
        vedioPickerAdapter.addData(1, vedioItem);
    }

    //*************************录制视频压缩视频******************************

    String pathVideo = null;
    Double videoLength = 0.0;
    private String currentOutputVideoPath = "";
    /**
     * Set while vediofl's FFmpeg job runs; the item click handler refuses taps while it is true.
     */
    boolean isYaShuo;


    /**
     * Re-encodes a video with FFmpeg into a randomly named MP4 under external storage in
     * "videokit", creating the folder first, then execCommand swaps the item's path and uploads.
     */
    public void vediofl(String path) {

        isYaShuo = true;
        //视频压缩后的地址
        currentOutputVideoPath = Environment.getExternalStorageDirectory() + "/videokit/" + StringUtil.StringMD5(StringUtil.getRangeNumber() + "") + ".mp4";
        File file = new File(Environment.getExternalStorageDirectory() + "/videokit");
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }

        //视频压缩指令
        String cmd = "ffmpeg -y -i " + path + " -vf boxblur=5:1 -preset superfast " + currentOutputVideoPath;
        execCommand(cmd, path);

    }

    /**
     * @param cmd 通过空格分隔后执行的指令
     */
    private void execCommand(String cmd, String path) {
        // Shows the progress dialog before the job starts; every callback except onProgress
        // cancels it, and onFinish, onCancel and onError each clear isYaShuo.
        openProgressDialog();
        // The command is split on single spaces, so a path that contains a space becomes several
        // arguments.
        String[] commands = cmd.split(" ");
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }

                isYaShuo = false;
                ToastUtilStance.getToastUtil().showToast(VideoCollectionActivity.this, "压缩成功");
                for (int i = 0; i < mVedioItem.size(); i++) {
                    UploadItemEntity vedioItem = mVedioItem.get(i);
                    // Points items whose pathVideo is the very String object passed in at the
                    // compressed output, so the following upload sends the smaller file.
                    if (vedioItem.pathVideo == path) {
                        vedioItem.pathVideo = currentOutputVideoPath;

                    }


                }
                // Any item still at status -1, including the one just compressed, is sent now.
                startUpload();


            }

            @Override
            public void onProgress(int progress, long progressTime) {
                if (mProgressDialog != null) {


                    mProgressDialog.setProgress(progress);
                }
            }

            @Override
            public void onCancel() {

                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }

                // On cancel, removes the first matching entry from mVedioItem and the row at
                // adapter position 1, the newest slot.
                for (int i = 0; i < mVedioItem.size(); i++) {
                    if (mVedioItem.get(i).pathVideo == pathVideo) {
                        mVedioItem.remove(i);
                        vedioPickerAdapter.remove(1);
                        break;
                    }
                }

                isYaShuo = false;

            }

            @Override
            public void onError(String message) {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                    Log.i("出错了 onError：", message);
                }

                isYaShuo = false;
            }
        });
    }


    /**
     * Stores the start time and keeps the dialog so execCommand's callbacks can update and cancel
     * it.
     */
    public void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    /**
     * Walks the adapter from position 1, skipping the add tile, and for each item at status -1
     * sets status 0 and asks the service to upload its thumbnail; items already past -1 are not
     * sent twice.
     */
    public void startUpload() {
        // The upper bound is getItemCount() - 1, so with the add tile and 3 videos it visits
        // positions 1, 2 and 3.
        for (int i = 1; i <= vedioPickerAdapter.getItemCount() - 1; i++) {
            UploadItemEntity item = vedioPickerAdapter.getItem(i);
            if (item.status == -1) {
                item.status = 0;
                service.uploadVideoFace(new File(item.path), item.name, item.nameFace, vedioType);
            }
        }
    }


    /**
     * Bound by ButterKnife to the bottom bar shown in selection mode: invert selection, select
     * all, and delete.
     */
    @OnClick({R.id.tvFanSelect, R.id.tvAllSelect, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFanSelect:
                vedioPickerAdapter.invert();
                break;
            case R.id.tvAllSelect:
                vedioPickerAdapter.setChecked(true);
                break;
            case R.id.tvDelete:
                // The names are collected only to count the selection; DeletData re-reads the
                // checked flags itself.
                JSONArray deletFileID = new JSONArray();
                for (int i = 0; i < mVedioItem.size(); i++) {
                    if (mVedioItem.get(i).checked) {
                        deletFileID.put(mVedioItem.get(i).name);
                    }
                }
                // With nothing checked, a toast is shown and no confirmation dialog opens.
                if (deletFileID.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(VideoCollectionActivity.this, "请选择要删除的照片");
                    return;
                }
                showDeletDialog(-1);
                break;
        }
    }

    /**
     * Asks for confirmation; only the positive button calls DeletData, and the negative button
     * just closes the dialog.
     */
    public void showDeletDialog(int delet) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VideoCollectionActivity.this);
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
        AlertDialog dialog = builder.create();//创建对象
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden while this screen is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binds the @BindView fields and @OnClick methods to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout from the returned id.
        return R.layout.activity_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntent().getStringExtra("Title");
        toolbarMytitle.setText("催收视频");
        toolbarRight.setText("选择");
        mVedioItem = new ArrayList<>();
        vedioPickerAdapter = new VideoAdapter();
        // Three columns; getItemCount and every position index above count the add tile as one
        // cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        vedioPickerAdapter.bindToRecyclerView(recyclerView);
        // Adds horizontal gaps in the divider colour between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.y12) //分割线的宽度
                .color(getResources().getColor(R.color.mywhite))
                .build());
        //设置item之间的间隔
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                int color = getResources().getColor(R.color.divider);
                // Draws a 1-unit line in the divider colour on all four sides of every cell,
                // whatever its position.
                return new Y_DividerBuilder()
                        .setLeftSideLine(true, color, 1f, 0, 0)
                        .setRightSideLine(true, color, 1f, 0, 0)
                        .setTopSideLine(true, color, 1f, 0, 0)
                        .setBottomSideLine(true, color, 1f, 0, 0)
                        .create();
            }
        });
        // Keys both the service's stored list and its handler registration, so each photoType
        // value gets its own list and message channel.
        vedioType = getIntent().getStringExtra("photoType");

        // Location starts first so address can fill in before the user tries to record; the
        // service is bound last, after vedioType is read, because onServiceConnected uses it.
        initLocation();
        initImagePicker();
        initService();

        // Captured when the screen is created, and captured again each time a recording starts,
        // so the watermark shows the recording time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        time = formatter.format(curDate);
    }

//*******************录制视频带水印************


    public void vediof2(final String path) {
        // Burns a time and address caption into a recorded video with EpEditor, writing a new MP4
        // under external storage in "ycysj/videokit" named by the current millis and the address.
        showLoadingDialog();

        // If address were still null, the file name would contain the text "null".
        final String currentOutputVideoPath = Environment.getExternalStorageDirectory() + "/ycysj/videokit/" + System.currentTimeMillis() + "#" + address + ".mp4";
        File file = new File(Environment.getExternalStorageDirectory() + "/ycysj/videokit");
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(screenSize);
        int screenWidth = screenSize.x;
        int videoWidth = screenWidth - 20;
        String imagepage;
        Bitmap bitmap;
        // One device model gets a smaller caption (8 and 280) than all others (25 and 960); the
        // same sizes are reused for the overlay rectangle below.
        if (Build.MODEL.trim().equals("ONEPLUS A5010")) {
            bitmap = textAsBitmap(time + "\n" + address, 8, 280);
        } else {
            bitmap = textAsBitmap(time + "\n" + address, 25, 960);
        }

        imagepage = null;
        try {
            // If saving fails the exception is only printed; the overlay then uses whatever path
            // was returned.
            imagepage = saveImageToGallery1(this, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EpVideo epVideo = new EpVideo(path);
        EpDraw epDraw;
        if (Build.MODEL.trim().equals("ONEPLUS A5010")) {
            // Places the caption image at the top-left corner, scaled to 960 by 160 or 280 by 100,
            // for the whole video.
            epDraw = new EpDraw(imagepage, 0, 0, 280, 100, false);
        } else {
            epDraw = new EpDraw(imagepage, 0, 0, 960, 160, false);
        }
        epVideo.addDraw(epDraw);

        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(currentOutputVideoPath);
        // Fixes the output at 30 fps and passes 10 as the bit rate to EpEditor.
        outputOption.frameRate = 30; //输出视频帧率
        outputOption.bitRate = 10; //输出视频码率
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                hideLoadingDialog();
                // The watermarked file, not the original recording, becomes the list entry and is
                // what gets uploaded.
                setVideoItem(currentOutputVideoPath);
                UploadItemEntity uploadItem = new UploadItemEntity();
                uploadItem.pathVideo = currentOutputVideoPath;
                // Makes the new file visible in the media library.
                refreshFile(uploadItem.pathVideo);
                startUpload();

            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailure() {
                // On failure the dialog closes and no item is added, so the recording is not
                // listed.
                hideLoadingDialog();
            }
        });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into external storage under "DAYU2/Screen", named
     * Screen_ plus the current millis, and returns its absolute path.
     */
    public String saveImageToGallery1(Context context, Bitmap bmp) {
        // 保存图片
        String storePath = Environment.getExternalStorageDirectory() + File.separator + "DAYU2" + File.separator + "Screen";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "Screen_" + System.currentTimeMillis() + ".jpeg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Errors are only printed, so the path is returned whether or not the write succeeded.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }


    //生成图片 用于视频剪辑
    public static Bitmap textAsBitmap(String text, float textSize, int whith) {
        // Renders white anti-aliased text onto a translucent dark bitmap so the caption stays
        // readable over any video.
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        // StaticLayout wraps the text at the given width and keeps the newline between time and
        // address, giving at least two lines.
        StaticLayout layout = new StaticLayout(text, textPaint, whith, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // The width equals the wrap width and the height adds 20 pixels of padding; a 960-wide
        // layout 60 high gives a 960 by 80 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight() + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The translate shifts only the text by 10 pixels; drawColor still fills the whole bitmap
        // with black at alpha 70.
        canvas.translate(10, 10);
        canvas.drawColor(Color.argb(70, 0, 0, 0));
        layout.draw(canvas);
        Log.d("textAsBitmap", String.format("1:%d %d", layout.getWidth(), layout.getHeight()));
        return bitmap;
    }

    /**
     * Asks for the location permission and, only if granted, creates the AMap client and starts
     * one location request; on refusal locationClient stays null.
     */
    private void initLocation() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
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

                            // The options set one-shot mode, so this produces one fix, and address
                            // is set once per start.
                            startLocation();
                        } else {
                            ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                        }


                    }
                });


    }

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Runs on each result; address and province change only on error code 0, so a failed fix
        // leaves the previous values.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    address = location.getAddress();
                    province = location.getProvince() + location.getCity() + location.getDistrict();
                }
            }
        }
    };
    String province;

    /**
     * High-accuracy, one-shot mode with reverse geocoding turned on, which makes getAddress return
     * text; the 30000 ms HTTP timeout limits how long the first fix can take.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        // One-shot mode makes the 2000 ms interval above have no effect.
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        mOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Releases the client and clears both fields so a later initLocation can rebuild them.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Asks the media scanner to index the file, using a MIME type taken from the text after the
     * last dot, so "video.mp4" becomes video/mp4.
     */
    private void refreshFile(String filePath) { // 以下是自动刷新系统图库功能
        File file = new File(filePath);
        MimeTypeMap mtm = MimeTypeMap.getSingleton();
        MediaScannerConnection.scanFile(this, new String[]{file.toString()},
                new String[]{mtm.getMimeTypeFromExtension(file.toString().substring(file.toString().lastIndexOf(".") + 1))},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }


    /**
     * Receives the upload service binder, registers mHandler with it, and on the first connection
     * only, adopts the service's stored list for vedioType.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Works only with a local binder of type ImageUploadService.LocalBinder; the service
            // must run in this process.
            VideoCollectionActivity.this.service = ((ImageUploadService.LocalBinder) service).getService();
            // Re-registered on every connection, so the service always holds this activity's
            // current handler.
            VideoCollectionActivity.this.service.setHandler(vedioType + "",
                    VideoCollectionActivity.this.mHandler);
            ArrayList<UploadItemEntity> vedioItems = new ArrayList<>();
            // Null if this vedioType has no stored list yet.
            vedioItems = (ArrayList) VideoCollectionActivity.this.service.getVedioHashMap().get(vedioType);
            // onStart rebinds on every start, so without this guard the stored items would be
            // added to the adapter again each time.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                mVedioItem = vedioItems;
                if (mVedioItem == null) {
                    mVedioItem = new ArrayList<>();
                    // Stores the new empty list in the service's map so later uploads and future
                    // visits share the same list object.
                    VideoCollectionActivity.this.service.getVedioHashMap().put(vedioType, mVedioItem);
                }
                Logger.i("vedioType1", vedioType);
                Logger.i("vedioType12", mVedioItem.size() + "");

                // Appends the stored items after the add tile, keeping the one-position offset.
                vedioPickerAdapter.addData(mVedioItem);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected");
            // Later calls that use service need a new connection.
            VideoCollectionActivity.this.service = null;

        }

    }

    /**
     * 0 until the first onServiceConnected, then 1 for the rest of this activity's life.
     */
    int firstInActivity = 0;

    public void getVideoOne(Activity activity) {
        // Lowers the shared picker limit from the 20 set in initImagePicker to 1, so
        // onActivityResult only has to read the first item.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent1 = new Intent(activity, VideoGridActivity.class);
        startActivityForResult(intent1, CHECK_VIDEO_REQUEST);

    }
}
