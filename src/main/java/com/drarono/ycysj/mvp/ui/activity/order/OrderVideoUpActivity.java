/*
 * Lets the user record or pick videos for one photo type of an order, shows them in a three-column
 * grid, and uploads them through a bound MyUploadService. The grid's position 0 opens a
 * record/pick dialog, and videos sit from position 1 on, mirroring the list mVedioItem at index
 * position - 1. The service owns that list by photoType, so items added here stay with the service
 * across visits. A picked or recorded video is either queued for upload at once or first
 * re-encoded by FFmpeg (a box-blur pass) and then queued. The service reports progress back
 * through mHandler, and deleting an item calls a server endpoint before it is dropped locally.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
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

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.FileUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.UriConvertor;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.image.VideoRecordingActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderVideoUpAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderVideoUpActivity extends BaseSupportActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    /**
     * Category key for this screen. It selects this screen's list in the service's maps, tags the
     * Handler registered with the service and is passed to every upload call.
     */
    private String photoType;
    private String title;
    private OrderVideoUpAdapter mAdapter;
    private MenuItem item;
    /**
     * Same list object the service stores under photoType in getVedioHashMap, so changes here are
     * visible to the service. New items go in at index 0, which lines up with adapter position 1.
     */
    public ArrayList<UploadItemEntity> mVedioItem;
    CustomPopWindow popWindow;
    private MyServiceConn myServiceConn;
    private MyUploadService service;
    /**
     * Set only by MyServiceConn. onDestroy checks it so that unbindService is called only after a
     * connection was made.
     */
    private boolean mBound;
    private long startTime;
    private long endTime;
    private ProgressDialog mProgressDialog;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private final static int SENDQUESTSUCCESS = 1;
    String pathVideo = null;
    /**
     * Mutable dialog labels: index 1 is rewritten with the file size before each "pick" dialog.
     * Because it is always rebuilt from the plain text, the size never piles up across repeated
     * picks.
     */
    private String[] videoDialogup = {"压缩","直接上传"};
    private String[] videoDialogup1 = {"压缩","直接上传"};
    public static final int REQUEST_CODE_SELECT = 100;




    /**
     * Output path of the FFmpeg run in progress. It is a single field, so it only describes the
     * latest run; isYaShuo blocks grid taps while a run is active.
     */
    private String currentOutputVideoPath = "";
    public static final int CHECK_VIDEO_REQUEST = 0x1bc;//选择视频
    public static final int PHOTO_ONE = 7;
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 666;
    private String[] videoDialog = {"录制","选取"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * System back and the toolbar back button both return RESULT_OK with this screen's photo type
     * and list position from the launching Intent, so the caller can tell which entry to refresh.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("phototype", getPhotoType());
        intent.putExtra("position", getPosition());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Binding with BIND_AUTO_CREATE starts the service if needed. The service field stays null
     * until MyServiceConn.onServiceConnected runs, so nothing that calls the service may run
     * before then.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            bindService(new Intent(this, MyUploadService.class), myServiceConn, BIND_AUTO_CREATE);
        }
    }


    /**
     * Runs after mAdapter exists, because it attaches the adapter's listeners directly; a null
     * adapter here would throw.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("phototype", getPhotoType());
                intent.putExtra("position", getPosition());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ic_delete:
                        //删除
                        AlertDialog.Builder builder = new AlertDialog.Builder(OrderVideoUpActivity.this);
                        builder.setTitle("确认删除吗？");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // position and the item name are captured when the delete icon is tapped,
                        // and deletImage reuses that position when the server replies.
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deletImage(position,mAdapter.getData().get(position).name);
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        break;

                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While an FFmpeg run is active, every tap only shows a warning. This stops
                // another video being added or played mid-encode.
                if (isYaShuo) {
                    ToastUtilStance.getToastUtil().showToast(OrderVideoUpActivity.this, "正在压缩，请勿其他操作");
                }else {
                    // Positions above 0 are videos and map to mVedioItem[position - 1]; the player
                    // gets the local file path, which may already point to the FFmpeg output.
                    if (position != 0) {
                        Logger.i("setOnItemClickListener", position + "");
                        Logger.i("setOnItemClickListener", mVedioItem.get(position - 1).pathVideo + "aaa");
                        Logger.i("setOnItemClickListener", mVedioItem.get(position - 1).url + "bbb");
                        Intent intent1 = new Intent(OrderVideoUpActivity.this, SimplePlayer.class);
                        intent1.putExtra("url", mVedioItem.get(position - 1).pathVideo);
                        intent1.putExtra("title", "视频播放");
                        startActivity(intent1);
                        return;
                    } else {
                        // Position 0 is the add tile. Both choices ask for camera, audio and
                        // storage permissions first, and accept receives a single combined result.
                        AlertDialog.Builder builder = new AlertDialog.Builder(OrderVideoUpActivity.this);
                        builder.setTitle("请选择");
                        builder.setItems(videoDialog, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:

                                        RxPermissions rxPermissions = new RxPermissions(OrderVideoUpActivity.this);
                                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            // A max of 0 skips the count check entirely. getmax
                                                            // itself returns 100 when the "max" extra is missing
                                                            // or empty.
                                                            if (getmax() == 0) {
                                                                //录制
                                                                Intent intent = new Intent(OrderVideoUpActivity.this, VideoRecordingActivity.class);
                                                                startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                            } else {
                                                                // no reaches 0 exactly when the item count equals
                                                                // max + 1. For example, with max 3 and an item count
                                                                // of 4, no = 3 - 4 + 1 = 0, so the limit toast is
                                                                // shown instead of opening the recorder.
                                                                no = getmax() - mAdapter.getItemCount() + 1;
                                                                if (no != 0) {
                                                                    Intent intent = new Intent(OrderVideoUpActivity.this, VideoRecordingActivity.class);
                                                                    startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                                } else {
                                                                    Toast.makeText(OrderVideoUpActivity.this, "最多只能上传" + getmax() + "个视频", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        } else {
                                                            Toast.makeText(OrderVideoUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                        break;
                                    case 1:
                                        RxPermissions rxPermissions1 = new RxPermissions(OrderVideoUpActivity.this);
                                        rxPermissions1.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            if (getmax() == 0) {
                                                                //选取
                                                                getVideoOne();

                                                            } else {
                                                                // Same slot check as for recording, but it leads to
                                                                // the system video picker, whose result arrives as
                                                                // CHECK_VIDEO_REQUEST.
                                                                no = getmax() - mAdapter.getItemCount() + 1;
                                                                if (no != 0) {
                                                                    getVideoOne();
                                                                } else {
                                                                    Toast.makeText(OrderVideoUpActivity.this, "最多只能上传" + getmax() + "个视频", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        } else {
                                                            Toast.makeText(OrderVideoUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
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
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false for the add tile leaves its long press unhandled; every other
                // position returns true, whether or not a popup is shown.
                if (position == 0) {
                    return false;
                }
                // Reads from the adapter's data, where the add tile is entry 0, unlike mVedioItem,
                // which is offset by one.
                final UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);
                View contentView = LayoutInflater.from(OrderVideoUpActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) contentView.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(OrderVideoUpActivity.this).setView(contentView).create();
                // Only status 2 gets the popup. Its action sets the item back to -1 (not uploaded)
                // and calls startUpload, which sends every item at -1 again.
                if (uploadItemEntity.status == 2) {
                    // Showing the popup as a drop-down and then moving it up centres it on the
                    // item. For example, a 300 px item and a 100 px popup give an offset of -(150
                    // + 50) = -200: the popup's top lands 100 px below the item's top, so its
                    // centre sits at 150, the item's middle.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers and recorders are ignored, so data is only read when the
        // result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            //视频
            switch (requestCode) {
                case CHECK_VIDEO_REQUEST:
                    // The chosen content Uri is turned into a file path, because the thumbnail,
                    // the size check and FFmpeg all need a real path.
                    final Uri uri = data.getData();
                    try {
                        pathVideo = UriConvertor.getPath(this, uri);
                        // The item is added to the grid before the user chooses anything. The
                        // cancel buttons below undo this, and so does an FFmpeg cancel.
                        setVideoItem(pathVideo);

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("请选择");
                        // The 100 limit is compared with whatever unit StringUtil.getMyFileSize
                        // returns. Files under it may be uploaded as they are; larger files are
                        // only offered the re-encode.
                        if (StringUtil.getMyFileSize(new File(pathVideo)) < 100) {

                                // The size is appended to the "直接上传" label. The Chinese labels
                                // stand for compress and upload-directly, but the "compress"
                                // action runs vediofl's blur command.
                                videoDialogup[1] = "直接上传" + StringUtil.getMyFileSize(new File(pathVideo));//获取到视频大小就在弹出的窗口添加进去
                                final String finalPathVideo = pathVideo;//选取视频时候pathvides
                                // The extension comes from the last dot. A path with no dot makes
                                // substring(-1) throw, which ends in the catch below with the
                                // toast.
                                String type= pathVideo.substring(pathVideo.lastIndexOf(".")).toLowerCase();
                                // Only .mp4 files get the two-choice list; other small files and
                                // all large files see just the compress button and cancel.
                                if(type.equals(".mp4")) {
                                    builder.setItems(videoDialogup, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case 0:
                                                    vediofl(finalPathVideo);
                                                    break;
                                                case 1:
                                                    startUpload();
                                                    break;
                                            }
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Cancel looks up the new item by reference to the
                                            // path string and removes it from mVedioItem. It
                                            // removes adapter position 1, where setVideoItem put
                                            // the newest item.
                                            for (int i=0;i<mVedioItem.size();i++){
                                                if(mVedioItem.get(i).pathVideo==pathVideo){
                                                    mVedioItem.remove(i);
                                                    mAdapter.remove(1);
                                                    break;
                                                }
                                            }

                                        }
                                    });
                                }else {
                                    builder.setPositiveButton("压缩", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            vediofl(finalPathVideo);
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            for (int i=0;i<mVedioItem.size();i++){
                                                if(mVedioItem.get(i).pathVideo==pathVideo){
                                                    mVedioItem.remove(i);
                                                    mAdapter.remove(1);
                                                    break;
                                                }
                                            }

                                        }
                                    });
                                }

                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                        } else {
                            final String finalPathVideo2 = pathVideo;//选取视频时候pathvides
                            builder.setPositiveButton("压缩", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    vediofl(finalPathVideo2);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    for (int i=0;i<mVedioItem.size();i++){
                                        if(mVedioItem.get(i).pathVideo==pathVideo){
                                            mVedioItem.remove(i);
                                            mAdapter.remove(1);
                                            break;
                                        }
                                    }

                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    } catch (Exception e) {
                        // Any failure from path resolution to dialog setup ends here with a "data
                        // does not exist" toast.
                        ToastUtilStance.getToastUtil().showToast(OrderVideoUpActivity.this,"数据不存在");
                        return;
                    }
                    break;
                case REQUEST_CODE_FOR_RECORD_VIDEO:
                    // The recorder returns its file under this extra. Unlike picking, there is no
                    // dialog: small files are queued at once and larger ones go through vediofl.
                    String pathVideo2 = data.getStringExtra("intent_extra_video_path");// 录制完成后，获取返回的视频路径
                    setVideoItem(pathVideo2);
                    UploadItemEntity vedioItem2 = new UploadItemEntity<>();//放入同样格式的对象
                    vedioItem2.pathVideo = pathVideo2;
                    try {
                        // Exceptions from reading the size or starting FFmpeg are swallowed, so
                        // the item stays in the grid with status -1 until a later startUpload
                        // sends it.
                        if (StringUtil.getMyFileSize(new File(pathVideo2)) < 100) {
                            startUpload();
                        }else {
                            vediofl(pathVideo2);
                        }
                    }catch (Exception e){
                    }

                    break;
            }
        }
    }

    /**
     * Builds a grid entry for a local video. It makes a thumbnail from the video, saves it as a
     * JPEG named after a random MD5 and gives the entry its own random MD5 name, which later works
     * as the upload tag and the delete file_id.
     */
    private void setVideoItem(String pathVideo) {
        //创建并保存视频缩略图
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(pathVideo, MediaStore.Video.Thumbnails.MINI_KIND);//压缩视频得到图片
        // Two separate UUIDs are used, so the video name and the thumbnail name are independent
        // and neither comes from the file name.
        String name = UUID.randomUUID().toString();//视频名称的随机生成
        String nameVideo = StringUtil.StringMD5(name.replace("-", ""));
        String nameFace = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        String imagePath = nameFace + ".jpg";
        String nameFacePath = FileUtils.saveBitmap(imagePath, bitmap);
        UploadItemEntity vedioItem = new UploadItemEntity<>();//放入同样格式的对象
        vedioItem.pathVideo = pathVideo;
        vedioItem.path = nameFacePath;
        vedioItem.nameFace = nameFace;
        vedioItem.name = nameVideo;
        vedioItem.itemType = 2;
        vedioItem.status = -1;//未上传的状态
        // Inserting at list index 0 and adapter position 1 keeps mVedioItem[i] matched to adapter
        // position i + 1, with the add tile staying at position 0.
        mVedioItem.add(0, vedioItem);
        mAdapter.addData(1, vedioItem);
    }

    /**
     * Re-encodes a video with FFmpeg and then uploads it. isYaShuo is set first so grid taps are
     * blocked until the run ends in finish, cancel or error.
     */
    public void vediofl(String path) {
        isYaShuo = true;
        // The output name is the MD5 of a random number inside the videokit folder on external
        // storage, so each run writes a new file.
        currentOutputVideoPath = Environment.getExternalStorageDirectory() + "/videokit/" + StringUtil.StringMD5(StringUtil.getRangeNumber()+"") + ".mp4";//压缩返回来的
        File file = new File(Environment.getExternalStorageDirectory() + "/videokit");
        // The folder is created on first use, since FFmpeg does not create missing output folders.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        // "-y" overwrites an existing output, "boxblur=3:1" blurs each frame and "-preset
        // superfast" sets the encoder speed; the input path stays a separate array element, so
        // spaces in it need no quoting.
        final String[] command = {"ffmpeg", "-y", "-i", path, "-vf", "boxblur=3:1", "-preset", "superfast", currentOutputVideoPath};//视频模糊化
        execCommand(command,path);
    }

    /**
     * The string form is split on single spaces, so it only suits commands in which no argument
     * contains a space.
     */
    private void execCommand(String commandStr,final String path) {
        execCommand(commandStr.split(" "), path);
    }

    /**
     * path identifies which grid item the run belongs to. The callbacks use it to switch that item
     * to the output file, or to remove it on cancel.
     */
    private void execCommand(final String[] command, final String path) {
        openProgressDialog();
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                isYaShuo=false;
                ToastUtilStance.getToastUtil().showToast(OrderVideoUpActivity.this,"压缩成功");

                // The finished item is found by the same string reference that vediofl received,
                // and its pathVideo is replaced with the new output file before uploading.
                for (int i=0;i<mVedioItem.size();i++){
                    UploadItemEntity vedioItem = mVedioItem.get(i);
                    if(vedioItem.pathVideo==path){
                        vedioItem.pathVideo=currentOutputVideoPath;
                    }
                }
                // Queues every item still at status -1, which includes the item just re-encoded.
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
                // On cancel the item is dropped from both the list and the adapter; the adapter
                // index is i + 1 because of the add tile.
                for (int i=0;i<mVedioItem.size();i++){
                    if(path.equals(mVedioItem.get(i).pathVideo)){
                        mVedioItem.remove(i);
                        mAdapter.remove(i + 1);
                        break;
                    }
                }
                isYaShuo=false;
            }

            @Override
            public void onError(String message) {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                    Log.i("出错了 onError：", message);
                }
                // An error keeps the item at status -1 with its original path, so a later
                // startUpload still sends it.
                isYaShuo=false;
            }
        });
    }

    /**
     * Records a nanoTime start mark and keeps the dialog, so onProgress can update it and each
     * FFmpeg callback can close it.
     */
    public void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }


    /**
     * Sends every grid item at status -1 to the service and marks it 0 first, so a later call does
     * not send the same item twice. It relies on service having been set by onServiceConnected.
     */
    private void startUpload() {
        // The loop starts at 1 to skip the add tile and ends at itemCount - 1; with only the tile
        // present it does nothing.
        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                //未上传的状态
                item.status = 0;

                // Passes the saved thumbnail file with the item's video name and thumbnail name;
                // the same name is the tag in the progress messages that mHandler receives.
                service.uploadVideoFace(new File(item.path),item.name, item.nameFace,photoType);

            }
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The layout id is shared with the image screen; the fields bound above come from it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_image;
    }

    /**
     * Order matters here: the adapter is built and bound before initService, because
     * onServiceConnected adds the stored list to mAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");
        photoType = getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter's display mode comes from the "mode" extra of the launching Intent.
        mAdapter = new OrderVideoUpAdapter(getmode());
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.y12).color(getResources().getColor(R.color.mywhite)).build());//白色线
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                int dividerColor = getResources().getColor(R.color.divider);// 固定分割线
                return new Y_DividerBuilder().setLeftSideLine(true, dividerColor, 1, 0, 0).setRightSideLine(true, dividerColor, 1, 0, 0).setTopSideLine(true, dividerColor, 1, 0, 0).setBottomSideLine(true, dividerColor, 1, 0, 0).create();
            }
        });
        initService();
    }

    /**
     * Asks the server to delete one uploaded file of this order and, only on success, removes it
     * from the service's image map, mVedioItem and the grid. position is the adapter position, so
     * the list index is position - 1.
     */
    public void deletImage(final int position, String file_id) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", getOrderId());
            jsonObject.put("file_id", file_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is JSON with order_id and file_id. A JSONException while filling it is only
        // printed, and the request is still sent.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // RetryWithDelay(1, 1) re-subscribes once after a one-second delay before an error reaches
        // the subscriber; results are handled on the main thread because they change the grid.
        RetrofitFactory.getSearchSankoService()
                .setmaterialdelete(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {

                        if (service != null) {
                            // Clears matching names from the service's getHashMap entry for this
                            // photo type; that is a different map from the getVedioHashMap list
                            // that mVedioItem shares.
                            ArrayList<UploadItemEntity> imageItems = service.getHashMap().get(getPhotoType());
                            if (imageItems != null && imageItems.size() > 0) {
                                for (int i = 0; i < imageItems.size(); i++) {
                                    if (imageItems.get(i).name.equals(mAdapter.getData().get(position).name)) {
                                        imageItems.remove(i);
                                    }
                                }
                                service.getHashMap().put(getPhotoType(), imageItems);
                            }
                        }
                        // Removes by the position captured when the delete icon was tapped, so the
                        // grid must not have shifted between the tap and the server reply.
                        mVedioItem.remove(position - 1);
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtil.showToast(t.toString(), Toast.LENGTH_SHORT);
                    }
                });

    }

    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    public String getPhotoType() {
        return getIntent().getStringExtra("photoType");
    }

    public int getPosition() {
        return getIntent().getIntExtra("position", 0);
    }

    public String gettype() {
        return getIntent().getStringExtra("type");
    }

    public String getmode() {
        return getIntent().getStringExtra("mode");
    }

    public String getuserid() {
        return getIntent().getStringExtra("user_id");
    }

    /**
     * A missing or empty "max" extra means 100. Any other value is parsed as an integer, and 0
     * turns off the slot check in the add dialog.
     */
    public int getmax() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("max"))) {
            return (Integer.valueOf(getIntent().getStringExtra("max")));
        } else {
            return 100;
        }
    }

    /**
     * Creates the Luban image folder on external storage if needed and returns its path whether or
     * not mkdirs created anything.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    public void getVideoOne() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, CHECK_VIDEO_REQUEST);
    }

    /**
     * Unbinding only when mBound is true avoids unbinding a connection that never completed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBound) {
            unbindService(myServiceConn);
        }
    }

    /**
     * Links the activity to the service once the binding is made. It passes the activity's Handler
     * and order details to the service and takes over the service's stored video list for this
     * photo type.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            OrderVideoUpActivity.this.service = ((MyUploadService.LocalBinder) service).getService();
            // The Handler is registered under photoType, so progress messages for this category
            // reach this screen's callback.
            OrderVideoUpActivity.this.service.setHandler("" + photoType, mHandler);
            OrderVideoUpActivity.this.service.order_id = getOrderId();
            OrderVideoUpActivity.this.service.user_id = getuserid();
            OrderVideoUpActivity.this.service.type = gettype();
            ArrayList<UploadItemEntity> mImageItem = new ArrayList<>();
            ArrayList<UploadItemEntity> vedioItems = OrderVideoUpActivity.this.service.getVedioHashMap().get(photoType);
            // firstInActivity makes the list attach only once. A second onServiceConnected would
            // otherwise add the same items to the adapter again.
            if(firstInActivity==0){
                firstInActivity=1;
                // On first use of a photo type, a new list is stored in the service map, so videos
                // added on this visit are still there on the next visit while the service lives.
                mVedioItem = vedioItems;
                if (mVedioItem == null) {
                    mVedioItem = new ArrayList<>();
                    OrderVideoUpActivity.this.service.getVedioHashMap().put(photoType, mVedioItem);
                }
                mAdapter.addData(mVedioItem);
            }
        }

        /**
         * Clearing service here means calls such as startUpload would fail until the service
         * reconnects.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            OrderVideoUpActivity.this.service = null;
        }
    }

    String address;

    /**
     * 0 until the first service connection, then 1; it is an int flag read only in
     * onServiceConnected.
     */
    int firstInActivity = 0;//第一次进入界面

    /**
     * Builds the error handler before any subscriber uses it; MyErrorHandleSubscriber in
     * deletImage receives it. Its listener only logs, whatever kind of Throwable arrives.
     */
    public OrderVideoUpActivity() {
        mErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        /* 用来提供处理不同 Rx 的 onError 时返回的 throwable */
                        if (t instanceof UnknownHostException) {
                        }
                        if (t instanceof SocketTimeoutException) {
                        }
                        Log.w("TAG", "Error handle");
                    }
                })
                .build();
    }

    RxErrorHandler mErrorHandler;

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED; a read-only mount does
     * not count.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Set by vediofl and cleared in each FFmpeg finish, cancel and error callback; the grid click
     * listener checks it.
     */
    boolean isYaShuo = false;//是否正在压缩

    /**
     * Handles the service's upload messages, each keyed by the item name in "tag": what 1 carries
     * a progress value, 3 marks the item finished and 0 reports failure. Other codes are ignored.
     */
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    int progress = bundle.getInt("progress");
                    String name = bundle.getString("tag");
                    mAdapter.updateItemWhenUploading(progress, name);
                    break;
                case 3:
                    Bundle bundleFin = msg.getData();
                    String tag = bundleFin.getString("tag");
                    mAdapter.updateItemWhenFinished(tag);
                    break;
                case 0:
                    Bundle bundleFailed = msg.getData();
                    String tagFailed = bundleFailed.getString("tag");
                    // For failures the "progress" key holds a status value, which is handed to the
                    // adapter rather than a percentage.
                    int status = bundleFailed.getInt("progress");
                    mAdapter.updateItemWhenFailed(tagFailed, status);
                    break;
                default:
                    break;
            }
            // Returning true tells Handler the message was handled, so its own handleMessage is
            // not called.
            return true;
        }
    };

    /**
     * Field initializers run in textual order, so callback is already set when this Handler is
     * built. The no-argument Looper binding uses the thread that creates the activity.
     */
    private Handler mHandler = new Handler(callback);
    /**
     * Remaining slots from the last add-dialog check: max minus item count plus one. Only its
     * zero/non-zero result is used.
     */
    int no;
}
