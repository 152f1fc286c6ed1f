/*
 * Drives a RecyclerView grid of video upload entries using two view types: a type 3 footer entry
 * added in the constructor and type 2 video rows. convert draws each video row from the entry's
 * checked, status, progress and path fields. The updateItemWhen* methods skip rebinding; they find
 * an on-screen row by the tag convert puts on its rootView (the entry's name) and change its
 * progress ring and fail icon directly. The selection methods change every entry and rebind the
 * whole list, and the update methods need the adapter attached to a RecyclerView because they call
 * getRecyclerView.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class VideoAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {

    /**
     * Controls whether video rows show their checkbox; read on every bind.
     */
    private boolean mCheckable;

    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on every entry, including the footer entry, then rebinds all rows.
     */
    public void setChecked(boolean checked) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = checked;
        }
        notifyDataSetChanged();
    }



    /**
     * Flips each entry's flag separately, so a list with two of five checked ends with the other
     * three checked.
     */
    public void invert() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = !getData().get(i).checked;
        }
        notifyDataSetChanged();
    }

    /**
     * Pool created once in the constructor with nine threads.
     */
    private ExecutorService mExecutorService;

    public VideoAdapter() {
        // Starts with no items, so the footer added next is the first entry.
        super(null);

        // footer item (type 3) is always present; videos use type 2
        UploadItemEntity uploadEntity = new UploadItemEntity();
        uploadEntity.itemType = 3;
        addData(uploadEntity);
        addItemType(3, R.layout.footer_video_upload);
        addItemType(2, R.layout.list_item_video);
        mExecutorService = Executors.newFixedThreadPool(9);
    }


    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {

        // Only type 2 rows are filled in; the footer layout is drawn as inflated.
        switch (helper.getItemViewType()) {
            case 2:
                ImageView iv_img = helper.getView(R.id.iv_img);
                ImageView ivDedele = helper.getView(R.id.ivDedele);
                NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
                TextView tvFaile = helper.getView(R.id.tvFaile);
                ImageView ivFail = helper.getView(R.id.ivFail);
                ImageView ivplay=helper.getView(R.id.iv_play);
                // tvFaile is hidden for every status; failure is shown only through ivFail.
                tvFaile.setVisibility(View.GONE);
                if (mCheckable) {
                    helper.setVisible(R.id.checkbox, true);
                } else {
                    helper.setVisible(R.id.checkbox, false);
                }
                // The checkbox's own clicks go to the adapter's child click listener via
                // addOnClickListener rather than changing checked here.
                helper.setChecked(R.id.checkbox, item.checked);
                helper.addOnClickListener(R.id.checkbox);
                // This tag is what the updateItemWhen* methods search for; findViewWithTag returns
                // the first match, so entries sharing a name would update the same row.
                helper.getView(R.id.rootView).setTag(item.name);
                // Statuses -1, 0 and 2 show the ring at 0; 1, 4 and 7 show the fail icon; 3 shows
                // the play icon; 5 shows the ring at item.progress, e.g. 40 gives a ring at 40.
                // Any other value leaves the visibilities a recycled view already had.
                switch (item.status) {
                    case -1:
                    case 0:
                    case 2:
                        numberRingProgressBar.setVisibility(View.VISIBLE);
                        numberRingProgressBar.updateProgress(0);
                        ivFail.setVisibility(View.GONE);
                        ivplay.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 4:
                    case 7:
                        ivFail.setVisibility(View.VISIBLE);
                        numberRingProgressBar.setVisibility(View.GONE);
                        ivplay.setVisibility(View.GONE);
                        break;
                    case 3:
                        numberRingProgressBar.setVisibility(View.GONE);
                        ivFail.setVisibility(View.GONE);
                        ivplay.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        numberRingProgressBar.setVisibility(View.VISIBLE);
                        numberRingProgressBar.updateProgress(item.progress);
                        ivFail.setVisibility(View.GONE);
                        ivplay.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // Both branches load the same way; remote paths are only logged first.
                if (item.path.startsWith("http")) {
                    Logger.i("path__", item.path);
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, iv_img);
                } else {
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, iv_img);

                }
                break;
            default:
                break;
        }


    }


    /**
     * 上传过程中 更新进度条
     *
     * @param tag      实际上是当期图片的name
     */
    public void updateItemWhenUploading(int progress, String tag) {
        // Finds the row only while it is attached; rows scrolled off or not yet laid out return
        // null and are skipped.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;
        NumberRingProgressBar numberRingProgressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = (ImageView) rootView.findViewById(R.id.ivFail);
        // Only the view changes here, not the entry, so a later rebind draws from the entry's own
        // status and progress.
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.VISIBLE);
            numberRingProgressBar.updateProgress(progress);
            ivFail.setVisibility(View.GONE);
        }
    }

    /**
     * 取消上传时，更新item
     *
     * @param tag      实际上是当期图片的name
     */
    public void updateItemWhenCanceled(int position, String tag) {
        // The entry is set to status 2 even when its row is off screen, so the next bind shows the
        // ring again at 0.
        UploadItemEntity item = getData().get(position);
        item.status = 2;
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;
        NumberRingProgressBar progressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar.updateProgress(item.progress);
        }

    }

    /**
     * 上传失败时，更新item
     *
     * @param tag 实际上是当期图片的name
     */
    public void updateItemWhenFailed(String tag, int progress) {
        // The entry is not changed here; only the visible row shows the fail icon until it is
        // rebound.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;
        NumberRingProgressBar progressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = (ImageView) rootView.findViewById(R.id.ivFail);
        if (progressBar != null) {
            Logger.i("convert_updateItemWhenFailed", "2");
            progressBar.setVisibility(View.GONE);
            progressBar.updateProgress(progress);
            ivFail.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 当上传结束时，更新item
     *
     * @param tag 实际上是当期图片的name
     */
    public void updateItemWhenFinished(String tag) {
        // Only hides the ring; the play icon for a finished upload appears once the row is rebound
        // with status 3.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) return;
        NumberRingProgressBar progressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

    }

}
