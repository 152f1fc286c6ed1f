/*
 * Callback interface that receives a sign type together with the list of saved paths.
 */
package com.ellezo.sign.callback;

import java.util.List;

/**
 * 签名板保存后的图片列表回调
 */
public interface BatchUploadListener {

    void onUploadSuccess(String signType, List<String> paths);
}
