/*
 * Lists images being uploaded, with an add cell at index 0 and one row per UploadItemEntity after
 * it. convert binds each image row from the entity's status and progress, and tags the row's root
 * view with the entity's name. The updateItemWhen* methods later find that root by the same tag
 * and change the progress ring and fail icon in place, without rebinding. Only
 * updateItemWhenCanceled also writes to the entity, so the other updates last only until the row
 * is rebound from its entity. notifyList replaces the whole data set.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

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

public class OrderImageUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {

    private ExecutorService mExecutorService;
    /**
     * Compared with "add" when binding: that value hides every row's delete icon, and any other
     * value shows it. It must be non-null because equals is called on it.
     */
    String type;

    public OrderImageUpAdapter(String type) {
        super(null);
        // item type 3: footer (add button), item type 2: uploaded image
        UploadItemEntity itemEntity = new UploadItemEntity();
        // The add cell is the entity with itemType 3 and sits at index 0, so uploaded items start
        // at data index 1. convert has no case for it, so it shows only its layout.
        itemEntity.itemType = 3;
        addData(itemEntity);
        addItemType(3, R.layout.footer_image_upload);
        addItemType(2, R.layout.list_collection_item_image);
        this.type = type;
        mExecutorService = Executors.newFixedThreadPool(9);

    }

    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {
        try {
            // Rows are chosen by item type and only type 2 is bound. Any exception while binding
            // is caught and ignored, which leaves the rest of that row as it was.
            switch (helper.getItemViewType()) {
                case 2:
                    ImageView iv_img = helper.getView(R.id.iv_img);
                    ImageView ivDedele = helper.getView(R.id.ivDedele);
                    NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
                    TextView tvFaile = helper.getView(R.id.tvFaile);
                    ImageView ivFail = helper.getView(R.id.ivFail);
                    RelativeLayout view = helper.getView(R.id.rlTagView);
                    ImageView icdelete = helper.getView(R.id.ic_delete);
                    if(type.equals("add")){
                        icdelete.setVisibility(View.GONE);
                    }else{
                        icdelete.setVisibility(View.VISIBLE);
                    }
                    tvFaile.setVisibility(View.GONE);
                    helper.addOnClickListener(R.id.ic_delete);
                    // The item's name becomes the root view's tag, which the update methods pass
                    // to findViewWithTag. A rebind retags a recycled view, so the tag matches the
                    // bound item. Two items with the same name resolve to the first matching view.
                    helper.getView(R.id.rootView).setTag(item.name);
                    // Status picks the overlay: 0 shows the ring at item.progress, 1 sets the ring
                    // to 100 without changing its visibility, 2 and 4 show the fail icon, and 3
                    // hides both. Any other value leaves both as the recycled view had them.
                    switch (item.status) {
                        case 0:
                            numberRingProgressBar.setVisibility(View.VISIBLE);
                            numberRingProgressBar.updateProgress(item.progress);
                            ivFail.setVisibility(View.GONE);
                            break;
                        case 1:
                            numberRingProgressBar.updateProgress(100);
                            ivFail.setVisibility(View.GONE);
                            break;
                        case 2:
                            ivFail.setVisibility(View.VISIBLE);
                            numberRingProgressBar.setVisibility(View.GONE);
                            break;
                        case 3:
                            numberRingProgressBar.setVisibility(View.GONE);
                            ivFail.setVisibility(View.GONE);
                            break;
                        case 4:
                            ivFail.setVisibility(View.VISIBLE);
                            numberRingProgressBar.setVisibility(View.GONE);
                            break;
                    }
                    iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivDedele.setVisibility(View.GONE);
                    if (item.path.startsWith("http")) {
                        Logger.i("path__",item.path);
                        GlideUtils.getGlideUtils().loadGlide(mContext, item.path,R.drawable.moren,iv_img);
                    }else{
                        GlideUtils.getGlideUtils().loadGlide(mContext, item.path,R.drawable.moren,iv_img);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    public void updateItemWhenUploading(int progress, String tag) {
        // Looks up the on-screen row by tag. When the row is not attached the lookup returns null
        // and the progress is dropped, since nothing is written back to the entity.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar =
                rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = rootView.findViewById(R.id.ivFail);
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.VISIBLE);
            numberRingProgressBar.updateProgress(progress);
            ivFail.setVisibility(View.GONE);
        }
    }

    public void updateItemWhenCanceled(int position, String tag) {
        // Marks the entity at this data index as status 2 before touching any view, so the fail
        // state shows on the next bind even when the row is off screen. Position indexes
        // getData(), which includes the add cell.
        UploadItemEntity item = getData().get(position);
        item.status = 2;

        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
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
     * 上传失败
     *
     * @param tag
     */
    public void updateItemWhenFailed(String tag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        NumberRingProgressBar progressBar = rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = rootView.findViewById(R.id.ivFail);
        if (progressBar != null) {
            Logger.i("convert_updateItemWhenFailed", "2");
            progressBar.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);
        }
        Logger.i("convert_updateItemWhenFailed", "3");
    }

    /**
     * 上传成功
     *
     * @param position
     * @param tag
     */
    public void updateItemWhenFinished(int position, String tag) {

        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        NumberRingProgressBar progressBar = rootView.findViewById(R.id.numberRingProgressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the data as a fresh add cell at index 0 followed by the given entities in their
     * order.
     */
    public void notifyList(ArrayList<UploadItemEntity> selImageList){
        UploadItemEntity itemEntity = new UploadItemEntity();
        itemEntity.itemType = 3;
        // clear() edits the backing list directly, so the final notifyDataSetChanged is what makes
        // the view drop the old rows.
        getData().clear();
        addData(0, itemEntity);
        addData(selImageList);
        notifyDataSetChanged();
    }
}
