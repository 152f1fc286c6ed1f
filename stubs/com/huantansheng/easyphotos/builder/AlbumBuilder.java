// Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos): the album/camera options, then start.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    /** 相册格子用的图片加载器 */
    public static ImageEngine imageEngine;
    private final Activity activity;
    private final Fragment fragment;
    private final Intent intent;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean camera, ImageEngine engine) {
        this.activity = activity;
        this.fragment = fragment;
        if (engine != null) {
            imageEngine = engine;
        }
        intent = new Intent(activity != null ? activity : fragment.getActivity(), EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
        return this;
    }

    public AlbumBuilder setCount(int count) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        return this;
    }

    /** 原图选项：这里总是原图 */
    public AlbumBuilder setOriginalMenu(boolean isChecked, boolean usable, String unusableHint) {
        return this;
    }

    /** 拼图：没有 */
    public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
        return this;
    }

    /** 清空按钮：没有 */
    public AlbumBuilder setCleanMenu(boolean showCleanMenu) {
        return this;
    }

    public void start(int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
