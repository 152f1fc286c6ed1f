/*
 * Saves every signature page of SignDrawDialog as a PNG and reports the paths. It first checks all
 * pages and stops at the first one with no drawn paths. It then writes each page to the external
 * cache directory, clears it and records its path, and finally calls the BatchUploadListener with
 * the sign type and the path list.
 */
package com.ellezo.sign.dialog;

import android.graphics.Bitmap;
import android.view.View;

import com.ellezo.sign.util.Toast;

final class SignDrawSaveListener implements View.OnClickListener {
    final SignDrawDialog owner;

    SignDrawSaveListener(SignDrawDialog signDrawDialog) {
        this.owner = signDrawDialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.imagePaths.clear();
        int i = 0;
        while (i < this.owner.drawingViews.size()) {
            if (this.owner.drawingViews.get(i).getPaths().size() == 0) {
                if ("1".equals(this.owner.signType)) {
                    // The page number shown is 1-based, so an empty page at index 1 asks for item
                    // 2.
                    Toast.custom("请绘制第" + (i + 1) + "签字内容");
                    return;
                } else {
                    Toast.custom("您还没有绘制签名");
                    return;
                }
            }
            i++;
        }
        for (int j = 0; j < this.owner.drawingViews.size(); j++) {
            String str_path = this.owner.context.getExternalCacheDir().getPath();
            // The file name is "sign" plus the current millis plus a random 0 to 9999, giving a
            // path such as <cache>/sign<millis><n>.png.
            String str_signName = "sign" + System.currentTimeMillis() + ((int) (Math.random() * 10000.0d));
            this.owner.compressQuality = "1".equals(this.owner.signType) ? 40 : 60;
            // A failed save stops the whole save, so no partial list is reported.
            if (this.owner.drawingViews.get(j).saveImage(str_path, str_signName, Bitmap.CompressFormat.PNG, this.owner.compressQuality)) {
                this.owner.imagePaths.add(str_path + "/" + str_signName + ".png");
                this.owner.drawingViews.get(j).clear();
            } else {
                Toast.custom("签名保存失败");
                return;
            }
        }
        this.owner.callback.onUploadSuccess(this.owner.signType, this.owner.imagePaths);
    }
}
