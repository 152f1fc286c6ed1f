/*
 * Sets up process-wide SDK state once. Init keeps the application context, turns NoHttp debug
 * logging off, opens the preference file, initializes NoHttp and creates the location service,
 * storing these in static fields.
 */
package com.ellezo.sign;

import android.content.Context;

import com.ellezo.sign.tools.LocationService;
import com.ellezo.sign.util.PreferUtils;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;

public class EllezoSdk {
    public static Context sContext;
    public static LocationService locationService;//定位全局服务

    public static void Init(Context context){
        // Guarded by sContext, so only the first call does the setup; later calls, even with
        // another context, change nothing.
        if (sContext==null){
            sContext=context.getApplicationContext();
            Logger.setDebug(false);
            PreferUtils.openFile(sContext);
            NoHttp.initialize(sContext);
            locationService=new LocationService(context.getApplicationContext());
            context.getApplicationContext().getSystemService("vibrator");
        }
    }
}
