// Stand-in for ARouter: the routes are the @Route paths on the activities the app's manifest declares.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static boolean log;
    private final Map<String, Class<?>> routes = new HashMap<>();
    private Context context;

    /**
     * Returns the instance even before init, whereas ARouter's getInstance throws until init has
     * run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void openLog() {
        log = true;
    }

    /**
     * Empty here; ARouter's openDebug switches on its debug mode.
     */
    public static void openDebug() {
    }

    public static void init(Application application) {
        INSTANCE.context = application;
        INSTANCE.routes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) {
                return;
            }
            for (ActivityInfo info : activities) {
                Class<?> cls;
                try {
                    cls = Class.forName(info.name, false, application.getClassLoader());
                } catch (ClassNotFoundException | LinkageError e) {
                    continue;
                }
                Route route = cls.getAnnotation(Route.class);
                // 同一路径只取清单中的第一个
                if (route != null && !INSTANCE.routes.containsKey(route.path())) {
                    INSTANCE.routes.put(route.path(), cls);
                    if (log) {
                        Log.i(TAG, route.path() + " -> " + info.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "init", e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Class<?> findRoute(String path) {
        return routes.get(path);
    }

    public Context getContext() {
        return context;
    }
}
