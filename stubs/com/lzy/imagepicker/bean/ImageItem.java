// Stand-in for lzy ImagePicker's ImageItem (com.lzy.imagepicker): one picked picture or video.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Equals is identity here, unlike the library's ImageItem, which compares path and time added.
 */
public class ImageItem implements Serializable {
    public String name;
    public String path;
    public String url;
}
