/*
 * Shows selected upload items as a RecyclerView grid, inflating list_item_image for every row and
 * loading each item's path through GlideUtils. The adapter keeps its own copy of the list in
 * mData; setImages replaces that copy and refreshes all rows, and getImages hands it back. Each
 * view holder records the position it was bound to, or IMAGE_ITEM_ADD for the add cell. It passes
 * that value with the clicked view to the single OnRecyclerViewItemClickListener. isAdded marks
 * whether the last entry of mData stands for the add cell, which changes both binding and
 * getImages.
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
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：自定义的九宫格图片选择控件</p>
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * This value is reported instead of an index for the add cell; because it is below zero, it
     * cannot collide with a real position.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private LayoutInflater mInflater;
    private List<UploadItemEntity> mData ;

    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * 设置数据集合
     *
     * @param data
     */
    public void setImages(List<UploadItemEntity> data) {
        // Copying means later edits to the caller's list don't show until setImages is called
        // again; a null list throws here.
        mData = new ArrayList<>(data);
        isAdded = false;
        notifyDataSetChanged();
    }
    /**
     * 获取数据集合
     *
     * @return
     */
    public List<UploadItemEntity> getImages() {
        //由于itemCount增加了一个添加按钮，所以这里需要减去
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        // With no add cell, the adapter's own list is returned rather than a copy, so edits to it
        // change the adapter's data without a notify.
        return mData;
    }

    private Context mContext;
    private int maxImgCount;//允许选择图片最大数
    //是否已经添加了自定义的添加图片item
    private boolean isAdded;
    /**
     * The inflater is taken once from the context and reused by onCreateViewHolder. setImages runs
     * last, so mData exists before any count is asked.
     */
    public ImagePickerAdapter(Context context, List<UploadItemEntity> data, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        setImages(data);
    }
    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // bind runs before setData, so setData's hiding of the ring and the delete icon overrides
        // what bind set. If the order were swapped, normal rows would keep the ring visible.
        holder.bind(position);
        holder.setData(position);
    }


    @Override
    public int getItemCount() {
        // Every entry of mData is counted, including the add cell when isAdded is true, since that
        // cell is stored as a list entry.
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView ivDedele;
        private NumberRingProgressBar numberRingProgressBar;


        /**
         * This is set in bind, so a click always reports the holder's most recent binding, not its
         * current adapter position.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img =  itemView.findViewById(R.id.iv_img);
            ivDedele =  itemView.findViewById(R.id.ivDedele);
            numberRingProgressBar =  itemView.findViewById(R.id.numberRingProgressBar);
        }

        public void setData(int position){
            UploadItemEntity item = mData.get(position);
            //隐藏进度圈
            numberRingProgressBar.setVisibility(View.GONE);
            ivDedele.setVisibility(View.GONE);
        }
        //绑定子项数据
        public void bind(int position) {
            // The row and its delete icon share this listener, so the receiver can tell them apart
            // only by the view it is passed.
            itemView.setOnClickListener(this);
            ivDedele.setOnClickListener(this);
            UploadItemEntity item = mData.get(position);
            // The add cell is the last entry, and only when isAdded is set. For example, with 3
            // entries and isAdded true, position 2 shows ic_add and reports IMAGE_ITEM_ADD.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_add);
                iv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                clickPosition = IMAGE_ITEM_ADD;

                ivDedele.setVisibility(View.GONE);
                numberRingProgressBar.setVisibility(View.GONE);

            }else {
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // Remote paths get an image-processing query appended that asks for a fit within
                // 100 by 100. Local paths load unchanged. Both use moren as the placeholder.
                if (item.path.startsWith("http")) {
                    Logger.i("path__", item.path);
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path + "?x-oss-process=image/resize,m_mfit,h_100,w_100", R.drawable.moren, iv_img);
                } else {
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, iv_img);
                }
                clickPosition = position;
                numberRingProgressBar.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onItemClick(v,clickPosition);
        }

    }
}
