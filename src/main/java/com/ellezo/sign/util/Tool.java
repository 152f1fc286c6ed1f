/*
 * File helpers: one clears the files from a directory tree, and the other writes a bitmap as a
 * JPEG into app-private storage.
 */
package com.ellezo.sign.util;

import android.graphics.Bitmap;

import com.ellezo.sign.EllezoSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Tool {
    /**
     * Deletes every file under path, recursing into subdirectories but leaving the directories
     * themselves. It returns false for a missing path or a plain file, and true only when a
     * subdirectory was seen, so a folder holding just a.txt is emptied yet yields false.
     */
    public   static boolean delAllFile(String path) {
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                delAllFile(path + "/" + tempList[i]);//先删除文件夹里面的文件
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 保存bitmap到指定路径并返回路径
     */
    public static String saveBitmap(Bitmap bitmap) {
        File file = null;
        String mPicPath = EllezoSdk.sContext.getFilesDir().getAbsolutePath();

        try {
            // The name is always the same, so each save overwrites the previous face.jpg; the
            // method returns null if any IO step fails.
            file = new File(mPicPath, "face.jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

}
