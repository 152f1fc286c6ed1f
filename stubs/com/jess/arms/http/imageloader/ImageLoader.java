// Stand-in for MVPArms (com.jess.arms): the image loader injected into presenters (never called by the app).
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
