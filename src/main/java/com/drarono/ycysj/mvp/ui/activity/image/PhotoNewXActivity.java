/*
 * Runs a camera preview that takes photos one at a time up to a limit, writing each JPEG into the
 * app's external pictures folder and collecting an ImageItem for it. The 完成 button shows the
 * count, stays disabled until there is at least one photo and returns the list to the caller,
 * while closing returns no result. The preview starts in onResume and stops in onPause.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.photoline.CameraView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 连拍相机：extra "max" 是最多能拍几张；点完成时以 ImagePicker.RESULT_CODE_ITEMS 返回
 * "extra_result_items"（每张的 path 和文件名 name）。
 */
public class PhotoNewXActivity extends AppCompatActivity {

    private CameraView cameraView;
    private TextView tvFinish;
    private final ArrayList<ImageItem> mImageItems = new ArrayList<>();
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_newx);
        try {
            // A missing extra makes parseInt get null and throw, as does non-numeric text, so both
            // fall back to 100; the string "5" gives a limit of 5.
            max = Integer.parseInt(getIntent().getStringExtra("max"));
        } catch (Exception e) {
            max = 100;
        }
        cameraView = findViewById(R.id.cameraView);
        tvFinish = findViewById(R.id.tvFinish);
        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
        findViewById(R.id.ivChange).setOnClickListener(v -> cameraView.switchCamera());
        findViewById(R.id.ivPhoto).setOnClickListener(v -> takePicture());
        tvFinish.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, mImageItems);
            setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
            finish();
        });
        showCount();
    }

    private void takePicture() {
        // With max 3 and three photos already saved, the next tap only shows the toast and no
        // picture is taken.
        if (mImageItems.size() >= max) {
            Toast.makeText(this, "最多只能拍" + max + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        cameraView.takePicture(null, null, (data, camera) -> {
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (Exception e) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                // On a write failure the shot is not added to the list and the count stays
                // unchanged.
                return;
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            mImageItems.add(item);
            showCount();
        });
    }

    private void showCount() {
        tvFinish.setText("完成(" + mImageItems.size() + ")");
        // Disabled at zero so the caller never receives an empty result list from this button.
        tvFinish.setEnabled(!mImageItems.isEmpty());
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        cameraView.stop();
        super.onPause();
    }
}
