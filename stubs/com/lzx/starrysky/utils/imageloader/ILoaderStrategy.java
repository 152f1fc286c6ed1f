// Stand-in for StarrySky's image-loader strategy, which the app implements to load cover art.
package com.lzx.starrysky.utils.imageloader;

import android.content.Context;

public interface ILoaderStrategy {
    void loadImage(Context context, String url, ImageLoaderCallBack callBack);
}
