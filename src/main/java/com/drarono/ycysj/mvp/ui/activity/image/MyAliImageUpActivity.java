/*
 * Lets the user pick photos from a camera screen or the album, show them in a three-column grid
 * and upload each new photo through the bound ImageUploadService. Files whose size check exceeds 5
 * are first compressed with Luban. The service keeps one list per photoType in its hash map, and
 * the activity works on that same list as selImageList, so entries and their status outlive the
 * activity. Upload progress comes back as Handler messages keyed by a tag and position. Grid
 * position 0 is treated as the add entry, so photo n of the list sits at grid position n + 1.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideImageLoader;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class MyAliImageUpActivity extends BaseSupportActivity {
    /**
     * Stays 0 until the first service connection and is then set to 1, so a later
     * onServiceConnected call does not add the shared list to the adapter a second time.
     */
    int firstInActivity = 0;
    /**
     * Request code for PhotoXActivity; its result is read only when the result code equals
     * ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code handed to the EasyPhotos album; its result is read only when the result code is
     * RESULT_OK.
     */
    public static final int TAKEPHOTO = 9;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;


    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;

    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    /**
     * After the first connection this is the same list object held in the service map under
     * photoType, so adding or removing here also changes the service's copy.
     */
    public ArrayList<UploadItemEntity> selImageList;

    /**
     * Index 0 starts the camera flow and index 1 the album, matching the cases in the add dialog's
     * click handler.
     */
    private String itemDialog[] = {"拍照", "从手机相册选择"};
    private ImageOnceUpAdapter mAdapter;
    private MenuItem item;
    /**
     * photoType keys the service map, the handler registration and every upload call.
     */
    private String title, photoType;
    private ImageUploadService service;
    /**
     * Set only by the connection callbacks; onDestroy unbinds only while it is true.
     */
    private boolean mBound;
    private MyServiceConn myServiceConn;
    CustomPopWindow popWindow;
    /**
     * Created in a field initializer on the UI thread, so these callbacks run on the main thread
     * and may touch the adapter. what 0 is progress, 1 finished, 2 failed, 3 canceled, and 4 and 5
     * a full refresh; each reads "progress", "position" and "tag" from the message Bundle.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle data0 = msg.getData();
                    int progress = data0.getInt("progress");
                    String tag0 = data0.getString("tag");
                    mAdapter.updateItemWhenUploading(progress, tag0);
                    break;
                case 1:
                    Bundle data1 = msg.getData();
                    int position = data1.getInt("position");
                    String tag1 = data1.getString("tag");
                    mAdapter.updateItemWhenFinished(position, tag1);
                    break;
                case 2:
                    Bundle data2 = msg.getData();
                    int position2 = data2.getInt("position");
                    String tag2 = data2.getString("tag");
                    mAdapter.updateItemWhenFailed(tag2);
                    // position2 indexes the adapter's data list, so it must fall inside that list
                    // or get() throws.
                    Logger.i("convert_handle", mAdapter.getData().get(position2).name);
                    break;
                case 3:
                    Bundle data3 = msg.getData();
                    int position3 = data3.getInt("position");
                    String tag3 = data3.getString("tag");
                    mAdapter.updateItemWhenCanceled(position3, tag3);
                    break;
                case 4:
                case 5:
                    // Codes 4 and 5 carry no item data and simply redraw the whole grid.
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
     * BIND_AUTO_CREATE creates the service if it is not running; the service field is filled only
     * later, in MyServiceConn.onServiceConnected.
     */
    private void initService() {

        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent service = new Intent(this, ImageUploadService.class);
            bindService(service, myServiceConn, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // The button's own text is the selection-mode state: "选择" enters check mode and shows the
        // delete bar, and "取消" leaves it and clears every checked flag.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (toolbarRight.getText().toString()) {
                    case "选择":
                        toolbarRight.setText("取消");
                        rlDelet.setVisibility(View.VISIBLE);
                        mAdapter.setCheckable(true);
                        break;
                    case "取消":
                        toolbarRight.setText("选择");
                        mAdapter.setCheckable(false);
                        // Clearing flags through selImageList also clears them on the grid,
                        // because the adapter was given the same entity objects.
                        for (int i = 0; i < selImageList.size(); i++) {
                            selImageList.get(i).checked = false;
                        }
                        rlDelet.setVisibility(View.GONE);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens the source dialog; any other position previews the photos, with
                // position - 1 as the list index.
                if (position == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyAliImageUpActivity.this);
                    //设置标题
                    builder.setTitle("请选择");
                    builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    // RxPermissions emits a single Boolean that is true only when
                                    // both CAMERA and WRITE_EXTERNAL_STORAGE are granted.
                                    RxPermissions rxPermissions = new RxPermissions(MyAliImageUpActivity.this); // where this is an Activity instance
                                    rxPermissions
                                            .request(Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean granted) throws Exception {
                                                    if (granted) {
                                                        Intent intent = new Intent(MyAliImageUpActivity.this, PhotoXActivity.class);
                                                        // The result returns to onActivityResult under the
                                                        // RESULT_CODE_ITEMS branch, not the RESULT_OK one.
                                                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                    } else {
                                                        Toast.makeText(MyAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                    break;
                                case 1:
                                    RxPermissions rxPermissions1 = new RxPermissions(MyAliImageUpActivity.this); // where this is an Activity instance
                                    rxPermissions1
                                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean granted) throws Exception {
                                                    if (granted) {
                                                        // The album allows at most 9 picks. The FileProvider
                                                        // authority must match the provider declared for the
                                                        // app, and the result returns with TAKEPHOTO.
                                                        EasyPhotos.createAlbum(MyAliImageUpActivity.this, false, GlideEngine.getInstance())
                                                                .setFileProviderAuthority("com.drarono.ycysj.fileprovider")
                                                                .setCount(9)
                                                                .setOriginalMenu(false, true,null)
                                                                .setPuzzleMenu(false)
                                                                .setCleanMenu(false)
                                                                .start(TAKEPHOTO);
                                                    } else {
                                                        Toast.makeText(MyAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });


                                    break;
                            }
                        }
                    });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();


                    /**
                     * 查看图片
                     * */

                } else {
                    // Builds preview items from every entry's path. Tapping grid position 3 opens
                    // the preview at index 2, the third photo in selImageList.
                    ArrayList<ImageItem> items = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        ImageItem item = new ImageItem();
                        item.path = selImageList.get(i).path;
                        items.add(item);
                    }
                    Intent intentPreview = new Intent(MyAliImageUpActivity.this, ImagePreviewDelActivity.class);
                    intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items);
                    intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position - 1);
                    intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intentPreview, ImagePicker.REQUEST_CODE_PREVIEW);


                }
            }
        });
        // Collects the names of checked entries only to test whether any is checked; with none it
        // shows a toast, otherwise the confirmation dialog.
        rlDeletTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray deletFileID = new JSONArray();
                for (int i = 0; i < selImageList.size(); i++) {
                    if (selImageList.get(i).checked) {
                        deletFileID.put(selImageList.get(i).name);
                    }
                }
                if (deletFileID.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(MyAliImageUpActivity.this, "请选择要删除的照片");
                } else {
                    showDeletDialog();
                }
            }
        });
        // Flips the checked flag on the tapped entity, which is the same object held in
        // selImageList.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkbox:
                        mAdapter.getItem(position).checked = !(mAdapter.getItem(position).checked);
                        break;
                }
            }
        });

        // A long press on position 0 returns false so it is not consumed. Other presses are
        // consumed, and only items with status 2 show the retry popup.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    return false;
                } else {
                    UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);
                    View contentView = LayoutInflater.from(MyAliImageUpActivity.this).inflate(R.layout.pop_layout, null);
                    final TextView tvR = contentView.findViewById(R.id.tvR);
                    //创建并显示popWindow
                    popWindow = new CustomPopWindow.PopupWindowBuilder(MyAliImageUpActivity.this)
                            .setView(contentView)
                            .create();

                    if (uploadItemEntity.status == 2) {
                        // Centers the popup vertically over the cell: for a 300 px cell and a 100
                        // px popup, the y offset is -(150 + 50) = -200, so the popup spans 100 to
                        // 200 px from the cell top.
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));

                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resetting the status to -1 puts the item back into the state
                                // that startUpload picks up.
                                uploadItemEntity.status = -1;
                                mAdapter.notifyDataSetChanged();
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return true;
            }
        });
    }

    /**
     * ImagePicker.getInstance() returns a shared instance, so these settings apply to every screen
     * using the picker: camera entry hidden, cropping off and a selection limit of 20.
     */
    private void initImagePicker(){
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
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == TAKEPHOTO) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.KEY_OF_EASY_PHOTOS_RESULT);
                ArrayList<UploadItemEntity> images = new ArrayList<>();
                for (int i = 0; i < resultPhotos.size(); i++) {
                    UploadItemEntity updata = new UploadItemEntity();
                    updata.itemType = 2;
                    updata.path = resultPhotos.get(i).path;
                    updata.status = -1;
                    // Album photos get a fresh key, the MD5 of a dash-free random UUID; this name
                    // is what the service receives with the file.
                    updata.name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    images.add(updata);
                }
                // An empty pick changes nothing and starts no upload.
                if (images.size() != 0) {
                    selImageList.addAll(0, images);
                    mAdapter.addData(1, images);
                    startUpload();
                }


            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> item = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                ArrayList<UploadItemEntity> images = new ArrayList<>();
                for (int i = 0; i < item.size(); i++) {
                    UploadItemEntity updata = new UploadItemEntity();
                    updata.itemType = 2;
                    updata.path = item.get(i).path;
                    updata.status = -1;
                    // Unlike album photos, items from PhotoXActivity keep the name the picker
                    // supplied.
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
     * Walks adapter items 1 to getItemCount() - 1, skipping the add entry, and starts work only
     * for items still at status -1. Large files go through Luban first and small ones are uploaded
     * directly; both paths hand the file, item.name and photoType to the service.
     */
    private void startUpload() {
        Logger.i("convert——size", mAdapter.getItemCount());
        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            final UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                Logger.i("convert——status", item.status + "," + i + "," + item.path);
                // Marking the item 0 before the asynchronous compression starts means a second
                // call, for example from another pick, does not queue the same item again.
                item.status = 0;
                try {
                    // The threshold 5 is in whatever unit StringUtil.getMyFileSize returns.
                    if (StringUtil.getMyFileSize(new File(item.path)) > 5) {

                        // ignoreBy(100) leaves files of 100 KB or less uncompressed, and output
                        // goes into the directory from getPath().
                        Luban.with(this).
                                load(item.path).ignoreBy(100).setTargetDir(getPath()).
                                filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // Empty paths and GIF files are excluded from compression
                                        // by this predicate.
                                        if (TextUtils.isEmpty(path)) {
                                            return false;
                                        }
                                        return !(path.toLowerCase().endsWith(".gif"));
                                    }
                                }).setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {

                                try {
                                    // A random MD5 name with a .jpeg suffix keeps compressed files
                                    // from colliding in the shared target directory; on an
                                    // exception the name is an empty string.
                                    return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }
                        }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The compressed file is uploaded under the item's original name,
                                // so the service still matches it to the same entry even though
                                // the file name differs.
                                service.uploadOnlyAli(file, item.name, photoType);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Status 2 is the state the long-press handler checks before
                                // offering a retry.
                                item.status = 2;
                                mAdapter.notifyDataSetChanged();
                            }
                        }).launch();
                    } else {
                        service.uploadOnlyAli(new File(item.path), item.name, photoType);
                    }
                } catch (Exception e) {

                }
            }

        }
    }


    /**
     * Select-all and invert go through the adapter. Delete collects file_id values of checked
     * entries only to decide between the toast and the confirmation dialog.
     */
    @OnClick({R.id.tvAllSelect, R.id.tvFanSelect, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAllSelect:
                mAdapter.setChecked(true);
                break;
            case R.id.tvFanSelect:
                mAdapter.invert();
                break;
            case R.id.tvDelete:
                JSONArray deletFileID = new JSONArray();
                for (int i = 0; i < selImageList.size(); i++) {
                    if (selImageList.get(i).checked) {
                        deletFileID.put(selImageList.get(i).file_id);
                    }
                }
                if (deletFileID.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(MyAliImageUpActivity.this, "请选择要删除的照片");
                } else {
                    showDeletDialog();
                }
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zjdemo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        title = getIntent().getStringExtra("Title");
        photoType = getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);
        toolbarRight.setText("选择");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImageOnceUpAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.y12)
                .color(getResources().getColor(R.color.mywhite)).build());

        initImagePicker();

        initService();
    }

    public void deletImage(String order_id, JSONArray imgs) {

    }

    /**
     * 更新数据
     *
     * @param selImageList
     */
    public void notifyList(ArrayList<UploadItemEntity> selImageList) {

        // Rebuilds the grid from scratch: a new itemType 3 entity at index 0, then the given list,
        // so grid position n matches list index n - 1.
        UploadItemEntity uploadEntity = new UploadItemEntity();
        uploadEntity.itemType = 3;
        mAdapter.getData().clear();
        mAdapter.addData(0, uploadEntity);
        mAdapter.addData(selImageList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * On connection, registers mHandler for this photoType, passes the order id to the service and
     * fetches the stored list for this photoType.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            service = ((ImageUploadService.LocalBinder) binder).getService();
            // String concatenation turns a null photoType into the text "null".
            service.setHandler(photoType + "", mHandler);
            service.order_id = getOrderId();

            ArrayList<UploadItemEntity> imageItems = service.getHashMap().get(photoType);


            // If the service has no list for this photoType yet, an empty one is created and
            // stored, so later picks persist in the service. Reopening with the same photoType
            // finds the earlier list, with its statuses, and shows it.
            if (firstInActivity == 0) {//第一次进入
                firstInActivity = 1;
                selImageList = imageItems;
                if (selImageList == null) {
                    selImageList = new ArrayList<>();
                    service.getHashMap().put(photoType, selImageList);
                }
                // Appends the shared entries after whatever the adapter already holds.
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
     * Only the positive button calls DeletData; the negative button just closes the dialog.
     */
    public void showDeletDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyAliImageUpActivity.this);
        //设置标题
        builder.setTitle("确认删除吗？");
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DeletData();


                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Removes checked entries from the shared list unless their status is 3; those stay even when
     * checked. Iterator.remove is used because removing through the list during iteration would
     * throw ConcurrentModificationException.
     */
    public void DeletData() {
        Iterator<UploadItemEntity> iterator = selImageList.iterator();
        while (iterator.hasNext()) {
            UploadItemEntity next = iterator.next();
            if (next.checked && next.status != 3) {
                iterator.remove();
            }
        }
        // Rebuilds the grid the same way notifyList does, with a new add entry at index 0.
        UploadItemEntity uploadEntity = new UploadItemEntity();
        uploadEntity.itemType = 3;
        mAdapter.getData().clear();
        mAdapter.addData(0, uploadEntity);
        mAdapter.addData(selImageList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinds only while connected; the connection object was created in initService.
        if (mBound) {
            unbindService(myServiceConn);
        }

    }

    /**
     * Reads the "orderId" intent extra, which is null when the extra is absent.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("orderId");

    }

    /**
     * Reads the extra directly instead of the photoType field set in initData.
     */
    public String getPhotoType() {
        return getIntent().getStringExtra("photoType");

    }

    /**
     * mkdirs() returns false when the directory already exists, so both branches return the same
     * external-storage path that Luban writes into.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
