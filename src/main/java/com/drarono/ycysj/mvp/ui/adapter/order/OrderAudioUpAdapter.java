/*
 * Lists audio upload items in a multi-type BaseQuickAdapter. Type 2 rows use list_item_audio, and
 * the constructor adds a single type 3 footer entry that uses footer_audio_upload. convert sets
 * each audio row's progress ring, fail icon and play icon from the item's status, and tags its
 * rootView with the item's name. The update methods take that name as a tag to find the row on
 * screen and change its views directly, so upload progress can show without a rebind.
 * updateItemWhenCanceled also writes status 2 into the model, so a later rebind matches.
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
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OrderAudioUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {

    private ExecutorService mExecutorService;
    /**
     * convert compares this with "add" to decide whether the delete icon shows; a null value
     * throws there and is caught.
     */
    String type;
    /**
     * 初始化
     *
     */
    public OrderAudioUpAdapter(String type) {
        super(null);

        // The footer entry starts at index 0, so audio rows added after it follow it, and
        // positions in getData() count it.
        UploadItemEntity uploadEntity  =   new UploadItemEntity();
        uploadEntity.itemType = 3;
        addData(uploadEntity);
        addItemType(3, R.layout.footer_audio_upload);
        addItemType(2, R.layout.list_item_audio);
        this.type = type;
        mExecutorService=Executors.newFixedThreadPool(9);
    }
    /**
     * 修改状态
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {
        // Any exception while binding is caught, so a row with a missing view is left partly bound
        // instead of stopping the list.
        try {
            // Only audio rows are bound; the footer keeps its layout as inflated.
            if (helper.getItemViewType() == 2) {
                ImageView iv_img = helper.getView(R.id.iv_img);
                ImageView ivDedele = helper.getView(R.id.ivDedele);
                NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
                TextView tvFaile = (TextView) helper.getView(R.id.tvFaile);
                ImageView ivFail = (ImageView) helper.getView(R.id.ivFail);
                RelativeLayout view = helper.getView(R.id.rlTagView);
                ImageView ivplay = helper.getView(R.id.iv_play);
                ImageView icdelete = (ImageView) helper.getView(R.id.ic_delete);
                // The delete icon is hidden for "add" and shown otherwise. Its child-click
                // registration below happens in both cases.
                if (type.equals("add")){
                    icdelete.setVisibility(View.GONE);
                }else {
                    icdelete.setVisibility(View.VISIBLE);
                }
                tvFaile.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.ic_delete);
                // The update methods search for this tag with findViewWithTag. Two items with the
                // same name resolve to the first matching view.
                helper.getView(R.id.rootView).setTag(item.name);

                // Status 0 shows the ring at item.progress, while 2 and 4 hide it and show the
                // fail icon. Status 1 only sets the ring to 100, leaving its visibility as it was.
                // The play icon is made visible in status 3, and other statuses leave it
                // unchanged.
                switch (item.status) {
                    case 0://正在上传
                        numberRingProgressBar.setVisibility(View.VISIBLE);
                        numberRingProgressBar.updateProgress(item.progress);
                        ivFail.setVisibility(View.GONE);
                        break;
                    case 2://上传中断
                        ivFail.setVisibility(View.VISIBLE);
                        numberRingProgressBar.setVisibility(View.GONE);
                        break;
                    case 1://上传成功

                        numberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);

                        break;
                    case 4://上传失败
                        ivFail.setVisibility(View.VISIBLE);
                        numberRingProgressBar.setVisibility(View.GONE);
                        break;
                    case 3://等待播放

                        ivplay.setVisibility(View.VISIBLE);
                        numberRingProgressBar.setVisibility(View.GONE);
                        numberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                }
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

    }

    /**
     * 上传中
     * @param progress
     * @param tag
     */
    public void updateItemWhenUploading(int progress, String tag){
        // Only the on-screen view changes and no model field is written, so a rebind restores
        // whatever progress and status the item holds.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if(rootView == null) return;
        NumberRingProgressBar numberRingProgressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = (ImageView) rootView.findViewById(R.id.ivFail);
        if(numberRingProgressBar != null){
            //显示圆圈进度条
            numberRingProgressBar.setVisibility(View.VISIBLE);
            numberRingProgressBar.updateProgress(progress);
            // The fail icon is cleared only when the ring exists in the row that was found.
            ivFail.setVisibility(View.GONE);
        }
    }

    /**
     * 修改状态
     * @param position
     * @param tag
     */
    public void updateItemWhenCanceled(int position, String tag){
        // position indexes getData(), which starts with the footer entry. The model is changed
        // before the view lookup, so it updates even when the row is off screen.
        UploadItemEntity item = getData().get(position);
        item.status = 2;
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if(rootView == null) return;
        NumberRingProgressBar progressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
            progressBar.updateProgress(item.progress);
        }
    }

    /**
     * 上传失败
     * @param tag
     */
    public void updateItemWhenFailed(String tag){
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        // Numbered log steps show the path taken: 1 when no row carries the tag, 2 when the ring
        // is found, and 3 at the end once a row was found.
        if(rootView == null) {
            Logger.i("convert_updateItemWhenFailed","1");
            return;
        }
        NumberRingProgressBar progressBar = rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = rootView.findViewById(R.id.ivFail);
        if(progressBar != null){
            Logger.i("convert_updateItemWhenFailed","2");
            progressBar.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);
        }
        Logger.i("convert_updateItemWhenFailed","3");
    }

    /**
     * 上传成功
     * @param position
     * @param tag
     */
    public void updateItemWhenFinished(int position, String tag){
        // Only the ring is hidden and the item's status is left to the caller, so after a rebind
        // the ring follows the stored status.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if(rootView == null) return;
        NumberRingProgressBar progressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
    }
}
