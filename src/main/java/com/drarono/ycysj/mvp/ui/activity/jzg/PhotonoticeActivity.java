package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionPhotonoticeActivity;

/**
 * 二手车评估拍照须知: the same page as the door visit's, its bar with 返回 and the title 拍照须知
 */
public class PhotonoticeActivity extends CollectionPhotonoticeActivity {
}
