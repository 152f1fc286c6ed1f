/*
 * Binds upload items into a BaseQuickAdapter list that uses the item_back_image layout. Each row's
 * delete button, progress ring and fail icon are shown or hidden according to the item's status.
 * The tag area's background is picked from its file_id, and the image at its path is loaded
 * through GlideUtils. Clicks on the tag area and the delete button are registered as child clicks,
 * so the host gets them by view id. updateItemWhenCanceled changes one item's status in the data
 * list, then patches the row that is on screen, found by its view tag, without a full rebind.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

public class ImageAdapter extends BaseQuickAdapter<UploadItemEntity, BaseViewHolder> {
    public ImageAdapter() {
        // No initial data is passed here; items arrive later through the base adapter's data
        // methods.
        super(R.layout.item_back_image, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity messageBean) {
        // Both views are registered again on every bind, so recycled rows keep reporting child
        // clicks for the item now bound to them.
        helper.addOnClickListener(R.id.rlPhoneIDPositive1).addOnClickListener(R.id.ic_jzg_delete1);
        ImageView iv_img = helper.getView(R.id.ic_jzg_photo1);
        ImageView delete = helper.getView(R.id.ic_jzg_delete1);
        RelativeLayout rlTagView = helper.getView(R.id.rlPhoneIDPositive1);
        NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFail = helper.getView(R.id.ivFail);
        // Status -1 and 1 hide all three views, and 0 shows the ring at messageBean.progress.
        // Status 2 shows the delete button and the fail icon. Any other value changes none of
        // them, so a recycled row keeps what the previous item left.
        switch (messageBean.status) {
            case -1:
                //隐藏删除按钮
                delete.setVisibility(View.GONE);
                //隐藏进度圈
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 0:
                //隐藏删除按钮
                delete.setVisibility(View.GONE);
                //显示圆圈进度条
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(messageBean.progress);
                    // The fail icon is hidden for statuses -1, 0 and 1 and set visible for
                    // status 2.
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 1:
                //隐藏删除按钮
                delete.setVisibility(View.GONE);
                //隐藏进度圈
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                //显示删除按钮
                delete.setVisibility(View.VISIBLE);
                //隐藏进度圈，显示失败图标
                if (numberRingProgressBar != null) {
                    Logger.i("convert_updateItemWhenFailed", "2");
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Each listed file_id string gets its own background drawable. An id outside these cases
        // leaves the background unchanged, which on a recycled row is the previous item's. A null
        // file_id throws, because a switch on a String calls hashCode on it.
        switch (messageBean.file_id) {
            case "240":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo1);
                break;
            case "241":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo2);
                break;
            case "242":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo3);
                break;
            case "243":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo4);
                break;
            case "244":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo5);
                break;
            case "245":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo6);
                break;
            case "246":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo7);
                break;
            case "247":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo8);
                break;
            case "248":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo9);
                break;
            case "250":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo10);
                break;
            case "251":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo11);
                break;
            case "252":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo12);
                break;
            case "253":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo13);
                break;
            case "254":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo14);
                break;
            case "255":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo15);
                break;
            case "256":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo16);
                break;
            case "257":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo17);
                break;
            case "279":
                rlTagView.setBackgroundResource(R.drawable.ic_jzg_photo18);
                break;
        }
        // The image loads last, after visibility and background are set; mContext is the context
        // held by the base adapter.
        GlideUtils.getGlideUtils().loadGlide(mContext,messageBean.path,iv_img);

    }


    /**
     * 修改某个position的单个item
     */
    public void updateItemWhenCanceled(int position,String tag){
        // position indexes getData(), so it must be inside the list. Status 2 is written to the
        // model first, so a later rebind shows the delete button and fail icon even if the row is
        // off screen now.
        UploadItemEntity item = getData().get(position);
        item.status = 2;
        // convert in this class sets no view tag, so the caller must have tagged the row; when no
        // visible view carries the tag, only the model change remains.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if(rootView == null) return;
        NumberRingProgressBar progressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
        // The ring is hidden, but its value is set to the item's stored progress, so it shows that
        // value if it is made visible again.
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
            progressBar.updateProgress(item.progress);
        }
    }
}
