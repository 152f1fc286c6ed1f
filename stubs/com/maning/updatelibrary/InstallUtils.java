// Stand-in for MNUpdateAPK's InstallUtils: download-callback holder and the APK install intent.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

public class InstallUtils {
    private static boolean downloading;
    private static DownloadCallBack downloadCallBack;

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    /** Nothing in this app starts a download through this class, so none is ever running. */
    public static boolean isDownloading() {
        return downloading;
    }

    public static void setDownloadCallBack(DownloadCallBack callBack) {
        downloadCallBack = callBack;
    }

    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        try {
            File apk = new File(filePath);
            if (!apk.isFile()) {
                throw new FileNotFoundException(filePath);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }
}
