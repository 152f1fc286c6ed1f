/*
 * Shows an order's media groups (image, video or audio), which arrive as a JSON string in the
 * fragment arguments, and lets the user view a group or open its upload screen. initData parses
 * the JSON, sets each group's file count, fills the adapter and binds MyUploadService. When the
 * connection arrives, MyServiceConn parses the same JSON again and fills the service's three maps,
 * keyed by each group's file_class_id, with one UploadItemEntity per existing file. Row clicks
 * pick a screen by the group's type and mode. When an upload screen returns RESULT_OK,
 * onActivityResult recounts that group from the matching service map, so the count shown depends
 * on the service having connected first.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.Activity;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.di.component.DaggerImageListComponent;
import com.drarono.ycysj.mvp.contract.ImageListContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.ImageListPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.PhotoAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * View side of ImageListContract; Dagger injects the presenter in setupFragmentComponent, and the
 * work here is list setup, click routing and syncing counts with the upload service.
 */
public class ImageListFragment extends BaseSupportFragment<ImageListPresenter> implements ImageListContract.View {

    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Raw JSON from the arguments, kept as a field because onServiceConnected parses it a second
     * time once the service is available.
     */
    String data;
    /**
     * Passed to every upload screen under the key "orderId".
     */
    String orderid;
    /**
     * Set true in onServiceConnected and false in onServiceDisconnected; initService skips binding
     * while it is true and onDestroyView unbinds only when it is true.
     */
    private boolean mBound;
    /**
     * Stays null until the connection arrives; onActivityResult reads its maps to recount a group.
     */
    private MyUploadService service;
    private MyServiceConn myServiceConn;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Its data list is the group list from the JSON, so click positions and the position echoed
     * back by upload screens index straight into it.
     */
    PhotoAdapter mAdapter;
    /**
     * Taken from the parsed bean and passed to the upload screens.
     */
    String user_id;

    /**
     * The keys "data" and "orderid" must match the ones initData reads back from getArguments.
     */
    public static ImageListFragment newInstance(String data,String order_id) {
        ImageListFragment fragment = new ImageListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data",data);
        bundle.putString("orderid", order_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this fragment.
        DaggerImageListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates; the @BindView fields are filled later in onCreateView, after the base
        // class returns this view.
        return inflater.inflate(R.layout.fragment_image_list, container, false);
    }
    /**
     * Request codes for the three upload screens.
     */
    static final int IMAGE=0;
    /**
     * The values must stay distinct, because onActivityResult switches on requestCode to decide
     * which service map to read.
     */
    static final int VIDEO=111;
    static final int AUDIO=222;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mAdapter = new PhotoAdapter();
        mAdapter.openLoadAnimation(1);
        // Maps the adapter's loading, load-failed and load-end states to views inside
        // footer_load_more.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Spacing comes from dimension resources: y12 above the first row, y1 between rows and y20
        // after the last.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());
        // The bundle is read without a null check, so the fragment has to be created through
        // newInstance.
        Bundle bundle=getArguments();
        data=  bundle.getString("data");
        orderid= bundle.getString("orderid");
        // Gson returns null for null or empty input; in that case user_id stays null and the
        // adapter keeps no data.
        ImageResultBean imageResultBean=new Gson().fromJson(data, ImageResultBean.class);
        // Each group's size is the number of files in its own list, or 0 when that list is null; a
        // group holding 3 files starts with size 3, and onActivityResult later replaces this from
        // the service map.
        if(imageResultBean!=null&&imageResultBean.getList()!=null&&imageResultBean.getList().size()>0) {
            for(int i=0;i<imageResultBean.getList().size();i++){
                imageResultBean.getList().get(i).setSize(imageResultBean.getList().get(i).getList() != null ? imageResultBean.getList().get(i).getList().size() : 0);
            }
        }
        if (imageResultBean != null) {
            user_id=imageResultBean.getUser_id();
            mAdapter.setNewData(imageResultBean.getList());
        }
        // Binding comes after the adapter has data, and setListeners after the adapter exists,
        // since the click handler reads mAdapter.getData().
        initService();
        setListeners();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void initService() {
        myServiceConn = new MyServiceConn();
        // BIND_AUTO_CREATE starts the service if it is not running; mBound only turns true in
        // onServiceConnected, so the first call always binds.
        if (!mBound)
            getActivity().bindService(new Intent(getActivity(), MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void setData(@Nullable Object data) {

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
     * Routes a row click by the group's type and then its mode: "view" shows the group read-only,
     * while "edit" and "add" open that type's upload screen for a result. A type or mode outside
     * these values does nothing.
     */
    protected void setListeners() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A switch on a String throws NullPointerException if getType or getMode returns
                // null.
                switch (mAdapter.getData().get(position).getType()){
                    case "image":
                        switch (mAdapter.getData().get(position).getMode()){
                            case "view":

                                // The cast to Serializable requires the group entity class to
                                // implement it, or the click throws ClassCastException.
                                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                                        .putExtra("list", (Serializable)mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "edit":
                            case "add":
                                // "photoType" carries file_class_id, the same key onActivityResult
                                // later uses to find this group in the service map; "position" is
                                // echoed back so the result can be matched to its row.
                                Bundle bundle = new Bundle();
                                bundle.putString("Title",mAdapter.getData().get(position).getName());
                                bundle.putString("photoType",mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type",mAdapter.getData().get(position).getType());
                                bundle.putString("mode",mAdapter.getData().get(position).getMode());
                                bundle.putString("max",mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", orderid);
                                bundle.putString("user_id", user_id);
                                bundle.putInt("position",position);
                                Intent intent = new Intent(getActivity(), OrderAliImageUpActivity.class);
                                intent.putExtras(bundle);
                                // Request code IMAGE makes onActivityResult read getHashMap.
                                startActivityForResult(intent,IMAGE);
                                break;
                        }
                        break;
                    case "video":
                        switch (mAdapter.getData().get(position).getMode()){
                            case "view":
                                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                                        .putExtra("list", (Serializable)mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "edit":
                            case "add":
                                // Same extras as the image branch; only the target screen and the
                                // request code differ.
                                Bundle bundle = new Bundle();
                                bundle.putString("Title",mAdapter.getData().get(position).getName());
                                bundle.putString("photoType",mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type",mAdapter.getData().get(position).getType());
                                bundle.putString("mode",mAdapter.getData().get(position).getMode());
                                bundle.putString("max",mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", orderid);
                                bundle.putString("user_id", user_id);
                                bundle.putInt("position",position);
                                Intent intent2 = new Intent(getActivity(), OrderVideoUpActivity.class);
                                intent2.putExtras(bundle);

                                // Request code VIDEO makes onActivityResult read getVedioHashMap.
                                startActivityForResult(intent2,VIDEO);

                                break;
                        }
                        break;
                    case "audio":
                        switch (mAdapter.getData().get(position).getMode()){
                            case "view":
                                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                                        .putExtra("list", (Serializable)mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "edit":
                            case "add":
                                Bundle bundle = new Bundle();
                                bundle.putString("Title",mAdapter.getData().get(position).getName());
                                bundle.putString("photoType",mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type",mAdapter.getData().get(position).getType());
                                bundle.putString("mode",mAdapter.getData().get(position).getMode());
                                bundle.putString("max",mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", orderid);
                                bundle.putString("user_id", user_id);
                                bundle.putInt("position",position);
                                Intent intent3 = new Intent(getActivity(), OrderAudioUpActivity.class);
                                intent3.putExtras(bundle);

                                // Request code AUDIO makes onActivityResult read getAudioHashMap.
                                startActivityForResult(intent3,AUDIO);
                                break;
                        }

                        break;

                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode) {
                case IMAGE:
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        try {
                            ArrayList<UploadItemEntity> images = service.getHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            if (images != null && images.size() > 0) {
                                mAdapter.getData().get(position).setSize(images.size());
                            } else {
                                mAdapter.getData().get(position).setSize(0);
                            }
                            // Redraws every row so the new count appears.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                    break;
                case VIDEO:
                    int position1 = data.getIntExtra("position", -1);
                    if (position1 != -1) {
                        try {
                            // Video groups are counted from the video map, filled in
                            // onServiceConnected and by the video upload screen.
                            ArrayList<UploadItemEntity> images = service.getVedioHashMap().get(mAdapter.getData().get(position1).getFile_class_id());
                            if (images != null && images.size() > 0) {
                                mAdapter.getData().get(position1).setSize(images.size());
                            } else {
                                mAdapter.getData().get(position1).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                    break;
                case AUDIO:
                    int position2 = data.getIntExtra("position", -1);
                    if (position2 != -1) {
                        try {
                            // Audio groups are counted from the audio map.
                            ArrayList<UploadItemEntity> images = service.getAudioHashMap().get(mAdapter.getData().get(position2).getFile_class_id());
                            if (images != null && images.size() > 0) {
                                mAdapter.getData().get(position2).setSize(images.size());
                            } else {
                                mAdapter.getData().get(position2).setSize(0);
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
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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

    }
    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> imageResultBean) {

    }

    @Override
    public void getMaterialindexFailed(String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the root view the base class built from initView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings first; the service is then unbound only if a connection was
        // recorded, and any exception from unbindService is ignored.
        unbinder.unbind();
        try {
            if(mBound)
                getActivity().unbindService(myServiceConn);
        }catch (Exception e){

        }
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * Seeds the bound service with the files the order already has, so upload screens opened later
     * start from that state.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound=true;
            // The cast to LocalBinder works only because the service runs in this process and
            // returns that binder type.
            service = ((MyUploadService.LocalBinder) binder).getService();
            // An empty or null data string skips seeding, leaving the service maps as they were.
            if(!TextUtils.isEmpty(data)) {
                ImageResultBean imageResultBean = new Gson().fromJson(data, ImageResultBean.class);
                for (int i = 0; i < imageResultBean.getList().size(); i++) {

                    // Each group becomes a list of UploadItemEntity, one per file, each with
                    // itemType 2 and status 3, stored under the group's file_class_id so that put
                    // replaces any list already held for that id. A group with no files stores an
                    // empty list, which onActivityResult counts as 0. A type other than the three
                    // below stores nothing.
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> images = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    // For images, url and path are both the file URL and name
                                    // holds the file id.
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    images.add(uploadItemEntity);
                                }

                            }
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), images);
                            break;
                        case "video":
                            ArrayList<UploadItemEntity> videos = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    // For videos, url and path hold the cover URL, while pathVideo
                                    // and videoUrl hold the video file URL.
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    videos.add(uploadItemEntity);
                                }
                            }

                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videos);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> audios = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    // Audio entries are built like image entries, from the file
                                    // URL and file id.
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    audios.add(uploadItemEntity);
                                }
                            }

                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audios);
                            break;
                    }
                }
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After this, onActivityResult finds service null, its lookup throws inside the try,
            // and the row count stays as it was.
            mBound=false;
            service = null;
        }
    }
}
