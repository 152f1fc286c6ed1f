/*
 * Displays a grid of media results in a RecyclerView, reusing the list_item_image row. The
 * thumbnail URL is chosen by the type string given at construction. Data arrives only through
 * setImages, which copies the list into mData and refreshes all rows. Until then mData is null, so
 * the adapter must get its data before its count is read. Each holder stores its bound position,
 * or IMAGE_ITEM_ADD for the add cell when isAdded is true. It passes that value with the clicked
 * view to the single item click listener.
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
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：自定义的九宫格图片选择控件</p>
 */
public class MediaPickerAdapter extends RecyclerView.Adapter<MediaPickerAdapter.SelectedPicViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * This value is reported for the add cell; it is negative so it never matches a real row
     * index.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private LayoutInflater mInflater;
    private List<ImageResultBean.ListBeanX.ListBean> mData;

    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置数据集合
     *
     * @param data
     */
    public void setImages(List<ImageResultBean.ListBeanX.ListBean> data) {
        // Copying keeps the adapter apart from later edits to the caller's list. isAdded is reset,
        // so the new data holds no add cell.
        mData = new ArrayList<>(data);
        isAdded = false;
        notifyDataSetChanged();
    }

    /**
     * 获取数据集合
     *
     * @return
     */
    public List<ImageResultBean.ListBeanX.ListBean> getImages() {
        //由于itemCount增加了一个添加按钮，所以这里需要减去
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        // The live list is returned, not a copy, when no add cell is present.
        return mData;
    }

    private Context mContext;
    //是否已经添加了自定义的添加图片item
    private boolean isAdded;

    /**
     * type is kept for bind, which matches it against image, video and audio.
     */
    public MediaPickerAdapter(Context context,String type) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // bind sets visibility first, and setData then hides the ring and the delete icon, so
        // every row ends with both hidden.
        holder.bind(position);
        holder.setData(position);
    }

    /**
     * bind matches this exactly, so case matters. A null type throws inside bind's try and is
     * caught, which leaves the thumbnail unset.
     */
    public String type;
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView ivDedele;
        private NumberRingProgressBar numberRingProgressBar;


        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivDedele = itemView.findViewById(R.id.ivDedele);
            numberRingProgressBar = itemView.findViewById(R.id.numberRingProgressBar);
        }

        public void setData(int position) {
            ImageResultBean.ListBeanX.ListBean item = mData.get(position);
            //隐藏进度圈
            numberRingProgressBar.setVisibility(View.GONE);
            ivDedele.setVisibility(View.GONE);
        }

        //绑定子项数据
        public void bind(int position) {
            itemView.setOnClickListener(this);
            ivDedele.setOnClickListener(this);
            ImageResultBean.ListBeanX.ListBean item = mData.get(position);
            // The add cell is the final entry only when isAdded is true. For example, with 4
            // entries, position 3 reports IMAGE_ITEM_ADD.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_add);
                iv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                clickPosition = IMAGE_ITEM_ADD;

                ivDedele.setVisibility(View.GONE);
                numberRingProgressBar.setVisibility(View.GONE);
            } else {
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                try {
                    // Video rows show their cover image, while image and audio rows load file_url.
                    // Any other type loads nothing, so a recycled view keeps its previous picture.
                    switch (type){
                        case "image":
                            GlideUtils.getGlideUtils().loadGlide(mContext,  item.getFile_url(), R.drawable.moren, iv_img);
                            break;
                        case "video":
                            GlideUtils.getGlideUtils().loadGlide(mContext,  item.getCover_url(), R.drawable.moren, iv_img);
                            break;
                        case "audio":
                            GlideUtils.getGlideUtils().loadGlide(mContext,  item.getFile_url(), R.drawable.moren, iv_img);
                            break;
                    }
                }catch (Exception e){

                }
                // This is set after the try, so a failed load still leaves the row clickable with
                // its own position.
                clickPosition = position;
                numberRingProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped while no listener is registered.
            if (listener != null)
                listener.onItemClick(v, clickPosition);
        }

    }
}
