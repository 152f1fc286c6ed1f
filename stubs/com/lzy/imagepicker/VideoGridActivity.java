// Stand-in for the fork's VideoGridActivity (com.lzy.imagepicker): the same grid over the phone's videos.
package com.lzy.imagepicker;

import android.net.Uri;
import android.provider.MediaStore;

import com.lzy.imagepicker.ui.ImageGridActivity;

public class VideoGridActivity extends ImageGridActivity {
    @Override
    protected Uri mediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }
}
