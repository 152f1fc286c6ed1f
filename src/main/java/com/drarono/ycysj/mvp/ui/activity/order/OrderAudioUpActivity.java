/*
 * Lets the user pick audio files for an order, lists them in a three-column grid behind a fixed
 * "add" tile at position 0, and hands each new file to a bound MyUploadService for upload. The
 * per-type file list lives in the service's audio map, keyed by the type read from the "photoType"
 * extra, so mAudioItem and the map entry are the same list, while the adapter keeps its own list
 * of the same item objects. Upload progress, completion, failure and cancellation come back as
 * messages on mHandler and are passed to the adapter by tag. Long-pressing an item in status 2 or
 * 3 re-queues it, and deletion calls the server before removing the row locally. Leaving through
 * back or the toolbar returns the "AUDIOType" and "position" extras as the result.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.app.ProgressDialog;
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
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.UriConvertor;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.AudoPlayerActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderAudioUpAdapter;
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

/**
 * @描述: 音频上传的界面，使用RecyclerView展示，长按上传失败的条目可重新上传。
 */
public class OrderAudioUpActivity extends BaseSupportActivity{
    public final static int REQUEST_CODE_SELECT = 100;
    public final static int AUDIO_ONE = 7;
    /**
     * Request code for the system content picker launched by getAudioOne and checked in
     * onActivityResult.
     */
    public final static int CHECK_VIDEO_REQUEST = 444;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;

    private OrderAudioUpAdapter mAdapter;
    private MenuItem item;
    private String title;
    /**
     * Remaining upload slots, worked out when the add tile is clicked: the maximum minus the
     * number of files shown.
     */
    int no;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    CustomPopWindow popWindow;
    /**
     * Key into the service's audio map and tag for its handler. It is read from the "photoType"
     * extra in initData, so it is null until then.
     */
    private String AUDIOType;
    String address;
    /**
     * Once the service connects, this is the same list object as the service map entry for
     * AUDIOType. It is kept newest first, matching the adapter from position 1, so list index i
     * corresponds to adapter position i + 1.
     */
    public ArrayList<UploadItemEntity> mAudioItem;
    private MyUploadService service;
    private MyServiceConn myServiceConn;
    /**
     * Set only in the connection callbacks; onDestroy unbinds just when it is true.
     */
    private boolean mBound;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Cleared when an FFmpeg conversion finishes, is canceled or fails.
     */
    boolean isYaShuo;

    private ProgressDialog mProgressDialog;
    /**
     * Path written into the matching item when an FFmpeg run finishes.
     */
    private String currentOutputVideoPath = "";

    private String[] videoDialogup = {"压缩", "直接上传"};
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 666;
    private String[] videoDialog = {"录制", "选取"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hands the caller the incoming "AUDIOType" and "position" extras with RESULT_OK, the same
     * result the toolbar back button builds, so both exits report the same way.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("AUDIOtype", getAUDIOType());
        intent.putExtra("position", getPosition());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A new connection object is made on every call, but binding is skipped while already bound.
     * BIND_AUTO_CREATE creates the service if it is not running.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            //绑定这个service到当前activity中,注意bindServices 必须在你启动service后再调用,这样服务才能正常使用
            bindService(new Intent(this, MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }

    }

    /**
     * Connection callbacks. The first successful connection seeds the adapter from the list the
     * service already holds for this type, so items queued during an earlier visit appear again.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            service = ((MyUploadService.LocalBinder) binder).getService();
            // Registers this activity's handler under the type tag, so the service's progress and
            // result messages for this type reach mHandler.
            service.setHandler(AUDIOType + "", mHandler);
            service.order_id = getOrderId();
            service.user_id = getuserid();
            service.type = gettype();
            ArrayList<UploadItemEntity> vedioItems = service.getAudioHashMap().get(AUDIOType);
            // The firstInActivity guard stops a reconnect from inserting the same items into the
            // adapter a second time.
            if (firstInActivity == 0) {
                firstInActivity = 1;
               mAudioItem = vedioItems;
                // When no list exists yet for this type, a new one is stored in the map, so items
                // later added through mAudioItem are visible to the service without another put.
                if (mAudioItem == null) {
                    mAudioItem = new ArrayList<>();
                    service.getAudioHashMap().put(AUDIOType, mAudioItem);
                }
                // Inserts the stored items right after the add tile. This needs mAdapter, which
                // initData creates before it binds the service.
                mAdapter.addData(1, mAudioItem);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the reference, so deletion's success path skips the service map while
            // disconnected.
            mBound = false;
            service = null;
        }
    }


    /**
     * Stays 0 until the first service connection has loaded the stored list into the adapter, then
     * becomes 1.
     */
    int firstInActivity = 0;

    @Override
    protected void setListeners() {
        super.setListeners();

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("AUDIOtype", getAUDIOType());
                intent.putExtra("position", getPosition());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Only the ic_delete child view reacts. Confirming reads the item name at the captured
        // position and sends it to deletImage as the file id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.ic_delete) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderAudioUpActivity.this);
                    builder.setTitle("确认删除吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deletImage(position, mAdapter.getData().get(position).name);
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        // Position 0 is the add tile: it requests microphone and storage permissions and then
        // opens the picker. Any other position opens the player on the whole list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //当position==0时申请权限后选取音频
                if (position != 0) {
                    //播放已添加的音频
                    ArrayList<ImageItem> objects = new ArrayList<>();
                    // Builds the player list from mAudioItem in the same newest-first order, so
                    // adapter position p maps to list index p - 1, which is passed as "position".
                    for (int i = 0; i < mAudioItem.size(); i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.url = mAudioItem.get(i).url;
                        objects.add(imageItem);
                    }
                    Intent intent1 = new Intent(OrderAudioUpActivity.this, AudoPlayerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", objects);
                    bundle.putString("title", "音频播放");
                    bundle.putInt("position", position-1);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                } else {
                    RxPermissions rxPermissions = new RxPermissions(OrderAudioUpActivity.this);
                    rxPermissions.request("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        // A max of 0 means no limit on the number of files.
                                        if (getmax() == 0) {
                                            getAudioOne();
                                        } else {
                                            // getItemCount includes the add tile, hence the +1.
                                            // With max 3 and three files (count 4), no = 3 - 4 + 1
                                            // = 0 and the limit toast appears. With two files, no
                                            // = 1 and the picker opens.
                                            no = getmax() - mAdapter.getItemCount() + 1;
                                            if (no != 0) {
                                                getAudioOne();
                                            } else {
                                                Toast.makeText(OrderAudioUpActivity.this, "最多只能上传" + getmax() + "个音频", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        Toast.makeText(OrderAudioUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, final View view, int position) {
                // Returning false for the add tile leaves that long press unconsumed. Every other
                // position returns true, so no click follows.
                if (position == 0) {
                    return false;
                }
                final UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);
                View rootview = LayoutInflater.from(OrderAudioUpActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) rootview.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(OrderAudioUpActivity.this).setView(rootview).create();
                // The retry popup is offered only for items in status 2 or 3. For other items
                // nothing is shown, but the long press is still consumed.
                if (uploadItemEntity.status == 2 || uploadItemEntity.status == 3) {
                    // The negative y offset centres the popup on the row. For a 300 px row and an
                    // 80 px popup it moves up 150 + 40 = 190, so the popup spans 110 to 190 px,
                    // centred at 150.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resetting the status to -1 makes startUpload, which only sends items
                            // in status -1, pick this item up again.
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

    //处理选取的音频文件
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and canceled picks are left untouched.
        if (resultCode == RESULT_OK && requestCode == CHECK_VIDEO_REQUEST) {
            Uri uri = data.getData();
            // Any exception while resolving the path, adding the item or starting the upload is
            // caught and shown as the "数据不存在" toast. This includes a null data Intent.
            try {
                path = UriConvertor.getPath(this, uri);
                setVideoItem(path);
                startUpload();
            } catch (Exception e) {
                ToastUtilStance.getToastUtil().showToast(this, "数据不存在");
            }

        }
    }

    private void setVideoItem(String path) {
        // Hashing a hyphen-free random UUID with StringUtil.StringMD5 gives each item a unique
        // name. That name is used for the upload and later as the file_id on deletion.
        String nameAudio = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        UploadItemEntity vedioItem = new UploadItemEntity<>();
        vedioItem.path = path;
        vedioItem.name = nameAudio;
        // Status -1 marks the item as waiting; startUpload changes it to 0 when it hands the item
        // to the service.
        vedioItem.itemType = 2;
        vedioItem.status = -1;
        // Inserting at list index 0 and adapter position 1 keeps both lists newest first and
        // aligned, which the player's p - 1 index relies on.
        mAudioItem.add(0, vedioItem);
        mAdapter.addData(1, vedioItem);
    }

    /**
     * Splits cmd on single spaces into FFmpeg arguments and runs them. Progress is shown in the
     * dialog that openProgressDialog opens first.
     */
    private void execCommand(final String cmd, final String path) {
        openProgressDialog();
        String[] commands = cmd.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        if (mProgressDialog != null) mProgressDialog.cancel();
                        isYaShuo = false;
                        ToastUtilStance.getToastUtil().showToast(OrderAudioUpActivity.this, "转换成功");
                        // Items are matched by the same String reference passed in as path. A
                        // match gets the converted output path before startUpload sends the
                        // pending items.
                        for (int i = 0; i < mAudioItem.size(); i++) {
                            UploadItemEntity vedioItem = mAudioItem.get(i);
                            if(vedioItem.path==path){
                                vedioItem.path = currentOutputVideoPath;
                            }
                        }
                        startUpload();
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if (mProgressDialog != null) mProgressDialog.setProgress(progress);
                    }

                    @Override
                    public void onCancel() {
                        if (mProgressDialog != null) mProgressDialog.cancel();
                        // On cancel, the first matching item is dropped from mAudioItem, and the
                        // adapter row at position 1, the newest entry, is removed as well.
                        for (int i = 0; i < mAudioItem.size(); i++) {
                            if (mAudioItem.get(i).path == path) {
                                mAudioItem.remove(i);
                                mAdapter.remove(1);
                                break;
                            }
                        }
                        isYaShuo = false;
                    }

                    @Override
                    public void onError(String message) {
                        // On error, the item stays in the list with its original path and is not
                        // uploaded here.
                        if (mProgressDialog != null) mProgressDialog.cancel();
                        isYaShuo = false;
                    }
                });
    }

    private long startTime;
    private long endTime;

    /**
     * Records a start time in nanoseconds and keeps the dialog, so the FFmpeg callbacks can update
     * and cancel it.
     */
    public void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    /**
     * Walks adapter positions 1 to count - 1, skipping the add tile, and needs a connected
     * service. Each item still at -1 is set to 0 before service.uploadAudio, so a later call does
     * not send it twice. For example, statuses -1, 2, -1 lead to two uploads, and the item in
     * status 2 waits for a manual retry.
     */
    private void startUpload() {
        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                item.status = 0;
                service.uploadAudio(new File(item.path), item.name, AUDIOType);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_image;
    }

    private static final int SENDQUESTSUCCESS = 1;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar title comes from "Title" and the map key from "photoType". The key must be
        // read before binding, because onServiceConnected uses it.
        title = getIntent().getStringExtra("Title");
        AUDIOType = getIntent().getStringExtra("photoType");

        toolbarMytitle.setText(title);
        //设置RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets the "mode" extra and is bound before initService runs, because the
        // connection callback inserts into it.
        mAdapter = new OrderAudioUpAdapter(getmode());
        mAdapter.bindToRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.y12).color(getResources().getColor(R.color.mywhite)).build());
        // 分割线
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                int dividerColor = getResources().getColor(R.color.divider);
                return new Y_DividerBuilder()
                        .setLeftSideLine(true, dividerColor, 1f, 0, 0)
                        .setRightSideLine(true, dividerColor, 1f, 0, 0)
                        .setTopSideLine(true, dividerColor, 1f, 0, 0)
                        .setBottomSideLine(true, dividerColor, 1f, 0, 0)
                        .create();
            }
        });

        //绑定上传服务
        initService();
    }
    /**
     * Error handler for the delete request; its listener only logs a warning for any error it
     * receives.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler
            .builder()
            .with(this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    if (t instanceof UnknownHostException) {
                    } else if (t instanceof SocketTimeoutException) {
                    }
                    Log.w("TAG", "Error handle");
                }
            })
            .build();
    /**
     * 删除音频
     */
    public void deletImage(final int position, String file_id) {
        // A JSONException is only printed, so the request still sends whatever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", getOrderId());
            jsonObject.put("file_id", file_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // RetryWithDelay(1, 1) retries a failed request once after the stated delay. Results are
        // observed on the main thread, so onSuccess can change the adapter.
        RetrofitFactory.getSearchSankoService().setmaterialdelete(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement value) {

                        // The item name is looked up through the adapter position, so this removal
                        // has to run before mAdapter.remove(position). The map list is mAudioItem
                        // itself, so the player list shrinks too. With a null service only the row
                        // is removed.
                        if (service != null) {
                            ArrayList<UploadItemEntity> imageItems = service.getAudioHashMap().get(AUDIOType);
                            if (imageItems != null && imageItems.size() > 0) {
                                for (int i = 0; i < imageItems.size(); i++) {
                                    if (imageItems.get(i).name.equals(mAdapter.getData().get(position).name)) {
                                        imageItems.remove(i);
                                    }
                                }
                                service.getAudioHashMap().put(AUDIOType, imageItems);
                            }
                        }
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





    String path = null;
    /**
     * Created during construction on the main thread, so the service's messages are handled there
     * and can update the adapter directly. Message 0 carries progress, 1 finished, 2 failed and 3
     * canceled, each with the item tag; 4 and 5 only refresh the whole list.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    int progress = data.getInt("progress");
                    String tag = data.getString("tag");
                    mAdapter.updateItemWhenUploading(progress, tag);
                    break;
                case 1:
                    data = msg.getData();
                    int position = data.getInt("position");
                    tag = data.getString("tag");
                    mAdapter.updateItemWhenFinished(position, tag);
                    break;
                case 2:
                    data = msg.getData();
                    position = data.getInt("position");
                    tag = data.getString("tag");
                    mAdapter.updateItemWhenFailed(tag);
                    // Logs the failed item's name, using the position from the message, which must
                    // be a valid adapter index.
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

    /**
     * These getters re-read the launching Intent on every call. They return null, or 0 for
     * position, when an extra was not supplied.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    public String getAUDIOType() {
        return getIntent().getStringExtra("AUDIOType");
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
     * Returns 100 when "max" is absent or empty. Otherwise it parses the value, which throws
     * NumberFormatException for non-numeric text.
     */
    public int getmax() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("max"))) {
            return (Integer.valueOf(getIntent().getStringExtra("max")));
        } else {
            return 100;
        }

    }


    /**
     * 设置临时文件的位置
     */
    private String getPath() {
        // Returns the Luban/image directory under external storage whether or not mkdirs creates
        // it, since both branches return the same path.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }


    //音频的获取
    public void getAudioOne() {
        String[] ss = {"audio/x-mpeg", "audio/mp4a-latm"};
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        startActivityForResult(intent, CHECK_VIDEO_REQUEST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding only when bound avoids the IllegalArgumentException that unbindService throws
        // for a connection that was never registered.
        if (mBound) {
            unbindService(myServiceConn);
        }
    }


    /**
     * 检查是否存在SDCard
     */
    public static boolean hasSdcard() {
        // Returns true only when external storage reports MEDIA_MOUNTED; a read-only mount counts
        // as not available.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

}
