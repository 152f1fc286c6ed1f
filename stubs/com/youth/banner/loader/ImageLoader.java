// Stand-in for the youth Banner's ImageLoader (com.youth.banner): the app loads each page's picture.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
