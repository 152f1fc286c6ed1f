// Stand-in for EasyPhotos' album/camera screen (com.huantansheng.easyphotos), views built in code: camera shot or a grid of the phone's pictures.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * The library's screen has an album switcher, a preview and a camera cell, but this stub has none
 * of them. Its single grid lists every image in the MediaStore, newest first, and each tap toggles
 * the selection. Returned Photos carry only a name and a path.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    public static final String EXTRA_AUTHORITY = "easyPhotosAuthority";
    public static final String EXTRA_COUNT = "easyPhotosCount";
    private static final int REQUEST_CAMERA = 11;
    private final ArrayList<Photo> all = new ArrayList<>();
    private final ArrayList<Photo> selected = new ArrayList<>();
    private File cameraFile;
    private int count;
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            if (savedInstanceState == null) {
                openCamera();
            }
            return;
        }
        loadPhotos();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setPadding(24, 24, 24, 24);
        done.setOnClickListener(v -> finishWith(selected));
        root.addView(done);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new GridAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void openCamera() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), cameraFile);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && cameraFile != null && cameraFile.length() > 0) {
            photos.add(new Photo(cameraFile.getName(), cameraFile.getAbsolutePath()));
        }
        finishWith(photos);
    }

    private void loadPhotos() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (c == null) {
            return;
        }
        while (c.moveToNext()) {
            String path = c.getString(0);
            if (path != null && new File(path).exists()) {
                all.add(new Photo(c.getString(1), path));
            }
        }
        c.close();
    }

    private void showCount() {
        done.setText(selected.size() + "/" + count);
        done.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<Photo> photos) {
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
            setResult(RESULT_OK, data);
        }
        finish();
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
            final Photo photo = all.get(position);
            ImageView iv = (ImageView) holder.itemView;
            if (AlbumBuilder.imageEngine != null) {
                AlbumBuilder.imageEngine.loadPhoto(EasyPhotosActivity.this, photo.path, iv);
            }
            iv.setAlpha(selected.contains(photo) ? 0.5f : 1f);
            iv.setOnClickListener(v -> {
                if (selected.remove(photo)) {
                    notifyItemChanged(holder.getAdapterPosition());
                } else if (count == 1) {
                    selected.add(photo);
                    finishWith(selected);
                    return;
                } else if (selected.size() < count) {
                    selected.add(photo);
                    notifyItemChanged(holder.getAdapterPosition());
                }
                showCount();
            });
        }

        @Override
        public int getItemCount() {
            return all.size();
        }
    }
}
