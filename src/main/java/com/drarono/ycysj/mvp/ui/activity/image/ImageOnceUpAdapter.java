/*
 * Shows the images picked for upload, plus one footer item, in a multi-type list. Type 3 entries
 * use the footer layout and type 2 entries use the image layout. convert draws image rows from
 * each entity's checked flag, upload status, progress and path. The updateItemWhen methods change
 * a single visible row in place: they find its root view by the entity name stored as a tag in
 * convert, so no full rebind is needed. notifyList swaps in a new selection while keeping the
 * footer first.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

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

public class ImageOnceUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {
    /**
     * When true, every image row shows its checkbox; convert reads this on each bind.
     */
    private boolean mCheckable;
    private ExecutorService mExecutorService;


    /**
     * Data starts empty, then the footer entity is added, so the list begins with the footer at
     * position 0.
     */
    public ImageOnceUpAdapter() {
        super(null);
        UploadItemEntity imageItem = new UploadItemEntity();
        // item type 3: footer, item type 2: image
        imageItem.itemType = 3;
        addData(imageItem);
        // Any itemType not registered here has no layout to inflate.
        this.addItemType(3, R.layout.footer_image_upload);
        this.addItemType(2, R.layout.list_item_image);
        mExecutorService = Executors.newFixedThreadPool(9);
    }


    /**
     * 设置图片是否只是选择
     *
     */
    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
        notifyDataSetChanged();
    }

    /**
     * Also sets the footer entity's flag, which is never shown because convert only draws type 2
     * rows.
     */
    public void setChecked(boolean checked) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = checked;
        }
        notifyDataSetChanged();
    }

    /**
     * Each entry is flipped on its own, so flags [true, false] become [false, true].
     */
    public void invert() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = !getData().get(i).checked;
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity mImageEntity) {
        // Any exception thrown while binding a row is caught and ignored.
        try {
            // Footer rows (type 3) are left exactly as their layout inflated them.
            if (helper.getItemViewType() == 2) {
                ImageView iv_img = helper.getView(R.id.iv_img);
                ImageView ivDedele = helper.getView(R.id.ivDedele);
                NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
                TextView tvFaile = helper.getView(R.id.tvFaile);
                ImageView ivFail = helper.getView(R.id.ivFail);
                RelativeLayout view=helper.getView(R.id.rlTagView);
                tvFaile.setVisibility(View.GONE);
                // Visibility is set both ways because holders are recycled; a reused row would
                // otherwise keep the previous checkbox state.
                if (mCheckable) {
                    helper.setVisible(R.id.checkbox, true);
                } else {
                    helper.setVisible(R.id.checkbox, false);
                }
                helper.setChecked(R.id.checkbox, mImageEntity.checked);
                helper.addOnClickListener(R.id.checkbox);
                // The updateItemWhen methods find this row with findViewWithTag(name); if two
                // visible rows share a name, the first match is the one updated.
                helper.getView(R.id.rootView).setTag(mImageEntity.name);
                // status 0: uploading, 1: finished, 2: failed, 3: canceled
                switch (mImageEntity.status) {
                    case 0:
                        numberRingProgressBar.setVisibility(View.VISIBLE);
                        numberRingProgressBar.updateProgress(mImageEntity.progress);
                        ivFail.setVisibility(View.GONE);
                        break;
                    // Failed shows the error icon and hides the ring; the stored progress is not
                    // pushed to the ring.
                    case 2:
                        ivFail.setVisibility(View.VISIBLE);
                        numberRingProgressBar.setVisibility(View.GONE);
                        break;
                    case 1:
                        numberRingProgressBar.setVisibility(View.GONE);
                        numberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                    // Status 3 is drawn exactly like status 1: ring hidden and set to 100.
                    case 3:
                        numberRingProgressBar.setVisibility(View.GONE);
                        numberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                }
                //加载原图
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // Both branches make the same load call; paths starting with "http" are only
                // logged in addition.
                if (mImageEntity.path.startsWith("http")) {
                    Logger.i("path__",mImageEntity.path);

                    GlideUtils.getGlideUtils().loadGlide(mContext, mImageEntity.path, R.drawable.moren, iv_img);

                } else {
                    GlideUtils.getGlideUtils().loadGlide(mContext, mImageEntity.path, R.drawable.moren, iv_img);

                }

            }
        } catch (Exception e) {
            //捕获异常，一般不会出现的异常
        }
    }


    public void updateItemWhenUploading(int progress, String name) {

        // Only rows currently attached to the RecyclerView can be found. This method does not
        // store progress in the entity, so a later rebind shows the entity's own progress value.
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (viewGroup == null)
            return;
        NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = viewGroup.findViewById(R.id.ivFail);

        // ivFail is only hidden when the ring is present in the found row.
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.VISIBLE);
            numberRingProgressBar.updateProgress(progress);
            ivFail.setVisibility(View.GONE);
        }
    }


    public void updateItemWhenCanceled(int position, String name) {
        // position indexes getData(), which has the footer at 0, so the i-th image is at i+1.
        // Status 2 is stored, so a later rebind shows the failure icon even though this row only
        // hides the ring now.
        UploadItemEntity imageEntity = getData().get(position);
        imageEntity.status = 2;
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (viewGroup == null)
            return;
        NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);

        if (numberRingProgressBar != null) {

            numberRingProgressBar.setVisibility(View.GONE);
            numberRingProgressBar.updateProgress(imageEntity.progress);

        }

    }

    /**
     * Only the live row changes; the entity's status stays as it was, so a rebind redraws from
     * that status.
     */
    public void updateItemWhenFailed(String name) {
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (viewGroup == null)
            return;
        NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = viewGroup.findViewById(R.id.ivFail);

        if (numberRingProgressBar != null) {

            numberRingProgressBar.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);

        }
    }

    public void updateItemWhenFinished(int position, String name) {

        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (viewGroup == null)
            return;
        NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);

        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The footer is placed at index 0 before the selection is appended; for example, three
     * selected images give four items, with the images at positions 1 to 3.
     */
    public void notifyList(ArrayList<UploadItemEntity> selImageList) {
        UploadItemEntity imageItem = new UploadItemEntity();
        imageItem.itemType = 3;
        getData().clear();
        addData(0,imageItem);
        addData(selImageList);
        notifyDataSetChanged();
    }

}
