// Stand-in for lzy ImagePicker's ImageLoader (com.lzy.imagepicker): the app's image loader for the picker screens.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;


public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
