/*
 * Shows the videos of one upload category in a three-column grid, lets the user record or pick a
 * video, and can re-encode it with FFmpeg before handing its cover image and file to a bound
 * upload service. initData builds the adapter, reads the "photoType" extra into vedioType and
 * binds ImageUploadService. On connection the activity registers mHandler under that type and
 * adopts the service's list for the type as mVedioItem, so the activity and the service share one
 * list. Upload progress, completion and failure come back through mHandler and update adapter rows
 * by tag name. Adapter position 0 is the entry that opens the record/pick dialog, so each video
 * sits one position after its index in mVedioItem.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.FileUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.UriConvertor;
import com.drarono.ycysj.app.utils.videocompress.Compressor;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;

public class VideoActivity extends BaseSupportActivity {
    /**
     * Request code for the system video picker; onActivityResult matches it to run the
     * compress-or-upload dialog.
     */
    public static final int CHECK_VIDEO_REQUEST = 444 ;
    /**
     * Request code for VideoRecordingActivity; a recording result goes straight to upload with no
     * dialog.
     */
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 5230;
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

    /**
     * Holds the most recent long-press popup so its click handlers can dismiss it.
     */
    CustomPopWindow popWindow;

    /**
     * Newest first, since setVideoItem inserts at index 0. After the service connects this is the
     * service's own list for vedioType, so adding or removing here also changes what the service
     * keeps.
     */
    public ArrayList<UploadItemEntity> mVedioItem;

    public VideoAdapter vedioPickerAdapter;
    private MyServiceConn myServiceConn;
    private ImageUploadService service;
    /**
     * Category key taken from the "photoType" extra; it selects the handler slot and the list in
     * the service map, and is passed to every upload call.
     */
    private String vedioType;

    /**
     * Bottom bar holding the select-all, invert and delete actions; visible only in selection
     * mode.
     */
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.pbLine)
    ProgressBar pbLine;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;

    /**
     * Binds on every start so the activity gets service callbacks while visible; it uses
     * myServiceConn, which initService creates, and is matched by the unbind in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //绑定服务
        bindService(new Intent(this, ImageUploadService.class), myServiceConn,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //解绑服务
        unbindService(myServiceConn);
    }

    /**
     * Wires the toolbar toggle, item taps, long presses and checkboxes; everything here uses
     * vedioPickerAdapter, so it must already exist.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tvRight = toolbarRight.getText().toString();
                // The toolbar label itself holds the selection state: the label set in initData
                // enters selection mode and changes the label, and the other label leaves it.
                switch (tvRight) {
                    case "选择":
                        toolbarRight.setText("取消");
                        rlDelet.setVisibility(View.VISIBLE);
                        vedioPickerAdapter.setCheckable(true);
                        break;
                    case "取消":
                        toolbarRight.setText("选择");
                        vedioPickerAdapter.setCheckable(false);
                        // Clears every checked flag on leaving selection mode, so a later delete
                        // does not act on stale choices.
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int positio) {
                //点击功能
                if (isYaShuo) {
                    // While an FFmpeg job runs (isYaShuo), a tap only shows a toast, so no new
                    // video or playback can start.
                    ToastUtilStance.getToastUtil().showToast(VideoActivity.this, "正在压缩，请勿其他操作");
                } else {
                    if (positio != 0) {
                        //点击播放视频
                        Logger.i("setOnItemClickListener", positio + "");
                        Intent intent = new Intent(VideoActivity.this, SimplePlayer.class);
                        // Position minus one maps the adapter row to the list index: tapping
                        // position 1 plays mVedioItem.get(0), the newest video.
                        intent.putExtra("url", mVedioItem.get(positio - 1).pathVideo);
                        intent.putExtra("isLive", false);
                        intent.putExtra("title", "视频播放");
                        VideoActivity.this.startActivity(intent);
                    } else {
                        // Position 0 offers the two videoDialog choices; which 0 records and which
                        // 1 picks from storage.
                        AlertDialog.Builder builder = new AlertDialog.Builder(VideoActivity.this);
                        builder.setTitle("请选择");
                        builder.setItems(videoDialog, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        RxPermissions rxPermissions = new RxPermissions(VideoActivity.this);
                                        // Recording needs camera, microphone and storage;
                                        // RxPermissions emits true only when every requested
                                        // permission is granted.
                                        rxPermissions.request(Manifest.permission.CAMERA,
                                                Manifest.permission.RECORD_AUDIO,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean) {
                                                    Intent intent = new Intent(VideoActivity.this, VideoRecordingActivity.class);
                                                    VideoActivity.this.startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                } else {
                                                    Toast.makeText(VideoActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                        break;
                                    case 1:
                                        RxPermissions storagePermissions = new RxPermissions(VideoActivity.this);
                                        // Picking an existing video needs only storage access.
                                        storagePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean) {
                                                    getVideo();
                                                } else {
                                                    Toast.makeText(VideoActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                        break;
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            }
        });
        vedioPickerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The add entry has no popup; returning false leaves the long press unconsumed.
                if (position == 0) {
                    return false;
                }
                // Adapter data includes the add entry, so the raw position is used here, not
                // position minus one.
                UploadItemEntity vedioItem = vedioPickerAdapter.getData().get(position);
                View popView = LayoutInflater.from(VideoActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = popView.findViewById(R.id.tvR);
                // A popup is built on each long press but shown only for status 1, 4 or 7; for
                // other statuses nothing appears, yet the press is still consumed.
                popWindow = new CustomPopWindow.PopupWindowBuilder(VideoActivity.this)
                        .setView(popView)
                        .create();
                // Status 1 is reset to -1 and startUpload runs, which sends the cover again along
                // with any other item still at -1.
                if (vedioItem.status == 1) {
                    // The negative offset lifts the popup by half the row plus half its own
                    // height, centring it on the row: row 300, popup 100 gives -200, so the popup
                    // spans rows 100 to 200 below the row's top.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//上传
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
                        public void onClick(View v) {//上传视频
                            // Status 4 becomes 2 and the video file is uploaded directly under the
                            // item's name, without sending the cover.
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
                        public void onClick(View v) {//上传视频
                            // Status 7 becomes 5 and the video file is uploaded again, the same
                            // way as for status 4.
                            vedioItem.status = 5;
                            vedioPickerAdapter.notifyDataSetChanged();
                            service.uploadVideo(new File(vedioItem.pathVideo), vedioItem.name, vedioType);
                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }
                return true;
            }
        });

        vedioPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkbox:
                        // Adapter items are the same objects as in mVedioItem, so toggling here is
                        // what onViewClicked and DeletData later read.
                        vedioPickerAdapter.getItem(position).checked = !vedioPickerAdapter.getItem(position).checked;
                        break;
                }
            }
        });
    }

    /**
     * Receives the bound service, hooks mHandler into it and, on the first connection only, fills
     * the list and adapter from the service's map.
     */
    public class MyServiceConn implements ServiceConnection {
        /**
         * 当服务和activity连接的时候调用这个函数
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            //取得服务实例
            service = ((ImageUploadService.LocalBinder) binder).getService();
            // Registers mHandler under the category key so upload messages for this type reach
            // this activity; this repeats on every reconnect.
            service.setHandler("" + vedioType, mHandler);
            ArrayList<UploadItemEntity> vedioItems = new ArrayList<>();
            // The map lookup replaces the empty list made on the line before; it may return null
            // when the type has no videos yet.
            vedioItems = service.getVedioHashMap().get(vedioType);
            // onStart binds again after each stop, so this runs more than once; the flag keeps the
            // list from being adopted and added to the adapter twice, which would duplicate rows.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                mVedioItem = vedioItems;
                // A new list is stored in the service map so videos added from now on are kept by
                // the service across activity instances.
                if (mVedioItem == null) {
                    //如果之前没有相关的视频，就新建一个
                    mVedioItem = new ArrayList<>();
                    //添加到服务维护的HashMap中
                    service.getVedioHashMap().put(vedioType, mVedioItem);
                }
                //添加到适配器中显示
                vedioPickerAdapter.addData(mVedioItem);
            }
        }

        /**
         * 当服务和activity失去连接的时候调用这个函数
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected");
            // Android calls this only when the service connection is lost, not on unbindService.
            service = null;
        }
    }

    /**
     * Creates the single connection object that onStart and onStop also use, then binds once
     * during initData.
     */
    private void initService() {
        //连接服务的类的实例
        myServiceConn = new MyServiceConn();
        //绑定服务
        bindService(new Intent(this, ImageUploadService.class), myServiceConn,
                Context.BIND_AUTO_CREATE);
    }

    /**
     * Runs on the main thread; each message names its item by the "tag" key, and what 3 marks
     * finished, 1 reports progress and 0 reports failure.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle data;
            switch (msg.what) {
                case 3:
                    data = msg.getData();
                    String imageNamef = data.getString("tag");
                    //更新list，会提示list改了
                    vedioPickerAdapter.updateItemWhenFinished(imageNamef);
                    break;
                case 1:
                    data = msg.getData();
                    int progress = data.getInt("progress");
                    String imageName = data.getString("tag");
                    vedioPickerAdapter.updateItemWhenUploading(progress, imageName);
                    break;
                case 0:
                    data = msg.getData();
                    String imageNameError = data.getString("tag");
                    // Failure messages carry an id in the "progress" key, which is passed on as
                    // the task id.
                    int taskId = data.getInt("progress");
                    vedioPickerAdapter.updateItemWhenFailed(imageNameError, taskId);
                    break;
            }
            return true;
        }
    });


    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or recorder leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHECK_VIDEO_REQUEST:
                    //获取路径
                    Uri uri = data.getData();
                    try {
                        // The content URI is turned into a file path; any exception in this block
                        // shows a toast and returns.
                        pathVideo = UriConvertor.getPath(this, uri);
                        // The video is listed at status -1 before the user chooses, so both dialog
                        // options and the cancel button act on an entry already shown.
                        setVideoItem(pathVideo);
                        String fileSize = StringUtil.getFileSize(pathVideo);
                        // Writes the file size into the shared label array, so the direct-upload
                        // option always shows the size of the latest pick.
                        videoDialogup[1] = "直接上传" + fileSize;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("请选择");
                        final String finalPathVideo = pathVideo;
                        builder.setItems(videoDialogup, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // Option 0 compresses first and uploads when FFmpeg
                                        // finishes; option 1 uploads the original file at once.
                                        vediofl(finalPathVideo);
                                        break;
                                    case 1:
                                        startUpload();
                                        break;
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel looks for the entry whose pathVideo is the same String
                                // object as the pathVideo field and removes adapter position 1,
                                // where setVideoItem put the newest entry.
                                for (int i = 0; i < mVedioItem.size(); i++) {
                                    if (mVedioItem.get(i).pathVideo == pathVideo) {
                                        mVedioItem.remove(i);
                                        vedioPickerAdapter.remove(1);
                                        break;
                                    }
                                }
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } catch (Exception e) {
                        ToastUtilStance.getToastUtil().showToast(this, "数据不存在");
                        return;
                    }
                    break;
                case REQUEST_CODE_FOR_RECORD_VIDEO:
                    // The recorder returns its file path in this extra; the new item then goes
                    // through startUpload with no compression step.
                    String recordedPath = data.getStringExtra("intent_extra_video_path");
                    setVideoItem(recordedPath);
                    UploadItemEntity vedioItem = new UploadItemEntity();
                    vedioItem.pathVideo = recordedPath;
                    startUpload();
                    break;
            }
        }
    }

    /**
     * Deletes only locally. Checked entries leave mVedioItem, and so the service's list, through
     * iterator removal, which avoids ConcurrentModificationException. The adapter is then rebuilt
     * from the list.
     */
    public void DeletData() {
        Iterator<UploadItemEntity> it = mVedioItem.iterator();
        while (it.hasNext()) {
            UploadItemEntity entity = it.next();
            if (entity.checked) {
                it.remove();
            }
        }
        UploadItemEntity uploadEntity = new UploadItemEntity();
        uploadEntity.itemType = 3;
        // Clearing and re-inserting a fresh itemType 3 entry at position 0 keeps the one-position
        // offset that the tap, long-press and upload code rely on.
        vedioPickerAdapter.getData().clear();
        vedioPickerAdapter.addData(0, uploadEntity);
        vedioPickerAdapter.addData(mVedioItem);
        vedioPickerAdapter.notifyDataSetChanged();
    }

    public void deletImage(String order_id, final JSONArray imgs) {

    }


    private void setVideoItem(String pathVideo) {
        //生成视频缩略图作为封面
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(pathVideo, 1);
        // The video and its cover get independent random names: MD5 of a UUID with its dashes
        // removed. The service uploads under name and nameFace.
        String nameVideo = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        String nameFace = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        String imagePath = nameFace + ".jpg";
        String nameFacePath = FileUtils.saveBitmap(imagePath, bitmap);
        UploadItemEntity vedioItem = new UploadItemEntity();
        vedioItem.pathVideo = pathVideo;
        vedioItem.path = nameFacePath;
        vedioItem.nameFace = nameFace;
        vedioItem.name = nameVideo;
        vedioItem.itemType = 2;
        // Status -1 marks the item as waiting; only startUpload moves it on, by setting 0 and
        // sending the cover.
        vedioItem.status = -1;
        mVedioItem.add(0, vedioItem);
        // List index 0 and adapter position 1 hold the same new item, keeping both newest first.
        vedioPickerAdapter.addData(1, vedioItem);
    }

    /**
     * Sets isYaShuo before starting, builds a random .mp4 name under a videokit folder on external
     * storage, creates the folder if needed and runs FFmpeg with a boxblur filter and the
     * superfast preset; "-y" lets FFmpeg overwrite an existing output.
     */
    public void vediofl(String path) {
        isYaShuo = true;
        currentOutputVideoPath = Environment.getExternalStorageDirectory() + "/videokit/" + StringUtil.StringMD5(StringUtil.getRangeNumber() + "") + ".mp4";
        File outputFile = new File(Environment.getExternalStorageDirectory() + "/videokit");
        if (!outputFile.exists() || !outputFile.isDirectory()) {
            outputFile.mkdirs();
        }
        String[] cmd = new String[]{"ffmpeg", "-y", "-i", path, "-vf", "boxblur=5:1", "-preset", "superfast", currentOutputVideoPath};
        execCommand(cmd, path);
    }


    /**
     * Splits on single spaces, so each space-separated token becomes one FFmpeg argument.
     */
    private void execCommand(String cmd, final String path) {
        execCommand(cmd.split(" "), path);
    }

    /**
     * Shows a progress dialog and runs the command asynchronously. On finish, items still holding
     * the input path are pointed at the output file and uploaded. On cancel, the entry is removed.
     * On error, only the dialog and flag are cleared, so the item keeps its original path at
     * status -1.
     */
    private void execCommand(String[] strs, final String path) {
        openProgressDialog();
        RxFFmpegInvoke.getInstance().runCommandRxJava(strs).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                isYaShuo = false;
                ToastUtilStance.getToastUtil().showToast(VideoActivity.this, "压缩成功");
                for (int i = 0; i < mVedioItem.size(); i++) {
                    UploadItemEntity vedioItem = mVedioItem.get(i);
                    // Matches by reference against the path vediofl received, so only the entry
                    // created from that same String object is repointed.
                    if (vedioItem.pathVideo == path) {
                        vedioItem.pathVideo = currentOutputVideoPath;
                    }
                }
                startUpload();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                if (mProgressDialog != null)
                    mProgressDialog.setProgress(progress);
            }

            @Override
            public void onCancel() {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                for (int i = 0; i < mVedioItem.size(); i++) {
                    // On cancel the search uses the pathVideo field, not the path argument, and
                    // removes adapter position 1 for the match.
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
                }
                isYaShuo = false;
            }
        });
    }

    /**
     * Path of the most recent pick, set in onActivityResult and compared against in the cancel
     * handlers.
     */
    String pathVideo = null;
    Double videoLength = (double) 0;
    private String[] videoDialog = new String[]{"录制",  "选取"};
    /**
     * Index 0 compresses and index 1 uploads directly; onActivityResult rewrites index 1 to add
     * the file size.
     */
    private String[] videoDialogup = new String[]{"压缩", "直接上传"};

    private long startTime;
    private long endTime;
    private Compressor mCompressor;
    /**
     * Set by vediofl and read in onFinish, so only the output of the most recently started job is
     * applied.
     */
    private String currentOutputVideoPath = "";

    private ProgressDialog mProgressDialog;

    /**
     * Records the start time and stores the dialog that the FFmpeg callbacks update and cancel.
     */
    public void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    public VideoActivity() {
    }

    /**
     * Walks adapter positions 1 to count-1, skipping the add entry. Each item at status -1 is set
     * to 0 and its cover is sent with both names and the category. Setting 0 first keeps a later
     * call from sending the same cover again. For statuses [-1, 2, -1] two covers are sent.
     */
    public void startUpload() {
        for (int i = 1; i <= vedioPickerAdapter.getItemCount() - 1; i++) {
            UploadItemEntity item = vedioPickerAdapter.getItem(i);
            if (item.status == -1) {
                item.status = 0;
                service.uploadVideoFace(new File(item.path), item.name, item.nameFace, vedioType);
            }
        }
    }

    private String imageName;

    @OnClick({R.id.tvDelete, R.id.tvAllSelect, R.id.tvFanSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // Names of checked items are gathered here only to test whether anything is
                // selected; the deletion itself happens in DeletData.
                JSONArray deletFileID = new JSONArray();
                for (int i = 0; i < mVedioItem.size(); i++) {
                    if (mVedioItem.get(i).checked) {
                        deletFileID.put(mVedioItem.get(i).name);
                    }
                }
                if (deletFileID.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(this, "请选择要删除的照片");
                    return;
                }
                showDeletDialog(-1);
                break;
            case R.id.tvAllSelect:
                // Select-all and invert are handled inside the adapter on the same checked flags.
                vedioPickerAdapter.setChecked(true);
                break;
            case R.id.tvFanSelect:
                vedioPickerAdapter.invert();
                break;
        }
    }

    boolean isYaShuo = false;

    /**
     * Asks for confirmation; only the positive button runs DeletData, and cancel does nothing.
     */
    public void showDeletDialog(final int delet) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认删除吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DeletData();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // Returns the layout resource for the base class to inflate.
        return R.layout.activity_video;
    }

    /**
     * Goes from 0 to 1 on the first service connection; see onServiceConnected.
     */
    int firstInActivity = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar title comes from the "Title" extra.
        String title = getIntent().getStringExtra("Title");
        toolbarMytitle.setText(title);
        toolbarRight.setText("选择");
        // A placeholder list until onServiceConnected replaces it with the service's list.
        mVedioItem = new ArrayList<>();
        vedioPickerAdapter = new VideoAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        vedioPickerAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.y12)
                .color(this.getResources().getColor(R.color.mywhite))
                .build());
        // Draws a one-unit line on all four sides of every cell, outlining each tile of the grid.
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                int dividerColor = getResources().getColor(R.color.divider);
                return new Y_DividerBuilder()
                        .setLeftSideLine(true, dividerColor, 1f, 0f, 0f)
                        .setRightSideLine(true, dividerColor, 1f, 0f, 0f)
                        .setTopSideLine(true, dividerColor, 1f, 0f, 0f)
                        .setBottomSideLine(true, dividerColor, 1f, 0f, 0f)
                        .create();
            }
        });
        // Read before initService so the connection callback finds the category key already set.
        vedioType = getIntent().getStringExtra("photoType");//上传的类型
        initService();
    }

    public void getVideo() { //打开系统相册
        Intent intent = new Intent();
        intent.setType("video/*");//选择视频
        intent.setAction(Intent.ACTION_PICK);

        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, CHECK_VIDEO_REQUEST);

    }
}
