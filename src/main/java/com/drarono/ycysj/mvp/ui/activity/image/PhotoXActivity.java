/*
 * Takes any number of photos through a CameraView and returns them as ImageItems with
 * ImagePicker.RESULT_CODE_ITEMS when the finish label is tapped, without setting up any Dagger
 * component. initData finds the views and hides the finish label, and setListeners wires the
 * shutter, close and finish actions. Each picture callback hands its bytes to savePhoto, which
 * writes the file, records it and reveals the label with the new count. The preview runs between
 * onResume and onPause.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.photoline.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 自定义拍照:连续拍照,完成后以 ImagePicker.RESULT_CODE_ITEMS 返回拍好的照片
 */
public class PhotoXActivity extends BaseSupportActivity {
    CameraView cameraView;
    ImageView ivPhoto;
    ImageView ivClose;
    TextView ivFinsh;
    private ArrayList<ImageItem> imageItems = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_videoredio;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cameraView = findViewById(R.id.cameraView);
        ivPhoto = findViewById(R.id.ivPhoto);
        ivClose = findViewById(R.id.ivClose);
        ivFinsh = findViewById(R.id.ivFinsh);
        ivFinsh.setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraView.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        savePhoto(data);
                    }
                });
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way sets no result, so the caller gets RESULT_CANCELED with no
                // data.
                finish();
            }
        });
        ivFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, imageItems);
                setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
                finish();
            }
        });
    }

    private void savePhoto(byte[] data) {
        // Photos go into a PhotoX folder at the root of external storage rather than an
        // app-specific directory; mkdirs does nothing when the folder already exists.
        File dir = new File(Environment.getExternalStorageDirectory() + "/PhotoX/");
        dir.mkdirs();
        String name = StringUtil.StringMD5(UUID.randomUUID().toString());
        File file = new File(dir, name + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
            ImageItem imageItem = new ImageItem();
            imageItem.path = file.getAbsolutePath();
            // The stored name is the StringMD5 result without the .jpg extension, while path holds
            // the full file path ending in .jpg.
            imageItem.name = name;
            imageItems.add(imageItem);
            // The finish label appears after the first saved photo and shows the running count,
            // for example 完成(3) after three.
            ivFinsh.setVisibility(View.VISIBLE);
            ivFinsh.setText("完成(" + imageItems.size() + ")");
        } catch (Exception e) {
            // On any failure the photo is not recorded and the label keeps its previous count.
            e.printStackTrace();
        }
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
