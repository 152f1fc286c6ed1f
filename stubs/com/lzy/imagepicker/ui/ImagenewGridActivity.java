// Stand-in for the fork's ImagenewGridActivity (com.lzy.imagepicker): the picture grid.
package com.lzy.imagepicker.ui;

public class ImagenewGridActivity extends ImageGridActivity {
}
