/*
 * Displays a grid of photos passed in through the starting intent, with a title and an optional
 * text, and lets the user remove a photo or open a preview. Dagger injects the presenter in
 * setupActivityComponent, and initData reads the "Title", "list" and "content" extras after
 * initWidget has created the list and adapter. selImageList is the one list handed to the adapter,
 * and onItemClick uses each reported position as an index into it. A click either deletes that
 * entry in place or copies the paths into a preview list for ImagePreviewLookActivity.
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
import com.drarono.ycysj.di.component.DaggerShowPhotoComponent;
import com.drarono.ycysj.mvp.contract.ShowPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.ShowPhotoPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.ImagePickerAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class ShowPhotoActivity extends BaseSupportActivity<ShowPhotoPresenter> implements ShowPhotoContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {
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
    private ImagePickerAdapter adapter;
    /**
     * Null until initWidget runs; after that, deletions change it in place and it is passed back
     * to the adapter.
     */
    public ArrayList<UploadItemEntity> selImageList; //当前选择的所有图片
    ArrayList<UploadItemEntity> sfz_list=null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShowPhotoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_photo; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing title gives null, which the TextView shows as empty text.
        title = getIntent().getStringExtra("Title");
        toolbarMytitle.setText(title);
        // Must come before the list is read, because it creates selImageList and the adapter that
        // addAll and setImages use below.
        initWidget();
        // Unchecked cast: the extra has to be an ArrayList of UploadItemEntity or this throws, and
        // a missing extra yields null, which leaves the grid empty.
        ArrayList<UploadItemEntity> list= (ArrayList<UploadItemEntity>) getIntent().getSerializableExtra("list");
        if(list!=null) {
            selImageList.addAll(list);
            adapter.setImages(selImageList);
        }
        String content = getIntent().getStringExtra("content");
        // Only a null content hides the view; an empty string still makes it visible, with no
        // text.
        if(content!=null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }else{
            tvContent.setVisibility(View.GONE);
        }
    }
    private void initWidget() {
        // Creates a new list on each call, and the adapter receives this same instance just below.
        selImageList = new ArrayList<>();

        adapter = new ImagePickerAdapter(this, selImageList, 99);
        adapter.setOnItemClickListener(this);
        // Three columns, so seven photos fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Declares that the RecyclerView's own size does not depend on its content, so adding or
        // removing items does not force a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Divider thickness comes from half_dpi and its colour from main_color_bg.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build();
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message, before it reaches the snackbar.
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
        // Binding searches the window's decor view, so every bound id must already be in the
        // installed layout when this line runs, or binding throws.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void onItemClick(View view, int position) {
        // -1, the value of RecyclerView.NO_POSITION, would be an invalid index into selImageList,
        // so such clicks are dropped.
        if (position == -1)
            return;
        // A click on the delete icon removes the entry; a click on any other view id opens the
        // preview.
        switch (view.getId()) {
            case R.id.ivDedele:
                // Removes by index, so with [A, B, C] and position 1 the list becomes [A, C], and
                // every later entry shifts down by one.
                selImageList.remove(position);

                // Gives the adapter the same, now shorter, list so the grid reflects the removal.
                adapter.setImages(selImageList);

                break;
            default:
                //打开预览
                ArrayList<ImageItem> previewList=new ArrayList<>();
                for(int i=0;i<selImageList.size();i++){
                    ImageItem imageItem=new ImageItem();
                    imageItem.path=selImageList.get(i).path;
                    Log.i("打开预览",selImageList.get(i).path);
                    previewList.add(imageItem);
                }
                Intent intentPreview = new Intent(this, ImagePreviewLookActivity.class);
                // previewList keeps selImageList's order, so the position sent next points at the
                // same photo; tapping position 2 of [A, B, C] sends index 2, which is C.
                intentPreview.putExtra("extra_image_items", previewList);
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, ImagePicker.REQUEST_CODE_PREVIEW);
                break;
        }
    }
}
