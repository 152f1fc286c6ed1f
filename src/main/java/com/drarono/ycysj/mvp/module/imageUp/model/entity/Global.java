/*
 * Supplies fixed string keys for upload categories, and a helper that returns an "ad" folder under
 * the app's external pictures directory, creating the folder when it is absent.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Global {

    public static final String KEY_UPLOAD_IDPICS = "1";

    public static final String KEY_UPLOAD_AUTHPICS = "2";
    public static final String KEY_UPLOAD_CREDITPICS = "3";


    public static final String KEY_UPLOAD_OTHERPICS = "15";//车贷 门店其他照片

    public static final String KEY_UPLOAD_CAR_DEALER ="18";//车商 交易合同
    public static final String KEY_UPLOAD_CAR_USED ="19";//车商 车辆照片
    public static final String KEY_UPLOAD_Cerdit_USED ="20";//车商 购车资料



    /**
     * Builds the path by string concatenation, then mkdirs creates any missing parent folders as
     * well; a folder that already exists is returned unchanged.
     */
    public static File getADDir(Context context){
        File outDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+ File.separator + "ad");
        if (!outDir.exists()){
            outDir.mkdirs();
        }
        return outDir;
    }
}
