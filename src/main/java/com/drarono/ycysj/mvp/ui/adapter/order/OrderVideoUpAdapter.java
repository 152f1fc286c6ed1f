/*
 * Lists videos being uploaded as thumbnail rows after an add cell at index 0. convert binds each
 * row from the entity's status and progress and tags its root view with the entity's name. The
 * updateItemWhen* methods find that root by tag and change the ring and fail icon directly. Only
 * updateItemWhenCanceled writes to the entity, so other updates last only until the row is
 * rebound.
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

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OrderVideoUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {

    private ExecutorService mExecutorService;
    /**
     * Compared with "add" when binding: that value hides every row's delete icon, and any other
     * value shows it. It must be non-null.
     */
    String type;

    public OrderVideoUpAdapter(String type) {
        super(null);
        // item type 3: footer (add button), item type 2: uploaded video
        UploadItemEntity itemEntity = new UploadItemEntity();
        // The add cell has itemType 3 and is placed first. convert binds nothing for it beyond its
        // layout.
        itemEntity.itemType = 3;
        addData(itemEntity);
        addItemType(3, R.layout.footer_video_upload);
        addItemType(2, R.layout.list_order_item_video);
        this.type = type;
        mExecutorService = Executors.newFixedThreadPool(9);

    }

    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {
        try {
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
                    // The item's name is the tag the update methods search for with
                    // findViewWithTag. Duplicate names resolve to the first matching view.
                    helper.getView(R.id.rootView).setTag(item.name);
                    // 0 shows the ring at item.progress; 1 and 3 hide the ring after setting it to
                    // 100; 2 shows the fail icon. Other values, 4 included, leave both overlays as
                    // the recycled view had them.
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
        // Returns without effect when the tagged row is not attached, since the progress is not
        // stored on the entity.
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
        // Sets status 2 on the entity first, so the fail icon appears on a later bind even when no
        // row is found. Position indexes getData(), which includes the add cell.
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
    public void updateItemWhenFailed(String tag,int progress) {
        // Keeps the failed upload's progress in the hidden ring and shows the fail icon. The
        // entity is not updated, so a rebind shows its stored status.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        NumberRingProgressBar progressBar = rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = rootView.findViewById(R.id.ivFail);
        if (progressBar != null) {
            Logger.i("convert_updateItemWhenFailed", "2");
            progressBar.setVisibility(View.GONE);
            progressBar.updateProgress(progress);
            ivFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上传成功
     *
     * @param tag
     */
    public void updateItemWhenFinished(String tag) {

        // Hides the ring only. It needs no position because the entity is not touched.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        NumberRingProgressBar progressBar = rootView.findViewById(R.id.numberRingProgressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
