/*
 * RecyclerView adapter for images being uploaded. Position 0 always holds a footer entity of type
 * 3, and image entities of type 2 follow it. convert draws each image row from the entity's status
 * and progress, and tags the row's root with the entity's name. The updateItemWhen… methods use
 * that tag to find a row on screen and change its progress ring and fail icon directly, without a
 * full rebind. Rows that are not attached cannot be found by tag, so they show only the entity
 * fields the next time they are bound.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageCollectionUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {
    private ExecutorService mExecutorService;

    public ImageCollectionUpAdapter() {
        super(null);
        // item type 3 is the footer, 2 an image item
        UploadItemEntity itemEntity = new UploadItemEntity();
        itemEntity.itemType = 3;
        // The footer is added while the list is still empty, so it lands at index 0, the same
        // position notifyList gives it.
        addData(itemEntity);
        addItemType(3, R.layout.footer_image_upload);
        addItemType(2, R.layout.list_collection_item_image);
        mExecutorService = Executors.newFixedThreadPool(9);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UploadItemEntity item) {
        // Any exception thrown while binding is caught and ignored, so the row stays as far as
        // binding got.
        try{


        // Only image rows are filled in here; the footer row keeps its layout exactly as inflated.
        if (helper.getItemViewType() != 2) {
            return;
        }
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView ivDedele = helper.getView(R.id.ivDedele);
        NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
        TextView tvFaile = helper.getView(R.id.tvFaile);
        ImageView ivFail = helper.getView(R.id.ivFail);
        RelativeLayout view = helper.getView(R.id.rlTagView);

        tvFaile.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.ic_delete);
        // The update methods find this row through findViewWithTag(name), which returns the first
        // match, so two visible items with the same name would share updates.
        helper.getView(R.id.rootView).setTag(item.name);

        // Status 0 shows the ring at item.progress, 1 and 3 hide it at 100, and 2 shows the fail
        // icon. Any other value leaves visibility as a recycled view last had it.
        switch (item.status) {
            case 0:
                numberRingProgressBar.setVisibility(View.VISIBLE);
                numberRingProgressBar.updateProgress(item.progress);
                ivFail.setVisibility(View.GONE);
                break;
            case 1:
                numberRingProgressBar.setVisibility(View.GONE);
                numberRingProgressBar.updateProgress(100);
                ivFail.setVisibility(View.GONE);
                break;
            case 2:
                ivFail.setVisibility(View.VISIBLE);
                numberRingProgressBar.setVisibility(View.GONE);
                break;
            case 3:
                numberRingProgressBar.setVisibility(View.GONE);
                numberRingProgressBar.updateProgress(100);
                ivFail.setVisibility(View.GONE);
                break;

        }
        iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivDedele.setVisibility(View.GONE);

        // Both branches load the image the same way, with the same placeholder; the http branch
        // also logs the path.
        if (item.path.startsWith("http")) {
            Logger.i("path__", item.path);
            GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, iv_img);
        } else {
            GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, iv_img);
        }
        }catch (Exception e){

        }
    }

    /**
     * Only the on-screen views change here; item.progress is not written, so after a rebind the
     * row shows whatever the entity holds.
     */
    public void updateItemWhenUploading(int progress, String tag) {
        ViewGroup rootView = (ViewGroup) this.getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = (ImageView) rootView.findViewById(R.id.ivFail);

        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.VISIBLE);
            numberRingProgressBar.updateProgress(progress);
            ivFail.setVisibility(View.GONE);
        }
    }

    /**
     * position indexes getData(), where index 0 is the footer, so the first image is at 1. Setting
     * status 2 on the entity first means a row off screen still shows the fail icon when it is
     * next bound.
     */
    public void updateItemWhenCanceled(int position, String tag) {
        UploadItemEntity item = getData().get(position);
        item.status = 2;
        ViewGroup rootView = (ViewGroup) this.getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        NumberRingProgressBar progressBar = rootView.findViewById(R.id.numberRingProgressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar.updateProgress(item.progress);
        }
    }

    /**
     * Only the views change, not item.status; the logged 1, 2 and 3 mark which path was taken.
     */
    public void updateItemWhenFailed(String tag) {
        ViewGroup rootView = (ViewGroup) this.getRecyclerView().findViewWithTag(tag);
        if (rootView == null){
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        NumberRingProgressBar progressBar = rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = (ImageView) rootView.findViewById(R.id.ivFail);
        if (progressBar != null) {
            Logger.i("convert_updateItemWhenFailed", "2");
            progressBar.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);
        }
        Logger.i("convert_updateItemWhenFailed", "3");
    }

    /**
     * Hides the ring on screen only; a later bind draws the row from item.status.
     */
    public void updateItemWhenFinished(int position, String tag) {
        ViewGroup rootView = (ViewGroup) this.getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole list: clear, put a new footer at 0, then append the images. For example,
     * three images give four items, with images at positions 1 to 3.
     */
    public void notifyList(ArrayList<UploadItemEntity> selImageList) {

        UploadItemEntity itemEntity = new UploadItemEntity();
        itemEntity.itemType = 3;
        getData().clear();
        addData(0, itemEntity);
        addData(selImageList);
        // Redraws every row after the clear and re-add, so no stale rows remain on screen.
        notifyDataSetChanged();
    }
}
