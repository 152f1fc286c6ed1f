// Stand-in for EasyPhotos (com.huantansheng.easyphotos): starts the album or the camera; photos come back in onActivityResult.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String KEY_OF_EASY_PHOTOS_RESULT = RESULT_PHOTOS;

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        // isShowCamera is ignored, so this stub's album never offers a camera entry, unlike the
        // library's.
        return new AlbumBuilder(activity, null, false, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, false, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, null, true, null);
    }

    public static AlbumBuilder createCamera(Fragment fragment) {
        return new AlbumBuilder(null, fragment, true, null);
    }
}
