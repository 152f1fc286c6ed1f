// Stand-in for lzy ImagePicker's grid screen (com.lzy.imagepicker), views built in code: pick up to the select limit, return the items.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    private final ArrayList<ImageItem> all = new ArrayList<>();
    /**
     * Selections live only in this screen, not in the ImagePicker singleton as in the library, so
     * each visit starts with none picked.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private TextView done;

    /** 图片；视频页改成视频的 Uri */
    protected Uri mediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cursor c = getContentResolver().query(mediaUri(), new String[]{MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME}, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        while (c != null && c.moveToNext()) {
            if (c.getString(0) != null && new File(c.getString(0)).exists()) {
                ImageItem item = new ImageItem();
                item.path = c.getString(0);
                item.name = c.getString(1);
                all.add(item);
            }
        }
        if (c != null) {
            c.close();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setPadding(24, 24, 24, 24);
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
            finish();
        });
        root.addView(done);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new GridAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void showCount() {
        done.setText(selected.size() + "/" + ImagePicker.getInstance().getSelectLimit());
        done.setEnabled(!selected.isEmpty());
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3 + 1));
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final ImageItem item = all.get(position);
            ImageView iv = (ImageView) holder.itemView;
            if (ImagePicker.getInstance().getImageLoader() != null) {
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this, item.path, iv, 0, 0);
            }
            iv.setAlpha(selected.contains(item) ? 0.5f : 1f);
            iv.setOnClickListener(v -> {
                // At the limit, tapping an unpicked item is ignored with no message, whereas the
                // library's grid shows a toast.
                if (!selected.remove(item) && selected.size() < ImagePicker.getInstance().getSelectLimit()) {
                    selected.add(item);
                }
                notifyItemChanged(holder.getAdapterPosition());
                showCount();
            });
        }

        @Override
        public int getItemCount() {
            return all.size();
        }
    }
}
