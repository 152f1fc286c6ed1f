/*
 * Shows a list of media slots (image, video or audio) parsed from the JSON "data" intent extra,
 * and lets the user open an upload screen or a viewer for each slot. On creation it binds to
 * MyUploadService. When an upload screen returns RESULT_OK with a slot position, it reads that
 * slot's uploaded items from the service's map for that media type, keyed by the slot's
 * file_class_id, and rebuilds the slot's file list and count. The order_id from the JSON is
 * forwarded to every upload screen, and leaving the screen returns RESULT_OK with an empty intent.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.content.ComponentName;
import android.content.Context;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerDealermanagementPhotoComponent;
import com.drarono.ycysj.mvp.contract.DealermanagementPhotoContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.DealermanagementPhotoPresenter;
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

public class DealermanagementPhotoActivity extends BaseSupportActivity<DealermanagementPhotoPresenter> implements DealermanagementPhotoContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the slot list. A slot's index here is sent to the upload screens as "position" and
     * read back in onActivityResult, so the list must not be reordered while an upload screen is
     * open.
     */
    PhotoAdapter mAdapter;
    private String data;
    /**
     * Parsed from the "data" extra. It stays null if the extra is empty, too short or not valid
     * JSON.
     */
    private ImageResultBean imageResultBean;
    /**
     * Taken from the parsed JSON and passed to the upload screens as "orderId". It stays null if
     * parsing did not succeed.
     */
    private String order_id;
    String orderid;
    /**
     * Set true only in onServiceConnected and false in onServiceDisconnected. It decides whether
     * initService binds and whether onDestroy unbinds.
     */
    private boolean mBound;
    private MyServiceConn myServiceConn;
    /**
     * Null until the binder arrives. It supplies the per-type maps of uploaded items that
     * onActivityResult reads.
     */
    private MyUploadService service;
    /**
     * These values are used as request codes for startActivityForResult. Each one routes a
     * returned result to the map of its own type: IMAGE (0) to getHashMap, VIDEO (111) to
     * getVedioHashMap and AUDIO (222) to getAudioHashMap.
     */
    static final int IMAGE = 0;
    static final int VIDEO = 111;
    static final int AUDIO = 222;
    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealermanagementPhotoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dealermanagement_photo; //这里写不写 ButterKnife 都可以
    }

    /**
     * Sets up the list first and then fills it from the intent extra, so setNewData always has an
     * adapter that is attached and decorated. Binding to the service comes last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarMytitle.setText("照片拍摄");
        mAdapter = new PhotoAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the load-more footer's loading, failed and end states to views in the
        // footer_load_more layout.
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
        // Adds a header gap of dimension y12, a divider of y1 between items and a footer gap of
        // y20, each converted to pixels.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        HeaderDividerFooterItemDecoration decoration =
                builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                        .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                        .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                        .build();
        recyclerView.addItemDecoration(decoration);
        data = getIntent().getStringExtra("data");
        // Skips any extra of two characters or fewer. For example, "{}" has length 2, so it is
        // never parsed and the list stays empty.
        if (!TextUtils.isEmpty(data) && data.length() > 2) {
            try {
                // If the JSON is malformed, the exception falls to the empty catch below, and the
                // screen shows no slots.
                imageResultBean = new Gson().fromJson(data, ImageResultBean.class);
                if (imageResultBean != null && imageResultBean.getList() != null && imageResultBean.getList().size() > 0) {
                    for (int i = 0; i < imageResultBean.getList().size(); i++) {
                        // Fills each slot's count from the length of its own file list. For
                        // example, a slot holding 3 files gets size 3. A slot whose inner list is
                        // null gets size 0.
                        imageResultBean.getList().get(i).setSize(imageResultBean.getList().get(i).getList() == null ? 0 : imageResultBean.getList().get(i).getList().size());
                    }
                }
                // Runs even when the list check above fails. A JSON "null" leaves the list empty.
                if (imageResultBean != null) {
                    order_id = imageResultBean.getOrder_id();
                    mAdapter.setNewData(imageResultBean.getList());
                }
            } catch (Exception e) {
            }
        }
        // Runs whether or not parsing succeeded, so upload results can still be read later.
        initService();
    }

    /**
     * Creates a new connection object on each call, but binds only while mBound is false.
     * BIND_AUTO_CREATE starts the service if it is not already running.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            // 绑定到MyUploadService
            bindService(new Intent(this, MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
        finish();
    }

    /**
     * This is a presenter callback. The screen takes its slots from the intent extra, and this
     * body changes nothing.
     */
    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> myimageResultBean) {
    }

    @Override
    public void getMaterialindexFailed(String msg) {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Attaches the click handlers. Item clicks are dispatched first on the slot's type and then on
     * its mode. A type or mode not listed in the switch does nothing.
     */
    @Override
    protected void setListeners() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // Switching on a String calls equals on the value,
                                                // so each slot needs a non-null type and mode.
                                                switch (mAdapter.getData().get(position).getType()) {
                                                    case "audio":
                                                        switch (mAdapter.getData().get(position).getMode()) {
                                                            // "add" and "edit" share one path, which opens the
                                                            // upload screen for this media type. The mode is
                                                            // passed through so that screen can tell the two
                                                            // apart.
                                                            case "add":
                                                            case "edit":
                                                                Bundle bundle2 = new Bundle();
                                                                bundle2.putString("Title", mAdapter.getData().get(position).getName());
                                                                bundle2.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                                                bundle2.putString("type", mAdapter.getData().get(position).getType());
                                                                bundle2.putString("mode", mAdapter.getData().get(position).getMode());
                                                                bundle2.putString("max", mAdapter.getData().get(position).getMax());
                                                                bundle2.putString("orderId", order_id);
                                                                bundle2.putString("user_id", "");
                                                                // The upload screen sends this index back in its
                                                                // result, which tells onActivityResult which slot to
                                                                // refresh.
                                                                bundle2.putInt("position", position);
                                                                Intent intent2 = new Intent(DealermanagementPhotoActivity.this, OrderAudioUpActivity.class);
                                                                intent2.putExtras(bundle2);
                                                                // The AUDIO request code makes the result be read
                                                                // from the service's audio map.
                                                                startActivityForResult(intent2, AUDIO);
                                                                break;
                                                            case "view":
                                                                // "view" opens the read-only viewer and passes the
                                                                // whole slot under "list". The cast only works if
                                                                // the slot class implements Serializable. No result
                                                                // is expected back.
                                                                startActivity(new Intent(DealermanagementPhotoActivity.this, ShowMediaActivity.class).putExtra("list", (Serializable) mAdapter.getData().get(position)).putExtra("Title", mAdapter.getData().get(position).getName()).putExtra("type", mAdapter.getData().get(position).getType()).putExtra("max", mAdapter.getData().get(position).getMax()));
                                                                break;
                                                        }
                                                        break;

                                                    case "video":
                                                        switch (mAdapter.getData().get(position).getMode()) {
                                                            case "add":
                                                            case "edit":
                                                                Bundle bundle2 = new Bundle();
                                                                bundle2.putString("Title", mAdapter.getData().get(position).getName());
                                                                bundle2.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                                                bundle2.putString("type", mAdapter.getData().get(position).getType());
                                                                bundle2.putString("mode", mAdapter.getData().get(position).getMode());
                                                                bundle2.putString("max", mAdapter.getData().get(position).getMax());
                                                                bundle2.putString("orderId", order_id);
                                                                bundle2.putString("user_id", "");
                                                                bundle2.putInt("position", position);
                                                                Intent intent2 = new Intent(DealermanagementPhotoActivity.this, OrderVideoUpActivity.class);
                                                                intent2.putExtras(bundle2);
                                                                // The VIDEO request code makes the result be read
                                                                // from the video map. There, each item carries both
                                                                // a video URL and a cover URL.
                                                                startActivityForResult(intent2, VIDEO);
                                                                break;
                                                            case "view":
                                                                startActivity(new Intent(DealermanagementPhotoActivity.this, ShowMediaActivity.class).putExtra("list", (Serializable) mAdapter.getData().get(position)).putExtra("Title", mAdapter.getData().get(position).getName()).putExtra("type", mAdapter.getData().get(position).getType()).putExtra("max", mAdapter.getData().get(position).getMax()));
                                                                break;
                                                        }
                                                        break;
                                                    case "image":
                                                        switch (mAdapter.getData().get(position).getMode()) {
                                                            case "add":
                                                            case "edit":
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                                                bundle.putString("orderId", order_id);
                                                                bundle.putString("user_id", "");
                                                                bundle.putInt("position", position);
                                                                Intent intent = new Intent(DealermanagementPhotoActivity.this, OrderAliImageUpActivity.class);
                                                                intent.putExtras(bundle);
                                                                // The IMAGE request code makes the result be read
                                                                // from the service's default map, getHashMap.
                                                                startActivityForResult(intent, IMAGE);
                                                                break;
                                                            case "view":
                                                                startActivity(new Intent(DealermanagementPhotoActivity.this, ShowMediaActivity.class).putExtra("list", (Serializable) mAdapter.getData().get(position)).putExtra("Title", mAdapter.getData().get(position).getName()).putExtra("type", mAdapter.getData().get(position).getType()).putExtra("max", mAdapter.getData().get(position).getMax()));
                                                                break;
                                                        }
                                                        break;
                                                }
                                            }
                                        }
        );
        // Does the same as the system back key: it returns RESULT_OK with an empty intent and
        // finishes.
        toolbarBack.setOnClickListener(new View.OnClickListener()

                                       {
                                           @Override
                                           public void onClick(View v) {
                                               if (mAdapter != null) {
                                                   Intent data = new Intent();
                                                   setResult(RESULT_OK, data);
                                                   finish();
                                               }
                                           }
                                       }

        );
    }

    /**
     * The base back handling is not called. With a non-null adapter the screen finishes with
     * RESULT_OK. With a null adapter the back key does nothing.
     */
    @Override
    public void onBackPressedSupport() {
        if (mAdapter != null) {
            Intent data = new Intent();
            setResult(RESULT_OK, data);
            finish();
        }
    }

    //接收上传页面返回数据更新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode) {
                case IMAGE:
                    int position = data.getIntExtra("position", -1);
                    if(position!=-1){
                        try {
                            // The service keeps one list of UploadItemEntity for each
                            // file_class_id, so the slot's id is the key that links it to its
                            // uploads.
                            ArrayList<UploadItemEntity> imageItems = service.getHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            if (imageItems != null && imageItems.size() > 0) {
                                mAdapter.getData().get(position).setSize(imageItems.size());
                                List<ImageResultBean.ListBeanX.ListBean> list=new ArrayList<>();
                                for(int i=0;i<imageItems.size();i++){
                                    ImageResultBean.ListBeanX.ListBean listBean=new ImageResultBean.ListBeanX.ListBean();
                                    // Every rebuilt entry gets the slot's file_class_id as its
                                    // file_id, not an id for the individual file.
                                    listBean.setFile_id(mAdapter.getData().get(position).getFile_class_id());
                                    listBean.setFile_url(imageItems.get(i).url);
                                    // The upload status from the service is copied, so the adapter
                                    // can show progress or failure for each file.
                                    listBean.setStatus(imageItems.get(i).status);
                                    list.add(listBean);
                                }
                                mAdapter.getData().get(position).setList(list);
                            }else{
                                // With no items, only the count is reset to 0. The slot's earlier
                                // list is left in place.
                                mAdapter.getData().get(position).setSize(0);
                            }
                            // Redraws every row, not just the changed slot.
                            mAdapter.notifyDataSetChanged();
                        }catch (Exception e){}
                    }

                    break;
                case VIDEO:
                    int position2 = data.getIntExtra("position", -1);
                    if(position2!=-1){
                        try {
                            ArrayList<UploadItemEntity> imageItems = service.getVedioHashMap().get(mAdapter.getData().get(position2).getFile_class_id());
                            if (imageItems != null && imageItems.size() > 0) {
                                mAdapter.getData().get(position2).setSize(imageItems.size());
                                List<ImageResultBean.ListBeanX.ListBean> list=new ArrayList<>();
                                for(int i=0;i<imageItems.size();i++){
                                    ImageResultBean.ListBeanX.ListBean listBean=new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_id(mAdapter.getData().get(position2).getFile_class_id());
                                    // For video, the uploaded video URL becomes file_url and the
                                    // item's url becomes the cover image.
                                    listBean.setFile_url(imageItems.get(i).videoUrl);
                                    listBean.setCover_url(imageItems.get(i).url);
                                    listBean.setStatus(imageItems.get(i).status);
                                    list.add(listBean);
                                }
                                mAdapter.getData().get(position2).setList(list);
                            }else{
                                mAdapter.getData().get(position2).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        }catch (Exception e){}
                    }
                    break;
                case AUDIO:
                    int position3 = data.getIntExtra("position", -1);
                    if(position3!=-1){
                        try {
                            ArrayList<UploadItemEntity> imageItems = service.getAudioHashMap().get(mAdapter.getData().get(position3).getFile_class_id());
                            if (imageItems != null && imageItems.size() > 0) {
                                mAdapter.getData().get(position3).setSize(imageItems.size());
                                List<ImageResultBean.ListBeanX.ListBean> list=new ArrayList<>();
                                for(int i=0;i<imageItems.size();i++){
                                    ImageResultBean.ListBeanX.ListBean listBean=new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_id(mAdapter.getData().get(position3).getFile_class_id());
                                    // Audio entries use url as file_url and get no cover.
                                    listBean.setFile_url(imageItems.get(i).url);
                                    listBean.setStatus(imageItems.get(i).status);
                                    list.add(listBean);
                                }
                                mAdapter.getData().get(position3).setList(list);
                            }else{
                                mAdapter.getData().get(position3).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        }catch (Exception e){}
                    }
                    break;
            }
        }
    }

    /**
     * Unbinds only if a connection was made. Any exception from unbinding is ignored, so the rest
     * of the destroy sequence always completes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if(mBound){
                unbindService(myServiceConn);
            }
        }catch (Exception e){

        }
    }

    /**
     * This is an inner class, so its callbacks write mBound and service directly on the enclosing
     * activity.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service1) {
            mBound = true;
            // The cast needs the binder to be MyUploadService's LocalBinder, which only holds when
            // the service runs in this process.
            MyUploadService.LocalBinder binder = (MyUploadService.LocalBinder) service1;
            service = binder.getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Clears the service reference. A result handled after this finds no service, the
            // exception is caught, and the slot keeps its data.
            mBound = false;
            service = null;
        }
    }
}
