/*
 * Shows upload entries as thumbnails in a RecyclerView and passes clicks, with a position, to one
 * listener. setImages copies the given list and clears isAdded, and the constructor goes through
 * it too. When isAdded is true the last entry stands for an add tile: getImages leaves it out, and
 * bind draws ic_add and reports IMAGE_ITEM_ADD instead of an index. The inner holder reads mData,
 * isAdded and listener straight from the adapter.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.List;

public class VideoPickerAdapter extends RecyclerView.Adapter<VideoPickerAdapter.SelectedPicViewHolder> {
    /**
     * Position reported for the add tile; real indexes start at 0, so -1 never collides with one.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<UploadItemEntity> mData;
    private OnRecyclerViewItemClickListener listener;
    /**
     * True means the last entry of mData is the add tile, not a real upload.
     */
    private boolean isAdded;
    private int maxImgCount;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The copy means later changes to the caller's list show only after another setImages call;
     * every row is then redrawn.
     */
    public void setImages(List<UploadItemEntity> data) {
        mData = new ArrayList<>(data);
        isAdded = false;
        notifyDataSetChanged();
    }

    /**
     * With the add tile, returns a new list without the last entry, e.g. size 4 gives entries 0 to
     * 2; otherwise it returns the internal list itself, so edits by the caller change the
     * adapter's data without a notify.
     */
    public List<UploadItemEntity> getImages() {
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    /**
     * The context is kept for image loading, and the first list passes through setImages so the
     * same copy rule holds.
     */
    public VideoPickerAdapter(Context mContext, List<UploadItemEntity> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // setData runs after bind, so its visibility settings for the delete icon and progress
        // ring are what the row ends up showing.
        holder.bind(position);
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView ivDedele;
        private NumberRingProgressBar numberRingProgressBar;
        /**
         * Set in bind to the row position or IMAGE_ITEM_ADD; onClick reports this stored value,
         * not the holder's position at tap time.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ivDedele = (ImageView) itemView.findViewById(R.id.ivDedele);
            numberRingProgressBar = (NumberRingProgressBar) itemView.findViewById(R.id.numberRingProgressBar);
        }

        public void setData(int position) {
            UploadItemEntity entity = mData.get(position);
            numberRingProgressBar.setVisibility(View.GONE);
            ivDedele.setVisibility(View.GONE);
        }

        public void bind(int position) {
            // The row and the delete icon share one handler, so the listener tells them apart by
            // the View it receives.
            itemView.setOnClickListener(this);
            ivDedele.setOnClickListener(this);
            final UploadItemEntity item = mData.get(position);
            // The add tile is only the last row and only when isAdded holds, e.g. with 3 entries
            // it is position 2.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_add);
                iv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                clickPosition = IMAGE_ITEM_ADD;
                ivDedele.setVisibility(View.GONE);
                numberRingProgressBar.setVisibility(View.GONE);
            } else {
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // item.path is loaded with moren as the placeholder image.
                GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, iv_img);
                clickPosition = position;
                numberRingProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
