// Stand-in for EasyPhotos' ImageEngine (com.huantansheng.easyphotos): the app's image loader for the album grid.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, String path, ImageView imageView);
}
