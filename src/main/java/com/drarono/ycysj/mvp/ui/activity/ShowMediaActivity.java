/*
 * Shows a grid of media items passed in by intent, and opens a viewer when an item is tapped.
 * initData reads the Title, type, list and content extras. initWidget has to run first, because it
 * creates selImageList and the adapter that the list is copied into. Taps arrive through
 * onItemClick from the adapter, and the type extra read at startup decides whether a tap opens the
 * image preview at that position, plays the single video, or sends every item's URL to the audio
 * player. The presenter is wired in setupActivityComponent through the Dagger component.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerShowMediaComponent;
import com.drarono.ycysj.mvp.contract.ShowMediaContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.presenter.ShowMediaPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.order.MediaPickerAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * Acts as the adapter's click listener itself, and is registered in initWidget with
 * setOnItemClickListener(this).
 */
public class ShowMediaActivity extends BaseSupportActivity<ShowMediaPresenter> implements ShowMediaContract.View, MediaPickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * The items in the grid; onItemClick indexes it with the tapped position. It stays null until
     * initWidget runs.
     */
    public ArrayList<ImageResultBean.ListBeanX.ListBean> selImageList;
    private String title;
    MediaPickerAdapter adapter;
    /**
     * Media kind from the type extra; onItemClick acts on "image", "video" and "audio", and the
     * adapter is built with it too.
     */
    String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerShowMediaComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_media;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing Title extra gives null, and setText(null) on a TextView shows empty text.
        title = getIntent().getStringExtra("Title");
        toolbarMytitle.setText(title);
        // Must come before the list handling below, which uses the selImageList and adapter
        // created here.
        initWidget();

        // The list extra is optional; without it nothing is added to selImageList or given to the
        // adapter.
        ImageResultBean.ListBeanX list = (ImageResultBean.ListBeanX) getIntent().getSerializableExtra("list");
        if (list != null) {
            selImageList.addAll(list.getList());
            adapter.setImages(selImageList);
        }
        // tvContent is shown only when a content extra exists; GONE also frees its space in the
        // layout.
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // type is read here rather than in initData, because the adapter is constructed with it.
        type = getIntent().getStringExtra("type");
        adapter = new MediaPickerAdapter(this, type);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Three columns per row, with horizontal dividers of size half_dpi in main_color_bg.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.half_dpi).color(getResources().getColor(R.color.main_color_bg)).build());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message, then shows it through ArmsUtils.snackbarText.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's window, so the layout has to be in
        // place once super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // -1 is RecyclerView's NO_POSITION; skipping it keeps -1 away from
        // selImageList.get(position) and from the preview start index.
        if (position != -1) {
            // clicks on the delete icon open nothing
            if (view.getId() != R.id.ivDedele) {
                // A String switch needs type to be non-null; any value other than the three cases
                // opens nothing.
                switch (type) {
                    case "image": {
                        // Every item becomes an ImageItem whose path is its file URL, so the
                        // preview can page through all of them, and position picks the one shown
                        // first: tapping the third of five images passes five items and position
                        // 2.
                        ArrayList<ImageItem> objectss = new ArrayList<>();
                        for (int i = 0; i < selImageList.size(); i++) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.path = selImageList.get(i).getFile_url();
                            Log.i("打开预览", selImageList.get(i).getFile_url());
                            objectss.add(imageItem);
                        }
                        Intent intent = new Intent(this, ImagePreviewLookActivity.class);
                        intent.putExtra("extra_image_items", objectss);
                        intent.putExtra("selected_image_position", position);
                        intent.putExtra("extra_from_items", true);
                        // Started for a result, using ImagePicker's preview request code.
                        startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                        break;

                    }
                    // Only the tapped item's URL is sent, with a fixed title.
                    case "video":
                        Intent intent = new Intent(this, SimplePlayer.class);
                        intent.putExtra("url", selImageList.get(position).getFile_url());
                        intent.putExtra("title", "视频播放");
                        startActivity(intent);
                        break;
                    // All URLs go to AudoPlayerActivity in a Bundle under "list", with a fixed
                    // title; unlike the image case, no position is included.
                    case "audio":
                        ArrayList<ImageItem> objects = new ArrayList<>();
                        for (int i = 0; i < selImageList.size(); i++) {
                            ImageItem item = new ImageItem();
                            item.path = selImageList.get(i).getFile_url();
                            Log.i("打开预览", selImageList.get(i).getFile_url());
                            objects.add(item);
                        }
                        Intent intent2 = new Intent(this, AudoPlayerActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("list", objects);
                        b.putString("title", "音频播放");
                        intent2.putExtras(b);
                        startActivity(intent2);
                        break;
                }
            }
        }
    }
}
