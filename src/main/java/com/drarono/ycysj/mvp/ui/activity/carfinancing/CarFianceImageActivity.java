/*
 * Shows a list of media capture rows (image, video or audio) parsed from JSON in the "data" extra.
 * Tapping a row opens either a media viewer or the upload screen for its type. While alive, the
 * activity binds to MyUploadService. When an upload screen returns RESULT_OK with the row's
 * position, that row's count and file list are rebuilt from the service's per-type map, keyed by
 * the row's file class id. A "flag" extra of "4" turns add and edit rows into view-only rows.
 * setListeners relies on mAdapter created in initData, and leaving by either back path returns
 * RESULT_OK with an empty intent.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCarFianceImageComponent;
import com.drarono.ycysj.mvp.contract.CarFianceImageContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.CarFianceImagePresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.PhotoAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * des:照片拍摄界面
 */
public class CarFianceImageActivity extends BaseSupportActivity<CarFianceImagePresenter> implements CarFianceImageContract.View {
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
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    /**
     * Holds the parsed rows. Click handling, result handling and the back checks all read rows
     * from its getData() list by adapter position.
     */
    PhotoAdapter mAdapter;
    /**
     * Taken from the parsed JSON and forwarded as "orderId" to every upload screen. It stays null
     * when parsing fails before it is assigned.
     */
    private String order_id;
    private String data;
    private ImageResultBean imageResultBean;
    /**
     * Set only by MyServiceConn callbacks. It decides whether initService binds and whether
     * onDestroy unbinds.
     */
    private boolean mBound;
    /**
     * Request codes for the three upload screens. onActivityResult uses them to pick which service
     * map to read, so each value must stay distinct.
     */
    static final int IMAGE = 0;
    static final int VIDEO = 111;
    static final int AUDIO = 222;
    /**
     * Compared against "4" on every add or edit tap. It must be non-null by then, because equals
     * is called on it directly.
     */
    private String flag;
    private MyServiceConn myServiceConn;
    /**
     * Null until onServiceConnected runs and again after a disconnect. Any result handled while it
     * is null throws inside the try blocks, so the row is left unchanged.
     */
    private MyUploadService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's presenter and dependencies through the app-wide component,
        // passing this activity as the contract view.
        DaggerCarFianceImageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates the layout from this returned id.
        return R.layout.activity_car_fiance_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("照片拍摄");
        // Drives the view-only branch in setListeners. Any value other than "4" sends add and edit
        // taps to the upload screens.
        flag = getIntent().getStringExtra("flag");
        mAdapter = new PhotoAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Points the adapter's load-more footer at the loading, failure and end views in
        // footer_load_more. This only changes how the footer looks, not when loading happens.
        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        //Item颜色分割线
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Puts a gap above the first row, a thin line between rows and a larger gap after the last
        // one, each read from dimension resources so it scales with the screen.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());
        data = getIntent().getStringExtra("data");
        //判断json数组字符串是否为空
        if (!TextUtils.isEmpty(data) && data.length() > 2) {
            try {
                // Any exception from here to setNewData is swallowed. If fromJson yields null,
                // getOrder_id throws, so the adapter gets no data and order_id stays null.
                imageResultBean = new Gson().fromJson(data, ImageResultBean.class);
                if (imageResultBean != null && imageResultBean.getList() != null && imageResultBean.getList().size() > 0) {
                    // Fills each row's size from its inner list before display. For example, a row
                    // whose list holds 3 files gets size 3.
                    for (int j = 0; j < imageResultBean.getList().size(); j++) {
                        // A row with no inner list counts 0.
                        imageResultBean.getList().get(j).setSize(imageResultBean.getList().get(j).getList() != null ? imageResultBean.getList().get(j).getList().size() : 0);
                    }
                }
                order_id = imageResultBean.getOrder_id();
                mAdapter.setNewData(imageResultBean.getList());
            } catch (Exception e) {
            }
        }
        // Binding starts after the adapter is filled. The service reference arrives later,
        // asynchronously, through MyServiceConn.
        initService();
    }

    /**
     * Creates a fresh connection each call and binds only when not already bound. BIND_AUTO_CREATE
     * starts MyUploadService if it is not running.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent intent = new Intent(this, MyUploadService.class);
            bindService(intent, myServiceConn, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the superclass onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListeners() {
        // Dispatches on the row's type and then its mode. The "view" mode always opens
        // ShowMediaActivity with the whole row (cast to Serializable), its name, type and max.
        // "add" and "edit" open the upload screen for that type unless flag is "4". Unknown types
        // or modes do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mAdapter.getData().get(position).getType()) {
                    case "image":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "add":
                            case "edit":
                                //调到播放页
                                if (flag.equals("4")) {
                                    startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                            .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                            .putExtra("Title", mAdapter.getData().get(position).getName())
                                            .putExtra("type", mAdapter.getData().get(position).getType())
                                            .putExtra("max", mAdapter.getData().get(position).getMax()));
                                } else {
                                    // Packs the row's name, file class id (as "photoType"), type,
                                    // mode, max and the order id for the image upload screen.
                                    // user_id is sent as an empty string.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Title", mAdapter.getData().get(position).getName());
                                    bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                    bundle.putString("type", mAdapter.getData().get(position).getType());
                                    bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                    bundle.putString("max", mAdapter.getData().get(position).getMax());
                                    bundle.putString("orderId", order_id);
                                    bundle.putString("user_id", "");
                                    // The upload screen must send this position back in its
                                    // result, or onActivityResult skips the refresh.
                                    bundle.putInt("position", position);
                                    Intent intent = new Intent(CarFianceImageActivity.this, OrderAliImageUpActivity.class);
                                    intent.putExtras(bundle);
                                    // Started for a result so onActivityResult can refresh this
                                    // row from the service's image map.
                                    startActivityForResult(intent, IMAGE);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // Video rows follow the same rules as image rows, but the upload target is
                    // OrderVideoUpActivity and the request code is VIDEO.
                    case "video":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "add":
                            case "edit":
                                //调到播放页
                                if (flag.equals("4")) {
                                    startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                            .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                            .putExtra("Title", mAdapter.getData().get(position).getName())
                                            .putExtra("type", mAdapter.getData().get(position).getType())
                                            .putExtra("max", mAdapter.getData().get(position).getMax()));
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Title", mAdapter.getData().get(position).getName());
                                    bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                    bundle.putString("type", mAdapter.getData().get(position).getType());
                                    bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                    bundle.putString("max", mAdapter.getData().get(position).getMax());
                                    bundle.putString("orderId", order_id);
                                    bundle.putString("user_id", "");
                                    bundle.putInt("position", position);
                                    Intent intent = new Intent(CarFianceImageActivity.this, OrderVideoUpActivity.class);
                                    intent.putExtras(bundle);
                                    // The VIDEO code makes onActivityResult read getVedioHashMap
                                    // and fill cover URLs as well.
                                    startActivityForResult(intent, VIDEO);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // Audio rows follow the same rules, with OrderAudioUpActivity and the AUDIO
                    // request code.
                    case "audio":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "add":
                            case "edit":
                                //调到播放页
                                if (flag.equals("4")) {
                                    startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                            .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                            .putExtra("Title", mAdapter.getData().get(position).getName())
                                            .putExtra("type", mAdapter.getData().get(position).getType())
                                            .putExtra("max", mAdapter.getData().get(position).getMax()));
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Title", mAdapter.getData().get(position).getName());
                                    bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                    bundle.putString("type", mAdapter.getData().get(position).getType());
                                    bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                    bundle.putString("max", mAdapter.getData().get(position).getMax());
                                    bundle.putString("orderId", order_id);
                                    bundle.putString("user_id", "");
                                    bundle.putInt("position", position);
                                    Intent intent = new Intent(CarFianceImageActivity.this, OrderAudioUpActivity.class);
                                    intent.putExtras(bundle);
                                    // The AUDIO code makes onActivityResult read getAudioHashMap.
                                    startActivityForResult(intent, AUDIO);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Toolbar back returns RESULT_OK with an empty intent, the same as the system back path.
        // It does nothing while mAdapter is null.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter != null) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        if (mAdapter != null) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE:
                    // A missing "position" extra yields -1, and the row is then left as it was.
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        try {
                            // Looks up the uploaded items for this row by its file class id in the
                            // service's image map. An out-of-range position or a null service
                            // throws and is swallowed by the catch below.
                            ArrayList<UploadItemEntity> imageItems = service.getHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            if (imageItems != null && imageItems.size() > 0) {
                                mAdapter.getData().get(position).setSize(imageItems.size());
                                // Replaces the row's inner list with one entry per uploaded item,
                                // using the item's url and status and the row's class id as
                                // file_id. For example, 2 uploaded items give size 2 and a 2-entry
                                // list.
                                List<ImageResultBean.ListBeanX.ListBean> list = new ArrayList<>();
                                for (int j = 0; j < imageItems.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_id(mAdapter.getData().get(position).getFile_class_id());
                                    listBean.setFile_url(imageItems.get(j).url);
                                    listBean.setStatus(imageItems.get(j).status);
                                    list.add(listBean);
                                }
                                mAdapter.getData().get(position).setList(list);
                            } else {
                                // When no items exist, only the count is reset to 0. The old inner
                                // list is kept on the row.
                                mAdapter.getData().get(position).setSize(0);
                            }
                            // Redraws the whole list rather than one item, so the changed count
                            // and files show.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                    break;
                case VIDEO:
                    int position_video = data.getIntExtra("position", -1);
                    if (position_video != -1) {
                        try {
                            // Same refresh as for images, but from the video map.
                            ArrayList<UploadItemEntity> imageItems = service.getVedioHashMap().get(mAdapter.getData().get(position_video).getFile_class_id());
                            if (imageItems != null && imageItems.size() > 0) {
                                mAdapter.getData().get(position_video).setSize(imageItems.size());
                                List<ImageResultBean.ListBeanX.ListBean> list = new ArrayList<>();
                                for (int j = 0; j < imageItems.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_id(mAdapter.getData().get(position_video).getFile_class_id());
                                    // For video, the playable file goes in file_url and the item's
                                    // url becomes the cover image.
                                    listBean.setFile_url(imageItems.get(j).videoUrl);
                                    listBean.setCover_url(imageItems.get(j).url);
                                    listBean.setStatus(imageItems.get(j).status);
                                    list.add(listBean);
                                }
                                mAdapter.getData().get(position_video).setList(list);
                            } else {
                                mAdapter.getData().get(position_video).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                    break;
                case AUDIO:
                    int position_audio = data.getIntExtra("position", -1);
                    if (position_audio != -1) {
                        try {
                            // Same refresh again, from the audio map, with url and status copied
                            // as for images.
                            ArrayList<UploadItemEntity> imageItems = service.getAudioHashMap().get(mAdapter.getData().get(position_audio).getFile_class_id());
                            if (imageItems != null && imageItems.size() > 0) {
                                mAdapter.getData().get(position_audio).setSize(imageItems.size());
                                List<ImageResultBean.ListBeanX.ListBean> list = new ArrayList<>();
                                for (int j = 0; j < imageItems.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_id(mAdapter.getData().get(position_audio).getFile_class_id());
                                    listBean.setFile_url(imageItems.get(j).url);
                                    listBean.setStatus(imageItems.get(j).status);
                                    list.add(listBean);
                                }
                                mAdapter.getData().get(position_audio).setList(list);
                            } else {
                                mAdapter.getData().get(position_audio).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds only if a connection was reported. Any exception from unbindService is ignored
        // so teardown continues.
        super.onDestroy();
        try {
            if (mBound) {
                unbindService(myServiceConn);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Inner, non-static class, so it can set the activity's bound flag and service field directly.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Marking the activity as bound here lets onDestroy unbind later.
            mBound = true;
            // The parameter named service hides the field, so the field is reached through the
            // outer instance. The cast requires the binder to be MyUploadService.LocalBinder.
            CarFianceImageActivity.this.service = ((MyUploadService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears both values, so results handled after a disconnect throw inside their try
            // blocks and leave rows unchanged. onDestroy then skips unbinding.
            mBound = false;
            CarFianceImageActivity.this.service = null;
        }
    }
}
