/*
 * Displays a three-column grid of videos passed in through the starting intent, with a title and
 * an optional text, and shows a no-data view when the list is missing or empty. Dagger injects the
 * presenter, and initData reads the "Title", "list" and "content" extras after initWidget has
 * created selImageList and the adapter that shares it. onItemClick uses the clicked position as an
 * index into selImageList: it either deletes that entry or opens SimplePlayer on the entry's video
 * URL. Loading requests are passed to the base activity's dialog helpers.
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
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.di.component.DaggerShowVideoComponent;
import com.drarono.ycysj.mvp.contract.ShowVideoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.ShowVideoPresenter;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.order.VideoPickerAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class ShowVideoActivity extends BaseSupportActivity<ShowVideoPresenter> implements ShowVideoContract.View, VideoPickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;

    private String title;
    private VideoPickerAdapter adapter;
    /**
     * Holds the video entries; created in initWidget and changed in place when an item is deleted.
     */
    public ArrayList<UploadItemEntity> selImageList; //当前选择的所有图片
    ArrayList<UploadItemEntity> sfz_list = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // fields, including the presenter.
        DaggerShowVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_video; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");
        toolbarMytitle.setText(title);
        // Creates selImageList and the adapter first; addAll and setImages below depend on both.
        initWidget();
        // Unchecked cast: any other Serializable stored under "list" throws here.
        ArrayList<UploadItemEntity> list = (ArrayList<UploadItemEntity>) getIntent().getSerializableExtra("list");
        // A null list and an empty list both end at vNoData; only a list with at least one entry
        // reaches the adapter.
        if (list != null) {
            if (list.size() > 0) {
                selImageList.addAll(list);
                adapter.setImages(selImageList);
            } else {
                vNoData.setVisibility(View.VISIBLE);
            }
        } else {
            vNoData.setVisibility(View.VISIBLE);
        }
        String content = getIntent().getStringExtra("content");
        // Only a null content hides the text view; an empty string leaves it visible and blank.
        if (content != null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

    }

    private void initWidget() {
        // Creates a new list that the adapter shares, so later edits to selImageList are the
        // adapter's data too.
        selImageList = new ArrayList<>();
        adapter = new VideoPickerAdapter(this, selImageList, 99);
        adapter.setOnItemClickListener(this);
        // Three columns, so five videos fill rows of 3 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Declares that the RecyclerView's size does not depend on its content, so removals need
        // not force a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        new HeaderDividerFooterItemDecoration.Builder();
        // Divider thickness comes from half_dpi and its colour from main_color_bg.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build();
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void showLoading() {
        // Passed to the base activity's loading dialog; hideLoading closes it the same way.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message instead of passing it to the snackbar.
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
        // Binding looks views up in the window's decor view, so all bound ids must be in the
        // installed layout by now, or it throws.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // -1 equals RecyclerView.NO_POSITION and would make get and remove throw, so such clicks
        // are ignored.
        if (position == -1)
            return;
        switch (view.getId()) {
            case R.id.ivDedele:
                // Logged before removal, because after remove(position) the same index points at
                // the next entry or past the end.
                Logger.i("RESULTxx", selImageList.get(position).path);
                // With [A, B, C] and position 0 the list becomes [B, C], and the remaining
                // positions shift down by one.
                selImageList.remove(position);
                // Passes the same, now shorter, list back so the grid drops the removed item.
                adapter.setImages(selImageList);
                break;
            default:
                //打开预览
                Intent intent = new Intent(this, SimplePlayer.class);
                // Only this entry's videoUrl is sent, not the whole list, and the player is
                // started without a request for a result.
                intent.putExtra("url", selImageList.get(position).videoUrl);
                intent.putExtra("isLive", false);
                intent.putExtra("title", "视频播放");
                startActivity(intent);
                break;
        }
    }
}
