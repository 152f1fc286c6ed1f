/*
 * Keeps the config script URL. A non-empty value saved in SystemPreferences under "basejs"
 * replaces the built-in default whenever it is read, and setJS both saves and applies a new value.
 */
package com.drarono.ycysj.app;

import android.text.TextUtils;

public class ApiServiceHelp {

    static String BASE_JS="http://cms-dev.example/getapiconfig.js";
    public static String KEY_URL ="key_url";
    public static String BASEJS="basejs";

    public static  String getBaseUrl(){
        String js= SystemPreferences.getString(BASEJS);
        if(!TextUtils.isEmpty(js)){
        BASE_JS=js;
        return BASE_JS;
        }
        return BASE_JS;
    }

    public static void setJS(String js){
        SystemPreferences.save(BASEJS,js);
        BASE_JS=js;
    }

}
